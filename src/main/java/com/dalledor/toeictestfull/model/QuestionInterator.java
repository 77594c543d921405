package com.dalledor.toeictestfull.model;

import android.content.Context;

import com.dalledor.toeictestfull.f.QuizRepository;
import com.dalledor.toeictestfull.presenter.QuestionListener;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Reads a lesson's questions off the main thread, answering on the main thread through the
 * listener, and saves a lesson's best score.
 */
public class QuestionInterator {
    private QuestionListener listener;
    private Context context;

    public QuestionInterator(QuestionListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    public void getListQuestion(int lessonId) {
        // A new repository is made per call. On failure the listener gets only the error's
        // message, which can be null.
        Single.fromCallable(() -> new QuizRepository(context).getQuestions(lessonId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onQuestionsLoaded, error -> listener.onError(error.getMessage()));
    }

    /**
     * The lesson's rate is the count of right answers; it is written at once, so the lesson list
     * shown next already reads it.
     */
    public void updateRateLesson(int lessonId, float completionRate, int score) {
        // Unlike the reads above, this write runs on the caller's thread, and it is done before
        // the method returns.
        new QuizRepository(context).updateRate(lessonId, score);
    }
}
