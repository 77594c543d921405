/*
 * Drives the lesson quiz screen end to end, starting from the launcher's lesson list just as a
 * user would. openFirstLesson captures the intent from a click on the first lesson and builds the
 * quiz activity with it. The other helpers then answer questions through the Check and Next button
 * and reopen the quiz from the result dialog. The launcher is kept in a field so a test can bring
 * it back to the front and read the best score saved for the lesson.
 */
package com.dalledor.toeictestfull.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalledor.toeictestfull.Async;
import com.dalledor.toeictestfull.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListQuestionActivityTest {
    /**
     * Set by runQuizToResult or by a test itself; it must be the launcher that opened the quiz,
     * because restart().resume() on it is how the saved score is read back.
     */
    private ActivityController<MainActivity> launcher;

    /** Opens the first lesson of the first category from the launcher, as a user does. */
    public static ListQuestionActivity openFirstLesson(ActivityController<MainActivity> launcher) throws Exception {
        RecyclerView lessons = launcher.get().findViewById(R.id.rcv_lesson);
        // The lesson list fills after setup, so clicking row 0 before both rows exist would find
        // no child.
        Async.await(() -> lessons.getChildCount() == 2);
        lessons.getChildAt(0).performClick();
        Intent intent = shadowOf(launcher.get()).getNextStartedActivity();
        // Pausing and stopping the launcher leaves it in a state from which restart().resume() can
        // later reload its lesson list with the updated score.
        launcher.pause().stop();
        ListQuestionActivity quiz = Robolectric.buildActivity(ListQuestionActivity.class, intent).setup().get();
        TextView question = quiz.findViewById(R.id.tv_question);
        // Waiting for question text keeps callers from acting before the first question is loaded.
        Async.await(() -> question.length() > 0);
        return quiz;
    }

    /** Picks option A of every question, checking each; only the first one's right answer is A. */
    private ListQuestionActivity runQuizToResult() throws Exception {
        launcher = Robolectric.buildActivity(MainActivity.class).setup();
        ListQuestionActivity quiz = openFirstLesson(launcher);
        TextView result = quiz.findViewById(R.id.tv_result);
        TextView next = quiz.findViewById(R.id.btn_next_question);
        for (int i = 0; i < 5; i++) {
            assertEquals("Check", next.getText().toString());
            // Check stays disabled until an option is picked.
            assertTrue(!next.isEnabled());
            quiz.findViewById(R.id.ll_option_1).performClick();
            next.performClick();
            // Only i == 0 answers correctly, so the run ends with a score of 1/5.
            assertEquals(i == 0 ? "Your answer is correct." : "Your answer is incorrect.", result.getText().toString());
            assertEquals(i < 4 ? "Next" : "Show Result", next.getText().toString());
            // This second click moves to the next question, or opens the result dialog after the
            // fifth.
            next.performClick();
        }
        return quiz;
    }

    /** Picks option choices[i] (1 to 4) of question i, checking each, up to the result. */
    private static void answer(ListQuestionActivity quiz, int... choices) {
        // Choices are 1-based: a choice of 0 or above 4 throws ArrayIndexOutOfBoundsException.
        int[] options = {R.id.ll_option_1, R.id.ll_option_2, R.id.ll_option_3, R.id.ll_option_4};
        TextView next = quiz.findViewById(R.id.btn_next_question);
        for (int choice : choices) {
            quiz.findViewById(options[choice - 1]).performClick();
            // The first click checks the answer, and the second moves on or, after the last
            // choice, opens the result dialog; nothing is asserted along the way.
            next.performClick();
            next.performClick();
        }
    }

    private static void tryAgain(ListQuestionActivity quiz) throws Exception {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_try_again).performClick();
        TextView next = quiz.findViewById(R.id.btn_next_question);
        // Seeing Check again shows the quiz has restarted at question one with nothing selected.
        Async.await(() -> "Check".equals(next.getText().toString()));
    }

    @Test
    public void quizRunShowsResultAndSavesBestScore() throws Exception {
        runQuizToResult();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Total result: 1/5", ((TextView) dialog.findViewById(R.id.tv_total_result)).getText().toString());
        assertEquals("Grammar: 1", ((TextView) dialog.findViewById(R.id.tvLevel)).getText().toString());

        launcher.restart().resume();
        RecyclerView lessons = launcher.get().findViewById(R.id.rcv_lesson);
        // Resuming reloads the lesson list, and the first row then shows the score just earned.
        Async.await(() -> "1/5".equals(((TextView) lessons.getChildAt(0).findViewById(R.id.tv_number_quest)).getText().toString()));
    }

    @Test
    public void reviewAfterResultMarksRightOptionAndTryAgainRestarts() throws Exception {
        ListQuestionActivity quiz = runQuizToResult();
        RecyclerView list = quiz.findViewById(R.id.rcv_list_question);
        // In the review list, row 0 is marked correct because A was the right answer to question
        // one.
        Async.await(() -> list.getChildCount() == 5 && list.getChildAt(0).findViewById(R.id.img_correct).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.img_correct).getVisibility());

        // Opening question two in review shows its right option, B, with the correct background,
        // and the chosen A with the selected background.
        list.getChildAt(1).performClick();
        assertEquals("The correct answer is : B!", ((TextView) quiz.findViewById(R.id.tv_result)).getText().toString());
        assertEquals(R.drawable.bg_option_correct, shadowOf(quiz.findViewById(R.id.ll_option_2).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.bg_option_select, shadowOf(quiz.findViewById(R.id.ll_option_1).getBackground()).getCreatedFromResId());

        tryAgain(quiz);
        assertEquals("She ___ to the office every morning.", ((TextView) quiz.findViewById(R.id.tv_question)).getText().toString());

        // A better run saves its score; a worse run after it, on the same screen, keeps it.
        answer(quiz, 1, 2, 3, 1, 1);
        // Option A is right only for question one, and B is right for question two, so scoring 3
        // with 1,2,3,1,1 means C is right for question three; picking all A then scores 1.
        assertEquals("Total result: 3/5", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_total_result)).getText().toString());
        tryAgain(quiz);
        answer(quiz, 1, 1, 1, 1, 1);
        assertEquals("Total result: 1/5", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_total_result)).getText().toString());
        launcher.restart().resume();
        RecyclerView lessons = launcher.get().findViewById(R.id.rcv_lesson);
        // The 3/5 from the earlier run stays saved even though a 1/5 run came after it.
        Async.await(() -> "3/5".equals(((TextView) lessons.getChildAt(0).findViewById(R.id.tv_number_quest)).getText().toString()));
    }

    @Test
    public void questionListBeforeTheEndOnlyWarns() throws Exception {
        launcher = Robolectric.buildActivity(MainActivity.class).setup();
        ListQuestionActivity quiz = openFirstLesson(launcher);
        RecyclerView list = quiz.findViewById(R.id.rcv_list_question);
        Async.await(() -> list.getChildCount() == 5);
        // Row 3 is tapped while the quiz is still on question one, before all questions are
        // answered.
        list.getChildAt(3).performClick();
        assertEquals("You must complete all questions!", ShadowToast.getTextOfLatestToast());
        assertEquals("She ___ to the office every morning.", ((TextView) quiz.findViewById(R.id.tv_question)).getText().toString());
    }

    @Test
    public void helpSharesTheQuestionAndItsOptions() throws Exception {
        ListQuestionActivity quiz = openFirstLesson(Robolectric.buildActivity(MainActivity.class).setup());
        shadowOf(quiz).clickMenuItem(R.id.action_help);
        Intent chooser = shadowOf(quiz).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Help!", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the question, then each option labelled A to D, each part separated
        // by a blank line.
        assertEquals("She ___ to the office every morning.\n\nA: goes\n\nB: go\n\nC: going\n\nD: gone", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
