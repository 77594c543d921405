/*
 * Receives the result of loading lessons: the lessons, or an error message.
 */
package com.dalledor.toeictestfull.presenter;

import com.dalledor.toeictestfull.model.entity.Lesson;

import java.util.List;

public interface LessonListener {
    void onLessonsLoaded(List<Lesson> lessons);
    void onError(String message);
}
