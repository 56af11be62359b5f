package com.galnotra.kuissoalgeografi;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

//  database nilai kuis: satu tabel berisi id, nama dan nilai
public class DBAdapter extends SQLiteOpenHelper {
    private SQLiteDatabase db;

    public DBAdapter(Context context) {
        super(context, "kuis.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE kuis (id INTEGER PRIMARY KEY, nama TEXT, nilai INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int lama, int baru) {
    }

    public void open() {
        // Must run before updateQuis, which uses this field and would otherwise have no database.
        db = getWritableDatabase();
    }

    //  menyimpan nama dan nilai pada id kuis, baris lama dengan id yang sama diganti
    public void updateQuis(int id, String namaSoal, int nilai) {
        // id is the primary key, so saving again under one id leaves a single row.
        db.execSQL("INSERT OR REPLACE INTO kuis VALUES (?, ?, ?)", new Object[]{id, namaSoal, nilai});
    }
}
