package com.dalledor.toeictestfull.listener;

import com.dalledor.toeictestfull.model.entity.Question;

import java.util.List;

/**
 * A view that shows the questions of a lesson once they are loaded.
 */
public interface QuestionsCallback {
    void onQuestionsLoaded(List<Question> questions);
}
