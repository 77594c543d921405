package com.dalledor.toeictestfull.model;

import android.content.Context;

import com.dalledor.toeictestfull.f.QuizRepository;
import com.dalledor.toeictestfull.presenter.LessonListener;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Reads the lessons of a category from the bundled database off the main thread and answers on
 * the main thread through the listener.
 */
public class LessonInterator {
    private LessonListener listener;
    private Context context;

    public LessonInterator(LessonListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    public void getListLesson(int categoryId) {
        // A new repository is made per call. A failure reaches the listener only as its message,
        // which can be null, so the listener must accept null.
        Single.fromCallable(() -> new QuizRepository(context).getLessons(categoryId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onLessonsLoaded, error -> listener.onError(error.getMessage()));
    }
}
