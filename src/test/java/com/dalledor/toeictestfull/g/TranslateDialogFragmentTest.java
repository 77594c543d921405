/*
 * Drives the translate sheet opened from the quiz screen. One test runs against the local
 * AppServer, picks French from the server's language list, and checks the stored target and the
 * translated text. The other test stores an unknown target language, starts no server, and checks
 * the toasts for empty input and for a failed request.
 */
package com.dalledor.toeictestfull.g;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalledor.toeictestfull.Async;
import com.dalledor.toeictestfull.R;
import com.dalledor.toeictestfull.model.Language;
import com.dalledor.toeictestfull.util.AppPreferences;
import com.dalledor.toeictestfull.view.activity.ListQuestionActivity;
import com.dalledor.toeictestfull.view.activity.MainActivity;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

import static com.dalledor.toeictestfull.view.activity.ListQuestionActivityTest.openFirstLesson;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TranslateDialogFragmentTest {
    /** Opens the translate sheet from the quiz screen's menu. */
    private static TranslateDialogFragment openSheet() throws Exception {
        // openFirstLesson goes from the launcher into the quiz of its first lesson. The sheet
        // counts as open once one of the quiz screen's fragments has a view.
        ListQuestionActivity quiz = openFirstLesson(Robolectric.buildActivity(MainActivity.class).setup());
        shadowOf(quiz).clickMenuItem(R.id.action_open_translate);
        Async.await(() -> quiz.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.getView() != null));
        // The sheet is taken to be the first fragment of the quiz screen.
        return (TranslateDialogFragment) quiz.getSupportFragmentManager().getFragments().get(0);
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void translatesTheQuestionIntoALanguagePickedFromTheServersList() throws Exception {
        // Started before the sheet opens and stopped in finally, so a failed assertion still stops
        // the server.
        HttpServer server = AppServer.start();
        try {
            TranslateDialogFragment sheet = openSheet();
            assertEquals("English", text(sheet, R.id.tv_source_name));
            // The input is prefilled with the question text followed by its options, starting with
            // option A.
            assertTrue(text(sheet, R.id.edt_input).startsWith("She ___ to the office every morning.\n\nA: goes"));

            sheet.requireView().findViewById(R.id.tv_choose_target).performClick();
            // The language dialog is a child of the sheet. Its list gets an adapter only once the
            // server's language list has arrived.
            Async.await(() -> sheet.getChildFragmentManager().getFragments().size() == 1);
            LanguageDialogFragment languages = (LanguageDialogFragment) sheet.getChildFragmentManager().getFragments().get(0);
            Async.await(() -> languages.getView() != null && ((ListView) languages.getView()).getAdapter() != null);
            ListView list = (ListView) languages.getView();
            // Scans the adapter's names for "French". The index found is the row to click.
            int french = 0;
            while (!"French".equals(list.getAdapter().getItem(french))) {
                french++;
            }
            list.performItemClick(null, french, french);
            assertEquals("French", text(sheet, R.id.tv_target_name));
            // The pick is stored in AppPreferences as the Language whose code is fr.
            assertEquals("fr", AppPreferences.getInstance(sheet.requireContext()).getLanguageTarget().getLanguage());

            sheet.requireView().findViewById(R.id.btn_translate).performClick();
            Async.await(() -> text(sheet, R.id.tv_response_data).length() > 0);
            // The expected reply starts with the source and target codes in brackets, followed by
            // the text that was sent.
            assertTrue(text(sheet, R.id.tv_response_data).startsWith("[en-fr] She ___ to the office every morning.\n\nA: goes"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void emptyInputAndFailedRequestShowToasts() throws Exception {
        // Stored before the sheet opens, so the sheet shows "Unknown" as its target name.
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setLanguageTarget(new Gson().fromJson("{\"language\":\"xx\",\"name\":\"Unknown\"}", Language.class));
        TranslateDialogFragment sheet = openSheet();
        assertEquals("Unknown", text(sheet, R.id.tv_target_name));
        EditText input = sheet.requireView().findViewById(R.id.edt_input);
        // Empty input is refused at once with a toast.
        input.setText("");
        sheet.requireView().findViewById(R.id.btn_translate).performClick();
        assertEquals(sheet.getString(R.string.msg_not_input_data), ShadowToast.getTextOfLatestToast());

        input.setText("Hello");
        sheet.requireView().findViewById(R.id.btn_translate).performClick();
        // No server is started in this test, so the request fails. The toast begins with the
        // server-error text and the result view stays empty.
        Async.await(() -> ShadowToast.getTextOfLatestToast().startsWith("A server error occurred!"));
        assertEquals("", text(sheet, R.id.tv_response_data));
    }
}
