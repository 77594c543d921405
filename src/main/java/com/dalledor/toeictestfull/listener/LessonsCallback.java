package com.dalledor.toeictestfull.listener;

import com.dalledor.toeictestfull.model.entity.Lesson;

import java.util.List;

/**
 * A view that shows the lessons of a category once they are loaded.
 */
public interface LessonsCallback {
    /**
     * The list covers one category; MainActivity keeps it to map a clicked position to its lesson.
     */
    void onLessonsLoaded(List<Lesson> lessons);
}
