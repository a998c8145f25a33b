/*
 * Keeps the chosen apps in one SQLite table, addedapptable, whose columns are appname, icon (PNG
 * bytes) and idapp (the package name). Each read or write method opens the writable database
 * itself, and the write methods close it again after their change. getAllApp turns each row into
 * an AppData carrying only the package name, and deleteApp matches rows on that same idapp value.
 */
package com.torreza.flashalert.torch.light.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.torreza.flashalert.torch.light.model.AppData;
import com.torreza.flashalert.torch.light.model.PInfo;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class AddedAppDatabase extends SQLiteOpenHelper {

    /**
     * Raising Version would make SQLiteOpenHelper call onUpgrade on an existing database file.
     */
    private static final String DATABASE_NAME = "addedappDB";
    private static final int Version = 1;
    /**
     * Reassigned by every read or write method rather than held open between calls.
     */
    SQLiteDatabase database;
    private Context context;

    public AddedAppDatabase(Context context) {
        super(context, DATABASE_NAME, null, Version);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order is relied on: getAllApp reads idapp by index 2.
        db.execSQL("CREATE TABLE IF NOT EXISTS addedapptable(appname TEXT,icon BLOB,idapp TEXT)");
        Log.d("kiemtrabang", "taobangthanhcong");
    }

    public void addApp(PInfo pInfo) {
        // No uniqueness check here, so the caller must test for an existing package first, as
        // AllAppAdapter does.
        database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("appname", pInfo.getAppname());
        values.put("icon", getBytes(pInfo.icon));
        values.put("idapp", pInfo.getpackageName());
        database.insert("addedapptable", null, values);
        database.close();
    }

    public void deleteAllData() {
        database = this.getWritableDatabase();
        // A null where clause removes every row.
        database.delete("addedapptable", null, null);
        database.close();
    }

    /**
     * Each row gets only idapp, leaving appname and icon NULL; the one ContentValues is reused,
     * each put replacing the previous package name.
     */
    public void addMorApp(List<AppData> appDataList) {
        database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        for (AppData appData : appDataList) {
            values.put("idapp", appData.getPackageName());
            database.insert("addedapptable", null, values);
        }
        database.close();
    }

    public List<AppData> getAllApp() {
        List<AppData> data = new ArrayList<AppData>();
        database = this.getWritableDatabase();
        Cursor cs = database.rawQuery("SELECT * FROM addedapptable", null);
        // On an empty table the cursor is already after the last row, so the loop never runs and
        // an empty list is returned.
        for (cs.moveToFirst(); !cs.isAfterLast(); cs.moveToNext()) {
            AppData appInfo = new AppData();
            // column 2 is idapp
            appInfo.setPackageName(cs.getString(2));
            appInfo.setSelected(false);
            data.add(appInfo);
        }
        cs.close();
        return data;
    }

    public void deleteApp(AppData appData) {
        database = this.getWritableDatabase();
        database.delete("addedapptable", "idapp=?", new String[]{String.valueOf(appData.getPackageName())});
        database.close();
    }

    public byte[] getBytes(Bitmap bmp) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 0 is ignored.
        bmp.compress(Bitmap.CompressFormat.PNG, 0, stream);
        return stream.toByteArray();
    }

    public Bitmap getImage(byte[] img) {
        // decodeByteArray returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(img, 0, img.length);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
