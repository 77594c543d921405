package com.dalledor.toeictestfull.presenter;

import android.content.Context;

import com.dalledor.toeictestfull.listener.MessageCallback;
import com.dalledor.toeictestfull.listener.QuestionsCallback;
import com.dalledor.toeictestfull.model.QuestionInterator;
import com.dalledor.toeictestfull.model.entity.Question;

import java.util.List;

// Class QuestionPresenter để giữ mối quan hệ trung gian giữa View và Model
public class QuestionPresenter implements QuestionListener {
    private QuestionsCallback questionView;  // Giao diện hiển thị câu hỏi
    private MessageCallback errorView;    // Giao diện hiển thị lỗi
    private QuestionInterator model;           // Mô hình dữ liệu câu hỏi

    // Hàm khởi tạo, khởi tạo QuestionPresenter với Context
    public QuestionPresenter(QuestionsCallback questionView, MessageCallback errorView, Context context) {
        // The model is built last, after both views are set, so any callback it makes can already
        // reach them.
        this.questionView = questionView;
        this.errorView = errorView;
        model = new QuestionInterator(this, context);
    }

    // Phương thức để tải câu hỏi từ Model
    public void loadQuestions(int lessonId) {
        // Asynchronous like the lesson load; the questions come back through onQuestionsLoaded.
        model.getListQuestion(lessonId);
    }

    // Phương thức để cập nhật thông tin đánh giá của bài học
    public void updateLessonRate(int lessonId, float completionRate, int score) {


        // Gọi phương thức để cập nhật thông tin bài học
        model.updateRateLesson(lessonId, completionRate, score);
    }

    // Cập nhật câu hỏi khi chúng được tải thành công
    @Override
    public void onQuestionsLoaded(List<Question> questions) {
        // Forwarded unchanged to the view.
        questionView.onQuestionsLoaded(questions);
    }

    // Xử lý lỗi và hiển thị thông báo khi có lỗi xảy ra
    @Override
    public void onError(String message) {
        // All model errors go to the shared message view.
        errorView.onMessage(message);
    }
}
