package com.dalledor.toeictestfull.presenter;

import android.content.Context;

import com.dalledor.toeictestfull.listener.LessonsCallback;
import com.dalledor.toeictestfull.listener.MessageCallback;
import com.dalledor.toeictestfull.model.LessonInterator;
import com.dalledor.toeictestfull.model.entity.Lesson;

import java.util.List;

// Lớp LessonPresenter đóng vai trò trung gian giữa các View và Model liên quan đến bài học
public class LessonPresenter implements LessonListener {
    /**
     * Views and the model are held for the presenter's whole life and never cleared, so results
     * may reach a view that is already closed.
     */
    private LessonsCallback lessonView; // Giao diện cho danh sách bài học
    private MessageCallback errorView;  // Giao diện cho thông báo lỗi
    private LessonInterator model;      // Mô hình xử lý dữ liệu bài học

    // Constructor: khởi tạo các tham chiếu View và Model
    public LessonPresenter(LessonsCallback lessonView, MessageCallback errorView, Context context) {
        this.lessonView = lessonView;
        this.errorView = errorView;
        // The model is given this presenter as its listener, so every result comes back through
        // onLessonsLoaded or onError below.
        model = new LessonInterator(this, context);
    }

    /**
     * Tải danh sách bài học từ mô hình.
     * @param categoryId ID danh mục
     */
    public void loadLessons(int categoryId) {
        // Returns before any data is ready; the result arrives later through the listener methods.
        model.getListLesson(categoryId);
    }

    /**
     * Callback khi dữ liệu bài học được tải thành công.
     * Gửi danh sách bài học về giao diện hiển thị.
     */
    @Override
    public void onLessonsLoaded(List<Lesson> lessons) {
        // Passes the list through unchanged; a null or empty list is not handled here.
        lessonView.onLessonsLoaded(lessons);
    }

    /**
     * Callback khi xảy ra lỗi.
     * Gửi thông báo lỗi tới giao diện hiển thị.
     */
    @Override
    public void onError(String message) {
        // Every error is shown through errorView, not through lessonView.
        errorView.onMessage(message);
    }
}
