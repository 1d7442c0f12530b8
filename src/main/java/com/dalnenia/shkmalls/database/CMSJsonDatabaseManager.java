/*
 * Keeps one SQLite helper and one shared writable connection for the app's local tables, along
 * with a count of open callers. Callers pair getDatabase with closeDatabase. The first getDatabase
 * opens the connection through the singleton helper, later calls reuse it, and the connection is
 * closed only when the count falls back to zero. onCreate builds the tables from the statements in
 * CMSJsonDao. onUpgrade migrates the ticket table when coming from version 1, re-runs those
 * statements and drops a further set of tables.
 */
package com.dalnenia.shkmalls.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dalnenia.shkmalls.dao.CMSJsonDao;

import java.util.concurrent.atomic.AtomicInteger;

public class CMSJsonDatabaseManager extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "CMSJsonDatabaseManager";

    /**
     * Created once by getInstance; the arguments of later calls are ignored, so only the first
     * context, name and version take effect.
     */
    private static CMSJsonDatabaseManager instance;
    private static SQLiteDatabase db;
    /**
     * Number of getDatabase calls not yet matched by closeDatabase; db is opened when it goes from
     * 0 to 1 and closed when it returns to 0.
     */
    private static AtomicInteger mOpenCounter = new AtomicInteger();

    public CMSJsonDatabaseManager(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public static synchronized CMSJsonDatabaseManager getInstance(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        if (instance == null) {
            instance = new CMSJsonDatabaseManager(context, name, null, version);
        }
        return instance;
    }

    /**
     * Synchronized on the class together with closeDatabase, so a count check and the open or
     * close it triggers cannot interleave with another caller's.
     */
    public static synchronized SQLiteDatabase getDatabase(Context context, int version) {
        Log.d("Manager","mOpenCounter.get() "+mOpenCounter.get());
        // Example: three callers in turn bring the count to 1, 2, 3 and only the first opens the
        // connection; three closes bring it to 2, 1, 0 and only the last closes it.
        if (mOpenCounter.incrementAndGet() == 1) {
            db = getInstance(context, DATABASE_NAME, null, version).getWritableDatabase();
        }
        return db;
    }

    public static synchronized void closeDatabase() {
        if (mOpenCounter.decrementAndGet() == 0) {
            db.close();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created.
        db.execSQL(CMSJsonDao.CREATE_TABLE_EAT_EASY_TICKET);
        db.execSQL(CMSJsonDao.CREATE_TABLE_PARK_EASY);
        db.execSQL(CMSJsonDao.CREATE_TABLE_SHOP_BOOKMARK);
        db.execSQL(CMSJsonDao.CREATE_TABLE_OFFER_BOOKMARK);
        db.execSQL(CMSJsonDao.CREATE_TABLE_EVENT_BOOKMARK);
        db.execSQL(CMSJsonDao.CREATE_TABLE_SHOP_CAT_INTERESTED);
        db.execSQL(CMSJsonDao.CREATE_TABLE_E_RESERVATION);
        db.execSQL(CMSJsonDao.CREATE_TABLE_VIP);
        db.execSQL(CMSJsonDao.CREATE_TABLE_BEACON);
        db.execSQL(CMSJsonDao.CREATE_TABLE_MALL_WELCOME_BEACON);
        db.execSQL(CMSJsonDao.CREATE_TABLE_EVENT_CALENDAR);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d("update db: ", "oldVersion:" + String.valueOf(oldVersion) + ",newVersion:" + String.valueOf(newVersion));
        // Version 1 tickets have no insert_time column, so the table is rebuilt. Tickets created
        // on or before yesterday (local time) are deleted. The rest are copied into a new table
        // with insert_time stamped as the current local time, then the old table is dropped and
        // the copy renamed. Example: upgrading on a Friday keeps Friday's tickets and removes
        // Thursday's and earlier.
        if (oldVersion == 1) {
            //delete old data first
            db.delete("Eat_Easy_Ticket", "DATE(" + "created_time" + ") <= DATE(DATETIME('NOW', 'LOCALTIME'), '-1 DAY')", null);
            db.execSQL("CREATE TABLE " + "Eat_Easy_Ticket" + "_Temp" + " ("
                    + "q_Id" + " TEXT PRIMARY KEY, "
                    + "no_of_people" + " INTEGER, " + "my_queue" + " TEXT, "
                    + "r_Id" + " INTEGER, " + "exceedNo" + " INTEGER, "
                    + "created_time" + " DATETIME, " + "shop_id" + " TEXT, "
                    + "mall_id" + " TEXT, " + "expired" + " INTEGER, "
                    + "insert_time" + " DATETIME DEFAULT (DATETIME('NOW', 'LOCALTIME')) " + ")");
            db.execSQL("INSERT INTO " + "Eat_Easy_Ticket" + "_Temp" + " SELECT " + "q_Id" + " , "
                    + "no_of_people" + " , " + "my_queue" + " , "
                    + "r_Id" + " , " + "exceedNo" + " , " + "created_time" + " , "
                    + "shop_id" + " , " + "mall_id" + " , " + "expired" + " ,  (DATETIME('NOW', 'LOCALTIME'))  FROM "
                    + "Eat_Easy_Ticket");
            db.execSQL("DROP TABLE " + "Eat_Easy_Ticket");
            db.execSQL("ALTER TABLE " + "Eat_Easy_Ticket" + "_Temp" + " RENAME TO " + "Eat_Easy_Ticket");
        }
        // Runs for every upgrade, after any migration above, re-issuing each create statement.
        db.execSQL(CMSJsonDao.CREATE_TABLE_EAT_EASY_TICKET);
        db.execSQL(CMSJsonDao.CREATE_TABLE_PARK_EASY);
        db.execSQL(CMSJsonDao.CREATE_TABLE_SHOP_BOOKMARK);
        db.execSQL(CMSJsonDao.CREATE_TABLE_OFFER_BOOKMARK);
        db.execSQL(CMSJsonDao.CREATE_TABLE_EVENT_BOOKMARK);
        db.execSQL(CMSJsonDao.CREATE_TABLE_SHOP_CAT_INTERESTED);
        db.execSQL(CMSJsonDao.CREATE_TABLE_E_RESERVATION);
        db.execSQL(CMSJsonDao.CREATE_TABLE_VIP);
        db.execSQL(CMSJsonDao.CREATE_TABLE_BEACON);
        db.execSQL(CMSJsonDao.CREATE_TABLE_MALL_WELCOME_BEACON);
        db.execSQL(CMSJsonDao.CREATE_TABLE_EVENT_CALENDAR);
        // These tables are dropped on every upgrade, whatever the old version.
        db.execSQL("DROP TABLE IF EXISTS Web_View_Url");
        db.execSQL("DROP TABLE IF EXISTS Mall");
        db.execSQL("DROP TABLE IF EXISTS Mall_Phase");
        db.execSQL("DROP TABLE IF EXISTS Shop_Cat");
        db.execSQL("DROP TABLE IF EXISTS Shop");
        db.execSQL("DROP TABLE IF EXISTS Floor_Plan");
        db.execSQL("DROP TABLE IF EXISTS Shop_Unit");
        db.execSQL("DROP TABLE IF EXISTS Parking");
        db.execSQL("DROP TABLE IF EXISTS Shop_Unit_For_Shop");
    }
}
