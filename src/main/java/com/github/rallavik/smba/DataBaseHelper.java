/*
 * The asset copy is made once and then opened read-only, so callers run createDataBase, then
 * openDataBase, before any lookup, and call close when done; every query goes through the single
 * handle held in dataBase.
 */
package com.github.rallavik.smba;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.sql.SQLException;

/**
 * Copies the theft counts database shipped in assets to the app's database path and looks up the
 * count for a zip code.
 */
public class DataBaseHelper {
    private static final String DB_NAME = "thefts.db";

    private final Context context;
    private SQLiteDatabase dataBase;

    public DataBaseHelper(Context context) {
        this.context = context;
    }

    public void createDataBase() throws IOException {
        File dbFile = context.getDatabasePath(DB_NAME);
        // An existing file is never overwritten, so an earlier copy stays in place; this check
        // also keeps Files.copy from failing on an existing target.
        if (!dbFile.exists()) {
            dbFile.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open(DB_NAME)) {
                Files.copy(in, dbFile.toPath());
            }
        }
    }

    public void openDataBase() throws SQLException {
        dataBase = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
    }

    public String getCountForZip(String zip) {
        try (Cursor cursor = dataBase.rawQuery("SELECT count FROM thefts WHERE zip = ?", new String[]{zip})) {
            // Only the first matching row is read; a zip with no row yields "0" rather than null.
            return cursor.moveToFirst() ? cursor.getString(0) : "0";
        }
    }

    public void close() {
        if (dataBase != null) {
            dataBase.close();
        }
    }
}
