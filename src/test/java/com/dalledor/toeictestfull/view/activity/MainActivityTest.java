/*
 * Checks the launcher's three lists: the lessons of the chosen category, the info list, and the
 * more-apps list loaded over HTTP. Each test builds its own MainActivity and waits for the list to
 * fill, because rows appear only after loading. Clicks on rows are checked through the intents
 * they start.
 */
package com.dalledor.toeictestfull.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalledor.toeictestfull.Async;
import com.dalledor.toeictestfull.R;
import com.dalledor.toeictestfull.adapter.AppAdapter;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Throws if the row is not laid out yet, or if the view with that id is not a TextView.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void launcherListsLessonsOfTheChosenCategory() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = activity.findViewById(R.id.rcv_lesson);
        Async.await(() -> list.getChildCount() == 2);
        assertEquals("Grammar", activity.getTitle().toString());
        assertEquals("TEST 1", text(list, 0, R.id.tv_lesson_name));
        // A fresh lesson has no saved score, so it shows 0/5.
        assertEquals("0/5", text(list, 0, R.id.tv_number_quest));

        RecyclerView.Adapter<?> grammar = list.getAdapter();
        shadowOf(activity).clickMenuItem(1);
        assertEquals("Vocabulary", activity.getTitle().toString());
        // The old adapter also had two rows, so the wait also checks that the adapter was
        // replaced, not just the row count.
        Async.await(() -> list.getAdapter() != grammar && list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The second vocabulary row carries lesson id 4, its name as a string and the category
        // title.
        assertEquals(4, intent.getIntExtra("LESSON_ID", 0));
        assertEquals("2", intent.getStringExtra("LESSON_NAME"));
        assertEquals("Vocabulary", intent.getStringExtra("LEVEL_NAME"));
    }

    @Test
    public void infoListSharesTheApp() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(activity).clickMenuItem(R.id.action_info);
        RecyclerView list = activity.findViewById(R.id.rcv_lesson);
        // The adapter reports five items while the wait asks only for four rows; the rows checked
        // below are 0, 1 and 3.
        Async.await(() -> list.getChildCount() >= 4);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("toeic.3.4.1", text(list, 0, R.id.tvSubTitle));
        assertEquals("feedback@example.com", text(list, 3, R.id.tvSubTitle));

        list.getChildAt(1).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.link_app), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreAppsComeFromTheServer() throws Exception {
        // AppServer listens on the port of NetworkClient.BASE_URL, so it must be running before
        // the menu click fetches the list.
        HttpServer server = AppServer.start();
        try {
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            shadowOf(activity).clickMenuItem(R.id.action_more_apps);
            RecyclerView list = activity.findViewById(R.id.rcv_lesson);
            Async.await(() -> list.getAdapter() instanceof AppAdapter && list.getChildCount() == 2);
            assertEquals("Grammar Drills", text(list, 0, R.id.tv_app_name));
            ImageView avatar = list.getChildAt(0).findViewById(R.id.img_avatar);
            // Avatar images arrive in a separate request, so the drawable is awaited on its own.
            Async.await(() -> avatar.getDrawable() != null);

            list.getChildAt(1).performClick();
            Intent market = shadowOf(activity).getNextStartedActivity();
            assertEquals(Uri.parse("market://details?id=com.example.vocabularycards"), market.getData());
        } finally {
            // Stopping with no delay frees the port, so the test with the server down finds
            // nothing listening.
            server.stop(0);
        }
    }

    @Test
    public void moreAppsWithTheServerDownShowsTheError() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(activity).clickMenuItem(R.id.action_more_apps);
        // With no server started the load fails; only the toast's prefix is checked, so any detail
        // after it is allowed.
        Async.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(activity.getString(R.string.msg_load_apps_error)));
    }
}
