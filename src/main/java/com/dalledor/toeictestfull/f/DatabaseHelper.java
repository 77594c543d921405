package com.dalledor.toeictestfull.f;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// Bản gốc nằm ở thư mục assets
public class DatabaseHelper {
    private static String DB_NAME = "englishdb.db"; // tên cơ sở dữ liệu trong file asset
    private Context context;
    public DatabaseHelper(Context context) {
        this.context = context;
    }
    /**
     * Copies the bundled database from assets only when no file exists yet, so later runs keep any
     * rates written to the copy. Opens it read-write.
     */
    public SQLiteDatabase openDatabase() {
        // trỏ đến thư mục hệ thống
        File dbFile = context.getDatabasePath(DB_NAME);
        if (!dbFile.exists()) {
            try {
                // tạo thư mục databases trước khi sao chép từ assets
                SQLiteDatabase checkDB = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
                if (checkDB != null) {
                    checkDB.close();
                }
                copyDatabaseFromAssets(dbFile);
            } catch (IOException e) {
                // A failed copy leaves no file, so the next open copies again.
                dbFile.delete();
                throw new RuntimeException("Error creating source database", e);
            }
        }
        // Any IOException has already become a RuntimeException, so a copy that fails leaves no
        // caller-visible return.
        return SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    private void copyDatabaseFromAssets(File dbFile) throws IOException {

        InputStream myInput = context.getAssets().open(DB_NAME);

        OutputStream myOutput = new FileOutputStream(dbFile);
        byte[] buffer = new byte[1024];
        int length;
        // Copies in 1024-byte chunks until read returns -1 at end of stream.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        myOutput.flush();
        myOutput.close();
        myInput.close();
    }
}
