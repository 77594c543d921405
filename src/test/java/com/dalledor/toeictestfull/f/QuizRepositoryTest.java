/*
 * Checks the repository against the database that DatabaseHelper opens. A rate stored with a
 * decimal point is read as 0 and also rewritten as 0 in the table, while a whole-number rate is
 * kept. An open that fails because the assets lack the database does not stop the next open from
 * working.
 */
package com.dalledor.toeictestfull.f;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalledor.toeictestfull.model.entity.Lesson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class QuizRepositoryTest {
    @Test
    public void rateWithADecimalPointIsResetToZero() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = new DatabaseHelper(context).openDatabase();
        // Lesson 1 gets 0.6 and lesson 2 gets 4. getLessons(1) returns them in that order as its
        // first two entries.
        db.execSQL("UPDATE lesson SET rate = ? WHERE _id = ?", new Object[]{0.6, 1});
        db.execSQL("UPDATE lesson SET rate = ? WHERE _id = ?", new Object[]{4, 2});
        db.close();

        List<Lesson> lessons = new QuizRepository(context).getLessons(1);
        assertEquals(0, lessons.get(0).getRate());
        assertEquals(4, lessons.get(1).getRate());
        db = new DatabaseHelper(context).openDatabase();
        // Reading the stored column as a string shows that the table value itself became 0, not
        // only the Lesson field.
        try (Cursor cursor = db.rawQuery("SELECT rate FROM lesson WHERE _id = ?", new String[]{"1"})) {
            cursor.moveToFirst();
            assertEquals("0", cursor.getString(0));
        }
        db.close();
    }

    @Test
    public void aFailedCopyIsMadeAgainOnTheNextOpen() {
        Context context = RuntimeEnvironment.getApplication();
        Context withoutTheDatabase = new ContextWrapper(context) {
            @Override
            public AssetManager getAssets() {
                // The system assets do not hold the app's database, so the copy inside
                // openDatabase fails.
                return Resources.getSystem().getAssets();
            }
        };
        assertThrows(RuntimeException.class, () -> new DatabaseHelper(withoutTheDatabase).openDatabase());
        // Category 1 holds two lessons in the bundled database.
        assertEquals(2, new QuizRepository(context).getLessons(1).size());
    }
}
