package com.dalledor.toeictestfull.presenter;

import com.dalledor.toeictestfull.model.entity.Question;

import java.util.List;

// Giao diện QuestionListener nhận danh sách câu hỏi đã tải hoặc thông báo lỗi
public interface QuestionListener {
    /**
     * Receives either an error message or the loaded questions from the model.
     */
    void onError(String message);
    void onQuestionsLoaded(List<Question> questions);
}
