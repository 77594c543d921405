/*
 * Reads categories, lessons and questions from the SQLite database that DatabaseHelper opens once
 * in the constructor, mapping each row by column position into Category, Lesson and Question
 * objects. All methods share the single db field: getCategories, getLessons and getQuestions each
 * close it before returning, while updateRate and countQuestions leave it open. Lessons and
 * questions are selected by an integer parent id concatenated into the SQL text.
 */
package com.dalledor.toeictestfull.f;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalledor.toeictestfull.model.entity.Category;
import com.dalledor.toeictestfull.model.entity.Lesson;
import com.dalledor.toeictestfull.model.entity.Question;

import java.util.ArrayList;
import java.util.List;

public class QuizRepository {
    private DatabaseHelper helper;
    private SQLiteDatabase db;

    private static final String TABLE_CATEGORY = "category";
    private static final String TABLE_LESSON = "lesson";
    private static final String TABLE_QUESTION = "question";

    private static final String COLUMN_ID = "_id";


    /**
     * Opening happens here, so constructing the repository copies the bundled database file when
     * it is not yet on the device.
     */
    public QuizRepository(Context context) {
        this.helper = new DatabaseHelper(context);
        this.db = helper.openDatabase();
    }

    public List<Category> getCategories() {
        String select = "SELECT  * FROM " + TABLE_CATEGORY;
        Cursor cursor = db.rawQuery(select, null);
        ArrayList<Category> List = new ArrayList<>();
        // moveToFirst is false on an empty table, which skips the loop and returns an empty list.
        if (cursor.moveToFirst()) {
            do {
                Category cate = new Category();
                cate.setId(cursor.getInt(0));
                cate.setName(cursor.getString(1));
                List.add(cate);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return List;
    }

    public List<Lesson> getLessons(int cateid) {
        String select = "SELECT  * FROM " + TABLE_LESSON + " WHERE cateid == " + cateid;
        Cursor cursor = db.rawQuery(select, null);
        ArrayList<Lesson> List = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                Lesson lesson = new Lesson();
                lesson.setId(cursor.getInt(0));
                lesson.setName(cursor.getString(1));
                // Column 3 holds the rate, read as text. A value of "0", or one without a dot, is
                // taken as an int, so "4" gives 4. A decimal such as "2.5" is written back as 0
                // through updateRate, and the lesson gets 0.
                if (cursor.getString(3).equals("0") || !cursor.getString(3).contains(".")) {
                    lesson.setRate(cursor.getInt(3));
                } else {
                    updateRate(cursor.getInt(0), 0);
                    lesson.setRate(0);
                }
                List.add(lesson);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return List;
    }

    public List<Question> getQuestions(int lessonid) {
        String select = "SELECT  * FROM " + TABLE_QUESTION + " WHERE lessonid == " + lessonid;
        Cursor cursor = db.rawQuery(select, null);
        ArrayList<Question> List = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                Question ques = new Question();
                // Column 0, the row id, is not read. Columns 1 to 6 are the question text, four
                // answers and the right-answer number, and every question starts with no user
                // choice (0).
                ques.setQues(cursor.getString(1));
                ques.setAns1(cursor.getString(2));
                ques.setAns2(cursor.getString(3));
                ques.setAns3(cursor.getString(4));
                ques.setAns4(cursor.getString(5));
                ques.setRightAns(cursor.getInt(6));
                ques.setUserChoose(0);
                List.add(ques);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return List;
    }

    public void updateRate(int id, int rate) {
        ContentValues values = new ContentValues();
        values.put("rate", rate);
        try {
            // Matches the lesson by _id, bound as a parameter. Any failure is swallowed after
            // closing the connection.
            db.update(TABLE_LESSON, values, COLUMN_ID + " = ? ", new String[]{
                    String.valueOf(id)});
        } catch (Exception e) {
            db.close();
        }
    }

    public int countQuestions(int lesson) {
        String countQuery = "select count(_id) from " +
                TABLE_QUESTION + " where lessonid =" + lesson;
        Cursor cursor = db.rawQuery(countQuery, null);
        // COUNT always returns one row, so moveToFirst succeeds even for a lesson with no
        // questions.
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }
}
