/*
 * Stores SQLite tables for one process behind a lazily created singleton, whose DatabaseHelper
 * creates or upgrades the schema when the constructor first opens the writable handle. Each table
 * gets its own helpers: htal holds AlarmRecord rows, htabtl and cclb hold rows keyed by unique_id,
 * jwl holds JwlRow rows keyed by jurl, and jzt holds JztRecord rows with a JSON column. Most
 * writers check for an existing row first, then update or insert. The htscn and ChtEtxe tables are
 * written and read through their own pairs of methods. Keys for htal pass through
 * AppEnvUtils.openRead before storage and through AppEnvUtils.dispatchOnScrollStateChanged when
 * read back.
 */
package com.baidu.haotian.refios;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Owns one database handle for the whole process. Every read and write catches Throwable, passes
 * it to SwitchAndErrorHelper.getActionCount and returns a fallback value, so callers never see
 * SQLite exceptions.
 */
public class VolcanoDatabase {
    /**
     * Set only by getInstance; getCurrentInstance reads it as it is, so it is null until
     * getInstance has run once.
     */
    public static VolcanoDatabase instance = null;
    public Context context;
    public SQLiteDatabase database;
    public DatabaseHelper helper;
    /**
     * An instance field, unlike the other table names, so createHtalTable below must be declared
     * after it: instance initializers run in textual order, and if this came later the SQL would
     * name a null table.
     */
    public String TABLE_HTAL = "htal";
    /**
     * Column a is the TEXT primary key with ON CONFLICT ABORT, so htal holds at most one row per
     * stored key; saveRecord relies on this by updating when hasHtalKey finds the key.
     */
    public String createHtalTable = "CREATE TABLE IF NOT EXISTS " + TABLE_HTAL + "(" + COLUMN_A
            + " TEXT PRIMARY KEY ON CONFLICT ABORT," + COLUMN_B + " INTEGER," + COLUMN_C
            + " TEXT"
            + ")";

    public String databaseName = "htvolcano.db";
    public static final String DATABASE_NAME = "VolcanoDb";
    /**
     * Passed to SQLiteOpenHelper; when this is greater than the version stored in the file,
     * DatabaseHelper.onUpgrade runs with the stored value as oldVersion.
     */
    public int databaseVersion = 8;
    public static String TABLE_HTABTL = "htabtl";
    public final static String COLUMN_ID = "_id";
    public final static String COLUMN_UNIQUE_ID = "unique_id";
    public final static String COLUMN_CUP = "cup";
    public static final String COLUMN_DUP = "dup";
    public static final String COLUMN_DA1 = "da1";
    public static final String COLUMN_DA = "da";
    public final static String COLUMN_ARK = "ark";
    public static final String COLUMN_ANI = "ani";
    public static String TABLE_CCLB = "cclb";
    /**
     * ark defaults to -1 in the schema, which matches saveHtabtl and saveIdRow: they leave a
     * column out when given -1, so new rows get the default and updated rows keep their old value.
     */
    public static final String CREATE_HTABTL_TABLE =
            "CREATE TABLE IF NOT EXISTS " + TABLE_HTABTL + "(" +
                    COLUMN_ID + " integer primary key autoincrement," +
                    COLUMN_UNIQUE_ID + " TEXT," +
                    COLUMN_CUP + " integer," +
                    COLUMN_DUP + " integer DEFAULT 0," +
                    COLUMN_ANI + " integer," +
                    COLUMN_ARK + " INTEGER DEFAULT -1," + COLUMN_DA1 + " TEXT," +
                    COLUMN_DA + " TEXT)";
    public static final String CREATE_CCLB_TABLE =
            "CREATE TABLE IF NOT EXISTS " + TABLE_CCLB + "(" +
                    COLUMN_ID + " integer primary key autoincrement," +
                    COLUMN_UNIQUE_ID + " TEXT," +
                    COLUMN_ARK + " INTEGER DEFAULT -1)";
    /**
     * The same column name a is an INTEGER autoincrement key in htwt but the TEXT primary key in
     * htal, so the meaning of this constant depends on the table.
     */
    public static final String COLUMN_A = "a";
    public static final String COLUMN_A_2 = "a";
    public static final String COLUMN_E = "e";
    public static final String COLUMN_B_2 = "b";
    public static final String COLUMN_D = "d";
    public static final String COLUMN_C_2 = "c";
    public static final String TABLE_HTWT = "htwt";
    /**
     * Alias of COLUMN_B_2, and COLUMN_C below is an alias of COLUMN_C_2; both pairs resolve to the
     * same column names.
     */
    public static final String COLUMN_B = COLUMN_B_2;
    public static final String CREATE_HTWT_TABLE = "create table if not exists " + TABLE_HTWT
            + "(" + COLUMN_A
            + " integer primary key autoincrement, " + COLUMN_D + " integer, " + COLUMN_C_2
            + " integer , "
            + COLUMN_E + " integer , " + COLUMN_B_2 + " text); ";
    public static String TABLE_HTABN = "htabn";
    public static final String COLUMN_C = COLUMN_C_2;
    public static final String CREATE_HTABN_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_HTABN
            + "(" + COLUMN_ID + " integer primary key autoincrement," + COLUMN_UNIQUE_ID
            + " TEXT," + COLUMN_ANI + " integer)";

    public static String getCreateHtabnTable() {
        return CREATE_HTABN_TABLE;
    }

    public static final String TABLE_CHT_ETXE = "ChtEtxe";
    public static final String COLUMN_EE = "ee";
    public static final String COLUMN_EEN = "een";
    /**
     * Has no unique constraint; saveChtEtxe keeps it at one value by updating the row that
     * getFirstChtEtxe returns instead of inserting again.
     */
    public static final String CREATE_CHT_ETXE_TABLE = "create table if not exists " +
            TABLE_CHT_ETXE
            + "(" + COLUMN_EEN + " integer primary key autoincrement, " + COLUMN_EE + " text); ";

    public static String getCreateHtabtlTableSql() {
        return CREATE_HTABTL_TABLE;
    }

    public static String TABLE_HTSCN = "htscn";
    public static final String COLUMN_SCRST = "scrst";
    public static final String COLUMN_SCRS = "scrs";
    /**
     * scrs defaults to -1, and exportScrs drops rows with that value or an empty scrst from its
     * output.
     */
    public static final String CREATE_HTSCN_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_HTSCN +
            "(" +
            COLUMN_ID + " integer primary key autoincrement," +
            COLUMN_SCRST + " TEXT," +
            COLUMN_SCRS + "  INTEGER DEFAULT -1)";
    public static String TABLE_JZT = "jzt";
    public static String TABLE_JWL = "jwl";
    public static final String COLUMN_JWLID = "jwlid";
    public static final String COLUMN_JWLAID = "jwlaid";
    public static final String COLUMN_JWLP = "jwlp";
    public static final String COLUMN_JWLKL = "jwlkl";
    public static final String COLUMN_JWLSD = "jwlsd";
    public static final String COLUMN_JURL = "jurl";
    /**
     * jurl is not declared unique; saveLayoutState keeps one row per jurl by checking
     * hasLayoutState first.
     */
    public static final String CREATE_JWL_TABLE =
            "CREATE TABLE IF NOT EXISTS " + TABLE_JWL + "(" +
                    COLUMN_ID + " integer primary key autoincrement," +
                    COLUMN_JURL + " TEXT," +
                    COLUMN_JWLID + " integer DEFAULT 0," +
                    COLUMN_JWLAID + " TEXT," +
                    COLUMN_JWLSD + " TEXT," +
                    COLUMN_JWLKL + " TEXT," +
                    COLUMN_JWLP + " TEXT)";
    public static String TABLE_JCL = "jcl";
    public static final String COLUMN_JJC = "jjc";
    public static final String COLUMN_JJA = "jja";
    public static final String COLUMN_JJAID = "jjaid";
    public static final String COLUMN_JJAK = "jjak";
    public static final String COLUMN_JAPP = "japp";
    public static final String COLUMN_JVER = "jver";
    public static final String COLUMN_JVC = "jvc";
    public static final String COLUMN_JTO = "jto";
    public static final String COLUMN_JNC = "jnc";
    public static final String COLUMN_JNA = "jna";
    public static final String COLUMN_JNAK = "jnak";
    public static final String COLUMN_JNAPP = "jnapp";
    public static final String COLUMN_JNVER = "jnver";
    public static final String COLUMN_JNVC = "jnvc";
    public static final String COLUMN_JCO = "jco";
    public static final String COLUMN_JRC = "jrc";
    public static final String COLUMN_JTS = "jts";
    public static final String COLUMN_JVALID = "jvalid";
    public static final String COLUMN_JTIME = "jtime";
    public static final String COLUMN_JZID = "jzid";
    /**
     * Created by onCreate and onUpgrade; no method below reads or writes it.
     */
    public static final String CREATE_JCL_TABLE =
            "CREATE TABLE IF NOT EXISTS " + TABLE_JCL + "(" +
                    COLUMN_ID + " integer primary key autoincrement," +
                    COLUMN_JURL + " TEXT," +
                    COLUMN_JJC + " TEXT," +
                    COLUMN_JJA + " TEXT," +
                    COLUMN_JJAID + " TEXT," +
                    COLUMN_JJAK + " TEXT," +
                    COLUMN_JAPP + " TEXT," +
                    COLUMN_JVER + " TEXT," +
                    COLUMN_JVC + " TEXT," +
                    COLUMN_JTO + " TEXT," +
                    COLUMN_JNC + " TEXT," +
                    COLUMN_JNA + " TEXT," +
                    COLUMN_JNAK + " TEXT," +
                    COLUMN_JNAPP + " TEXT," +
                    COLUMN_JNVER + " TEXT," +
                    COLUMN_JNVC + " TEXT," +
                    COLUMN_JCO + " integer DEFAULT 0," +
                    COLUMN_JRC + " integer DEFAULT 0," +
                    COLUMN_JTS + " TEXT," +
                    COLUMN_JVALID + " integer DEFAULT -1," +
                    COLUMN_JTIME + " integer DEFAULT 0," +
                    COLUMN_JZID + " TEXT)";

    /**
     * Synchronized so two threads cannot build two instances. Only the first call's context is
     * used; later contexts are ignored once the instance exists.
     */
    public static synchronized VolcanoDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new VolcanoDatabase(context);
        }
        return instance;
    }

    /**
     * Static accessors that take the instance, which DatabaseHelper uses to pass the name and
     * version into its super constructor.
     */
    public static String getDatabaseName(VolcanoDatabase thisObj) {
        return thisObj.databaseName;
    }

    public static int getDatabaseVersion(VolcanoDatabase thisObj) {
        return thisObj.databaseVersion;
    }

    public static String getCreateJwlTable() {
        return CREATE_JWL_TABLE;
    }

    public static String getCreateJclTable() {
        return CREATE_JCL_TABLE;
    }

    /**
     * Returns the constant 1; this is not the version handed to SQLiteOpenHelper, which comes from
     * databaseVersion.
     */
    public int getSchemaVersion() {
        return 1;
    }

    public static String getCreateCclbTable() {
        return CREATE_CCLB_TABLE;
    }

    public static String getCreateHtscnTable() {
        return CREATE_HTSCN_TABLE;
    }

    /**
     * Non-static inner class so it can read the outer instance's databaseName, databaseVersion and
     * createHtalTable.
     */
    public class DatabaseHelper extends SQLiteOpenHelper {

        public DatabaseHelper(Context context) {
            super(context, VolcanoDatabase.getDatabaseName(VolcanoDatabase.this), null,
                    VolcanoDatabase.getDatabaseVersion(VolcanoDatabase.this));
        }

        /**
         * Runs only when the file has no schema yet, and creates every table at its newest layout,
         * including htabtl with da1 already present.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            try {
                db.execSQL(getCreateHtabtlTableSql());
                db.execSQL(CREATE_HTWT_TABLE);
                db.execSQL(getCreateHtabnTable());
                db.execSQL(createHtalTable);
                db.execSQL(getCreateHtscnTable());
                db.execSQL(CREATE_CHT_ETXE_TABLE);
                db.execSQL(getCreateCclbTable());
                db.execSQL(getCreateJclTable());
                db.execSQL(getCreateJwlTable());
                // The jzt, avs and adm statements are also written inline in onUpgrade; a change
                // to either copy must be made in both so new and upgraded databases match.
                db.execSQL(
                        "CREATE TABLE IF NOT EXISTS jzt(id integer primary key autoincrement,a TEXT,b TEXT,c TEXT,d integer)");
                db.execSQL(
                        "CREATE TABLE IF NOT EXISTS avs(id integer primary key autoincrement,a TEXT)");
                db.execSQL(
                        "CREATE TABLE IF NOT EXISTS adm(_id integer primary key autoincrement,a TEXT,b TEXT,c integer,d TEXT,e TEXT,f TEXT,g TEXT,h TEXT)");
            } catch (Throwable e) {
                SwitchAndErrorHelper.getActionCount(e);
            }
        }

        /**
         * Example, upgrading from 2 to 8: case 2 creates htscn and ChtEtxe, the oldVersion < 7
         * block creates jcl, jwl, jzt and avs, the oldVersion < 8 block creates adm, and the final
         * block adds da1 to htabtl and creates cclb. Since all creates use IF NOT EXISTS,
         * repeating a table is harmless.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            try {
                // No case falls through, so each runs only its own statements; tables needed from
                // older versions are covered by the range checks that follow.
                switch (oldVersion) {
                    case 1: {
                        db.execSQL(createHtalTable);
                        db.execSQL(getCreateHtabnTable());
                        db.execSQL(getCreateHtscnTable());
                        db.execSQL(CREATE_CHT_ETXE_TABLE);
                        break;
                    }
                    case 2: {
                        db.execSQL(getCreateHtscnTable());
                        db.execSQL(CREATE_CHT_ETXE_TABLE);
                        break;
                    }
                    case 3: {
                        db.execSQL(CREATE_CHT_ETXE_TABLE);
                        break;
                    }
                    // Only a database stored at version 5 loses all htabtl rows here; the table
                    // itself stays.
                    case 5: {
                        String del = "delete from " + TABLE_HTABTL;
                        db.execSQL(del);
                        break;
                    }
                    case 6: {
                        db.execSQL(getCreateJclTable());
                        db.execSQL(getCreateJwlTable());
                        break;
                    }
                }
                // These range checks run after the switch for every older version, so they add
                // tables that a single switch case did not create.
                if (oldVersion < 7) {
                    db.execSQL(getCreateJclTable());
                    db.execSQL(getCreateJwlTable());
                    db.execSQL(
                            "CREATE TABLE IF NOT EXISTS jzt(id integer primary key autoincrement,a TEXT,b TEXT,c TEXT,d integer)");
                    db.execSQL(
                            "CREATE TABLE IF NOT EXISTS avs(id integer primary key autoincrement,a TEXT)");
                }
                if (oldVersion < 8) {
                    db.execSQL(
                            "CREATE TABLE IF NOT EXISTS adm(_id integer primary key autoincrement,a TEXT,b TEXT,c integer,d TEXT,e TEXT,f TEXT,g TEXT,h TEXT)");
                }
                // Runs on every upgrade, whatever oldVersion is. All steps share one try, so if
                // the ALTER fails, the cclb create after it does not run.
                if (newVersion > oldVersion) {
                    db.execSQL("ALTER TABLE " + TABLE_HTABTL + " ADD COLUMN " + COLUMN_DA1 + " TEXT");
                    db.execSQL(getCreateCclbTable());
                }
            } catch (Throwable e) {
                // The exception is only reported; onUpgrade still returns normally.
                SwitchAndErrorHelper.getActionCount(e);
            }
        }
    }

    /**
     * Failures are swallowed, so database can remain null. Methods that check for null then return
     * their fallback; the others hit a NullPointerException inside their own catch and return its
     * fallback.
     */
    public VolcanoDatabase(Context context) {
        try {
            // The application context outlives any activity, which matters because the singleton
            // keeps this reference for the whole process.
            this.context = context.getApplicationContext();
            helper = new DatabaseHelper(context.getApplicationContext());
            // Opening the writable handle is what triggers onCreate or onUpgrade, so the schema is
            // ready before any method below runs.
            database = helper.getWritableDatabase();
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    /**
     * The key must already be in stored form, as produced by AppEnvUtils.openRead.
     */
    private boolean hasHtalKey(String key) {
        // Returns false when there is no handle or the query fails, which makes saveRecord and
        // deleteRecord treat the key as absent.
        if (database == null) {
            return false;
        }
        Cursor cursor = null;
        try {
            cursor = database.query(TABLE_HTAL, null, COLUMN_A + "=?",
                    new String[]{key}, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                return true;
            }
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return false;
    }


    /**
     * Returns null only when there is no handle; otherwise a list, empty if nothing matches. Rows
     * come in descending order of b.
     */
    public List<AlarmRecord> getRecordsGreaterThanZero() {
        if (database == null) {
            return null;
        }
        Cursor cursor = null;
        List<AlarmRecord> items = new ArrayList<>();
        try {
            // b is bound as the string "0" and compared to an INTEGER column; SQLite applies the
            // column's affinity, so this is a numeric b > 0.
            cursor = database.query(TABLE_HTAL, null, COLUMN_B + ">?",
                    new String[]{String.valueOf(0)}, null, null, COLUMN_B + " DESC");
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    AlarmRecord record = new AlarmRecord();
                    // Keys are stored after AppEnvUtils.openRead and read back through
                    // dispatchOnScrollStateChanged.
                    record.getActionCount = AppEnvUtils
                            .
                                    dispatchOnScrollStateChanged(
                                    cursor.getString(cursor.getColumnIndex(COLUMN_A)));
                    record.dispatchOnScrollStateChanged = cursor.getInt(cursor.getColumnIndex(COLUMN_B));
                    // c is a TEXT column holding the long written by saveRecord. A null or
                    // non-numeric value throws here, which ends the loop in the catch and returns
                    // only the rows read so far.
                    record.openRead = Long
                            .parseLong(cursor.getString(cursor.getColumnIndex(COLUMN_C)));
                    items.add(record);
                }
            }
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return items;
    }

    /**
     * Same as getRecordsGreaterThanZero but selects rows whose b equals 0; the DESC ordering has
     * no effect on rows that all share b = 0.
     */
    public List<AlarmRecord> getRecordsEqualToZero() {
        if (database == null) {
            return null;
        }
        Cursor cursor = null;
        List<AlarmRecord> items = new ArrayList<>();
        try {
            cursor = database.query(TABLE_HTAL, null, COLUMN_B + "=?",
                    new String[]{String.valueOf(0)}, null, null, COLUMN_B + " DESC");
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    AlarmRecord record = new AlarmRecord();
                    record.getActionCount = AppEnvUtils.dispatchOnScrollStateChanged(
                            cursor.getString(cursor.getColumnIndex(COLUMN_A)));
                    record.dispatchOnScrollStateChanged = cursor.getInt(cursor.getColumnIndex(COLUMN_B));
                    record.openRead = Long
                            .parseLong(cursor.getString(cursor.getColumnIndex(COLUMN_C)));
                    items.add(record);
                }
            }
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return items;
    }

    /**
     * The caller passes the key in plain form; it is converted with AppEnvUtils.openRead before
     * the lookup, and a conversion giving an empty string returns null.
     */
    public AlarmRecord getRecord(String key) {
        if (database == null) {
            return null;
        }
        Cursor cursor = null;
        AlarmRecord record = null;
        try {
            key = AppEnvUtils.openRead(key);
            if (TextUtils.isEmpty(key)) {
                return null;
            }
            cursor = database
                    .query(TABLE_HTAL, null, COLUMN_A + "=?", new String[]{key}, null, null,
                            null);
            if (cursor != null && cursor.getCount() > 0) {
                // a is the primary key, so this loop sees at most one row; null is returned when
                // there is no match or parsing c fails before the record is assigned.
                while (cursor.moveToNext()) {
                    record = new AlarmRecord();
                    record.getActionCount = AppEnvUtils.dispatchOnScrollStateChanged(
                            cursor.getString(
                                    cursor.getColumnIndex(COLUMN_A)));
                    record.dispatchOnScrollStateChanged = cursor
                            .getInt(cursor.getColumnIndex(COLUMN_B));
                    record.openRead = Long
                            .parseLong(cursor.getString(cursor.getColumnIndex(COLUMN_C)));
                }
            }
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return record;
    }

    /**
     * Has no null check on database; with no handle the query throws inside the try and the result
     * is false.
     */
    private boolean hasLayoutState(String key) {
        Cursor cursor = null;
        try {
            cursor = database.query(TABLE_JWL, new String[]{COLUMN_JURL}, COLUMN_JURL + "=?",
                    new String[]{key}, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                return true;
            }
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * The table name is put into the SQL directly, as table names cannot be bound. Any failure,
     * including a table without unique_id, gives false.
     */
    public boolean hasUniqueId(String table, String key) {
        Cursor cursor = null;
        try {
            cursor = database.query(table, new String[]{COLUMN_UNIQUE_ID},
                    COLUMN_UNIQUE_ID + "=?",
                    new String[]{key}, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                return true;
            }
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * Matches only when both unique_id and da1 equal the given values; any failure gives false.
     */
    public boolean hasUniqueIdAndDa1(String table, String key, String da1) {
        Cursor cursor = null;
        try {
            cursor = database.query(table, new String[]{
                            COLUMN_UNIQUE_ID, COLUMN_DA1
                    },
                    COLUMN_UNIQUE_ID + "=? and " + COLUMN_DA1 + "=?",
                    new String[]{key, da1}, null, null, null);
            if (cursor.getCount() > 0) {
                return true;
            }
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * Returns the update count for an existing key, or the insert result cast to int for a new
     * one; 0 for a null record, no handle, an empty converted key or an exception.
     */
    public int saveRecord(AlarmRecord record) {
        if (record == null) {
            return 0;
        }
        if (database == null) {
            return 0;
        }
        try {
            // The same conversion runs in getRecord and deleteRecord, so writes, lookups and
            // deletes all compare the stored form of the key.
            String key = AppEnvUtils.openRead(record.getActionCount);
            if (TextUtils.isEmpty(key)) {
                return 0;
            }
            ContentValues values = new ContentValues();
            values.put(COLUMN_A, key);
            values.put(COLUMN_B, record.dispatchOnScrollStateChanged);
            values.put(COLUMN_C, record.openRead);
            // An update instead of an insert, because the ON CONFLICT ABORT primary key would make
            // a second insert of the same key fail.
            if (hasHtalKey(key)) {
                return database.update(TABLE_HTAL, values, COLUMN_A + "= ?", new String[]{key});
            }
            // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails.
            return (int) database.insert(TABLE_HTAL, null, values);
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            return 0;
        }
    }

    /**
     * The key is checked for emptiness both before and after AppEnvUtils.openRead, since the
     * conversion itself can yield an empty string.
     */
    public int deleteRecord(String key) {
        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        if (database == null) {
            return 0;
        }
        try {
            // Deletes only when hasHtalKey confirms the row, so a missing key returns 0 without
            // running a delete.
            key = AppEnvUtils.openRead(key);
            if (TextUtils.isEmpty(key)) {
                return 0;
            }
            if (hasHtalKey(key)) {
                return database.delete(TABLE_HTAL, COLUMN_A + "= ?", new String[]{key});
            }
            return 0;
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            return 0;
        }
    }

    /**
     * Upserts into cclb by unique_id. Returns 0 for an empty id, -1 on a failed write, otherwise
     * the update count or the new row id.
     */
    public long saveIdRow(String uniqueId, int ark) {
        if (TextUtils.isEmpty(uniqueId)) {
            return 0;
        }
        ContentValues values = new ContentValues();
        values.put(COLUMN_UNIQUE_ID, uniqueId);
        // -1 means leave ark alone: an insert then gets the schema default of -1 and an update
        // keeps the old value.
        if (ark != -1) {
            values.put(COLUMN_ARK, ark);
        }
        // hasUniqueId swallows its own errors, so a failed check is treated as absent and leads to
        // an insert.
        if (hasUniqueId(TABLE_CCLB, uniqueId)) {
            try {
                return database
                        .update(TABLE_CCLB, values, COLUMN_UNIQUE_ID + "=?", new String[]{uniqueId});
            } catch (Throwable th) {
                SwitchAndErrorHelper.getActionCount(th);
                return -1;
            }
        }
        try {
            return database.insert(TABLE_CCLB, null, values);
        } catch (Throwable th2) {
            SwitchAndErrorHelper.getActionCount(th2);
            return -1;
        }
    }

    /**
     * Upserts one jwl row keyed by jurl. Returns the update count or insert row id, and 0 for a
     * null argument or any failure.
     */
    public long saveLayoutState(JwlRow layoutState) {
        if (layoutState == null) {
            return 0;
        }
        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_JURL, layoutState.dispatchOnScrollStateChanged);
            values.put(COLUMN_JWLID, layoutState.getActionCount);
            values.put(COLUMN_JWLAID, layoutState.openRead);
            values.put(COLUMN_JWLSD, layoutState.onNestedScrollAccepted);
            values.put(COLUMN_JWLKL, layoutState.getViewIdResourceName);
            values.put(COLUMN_JWLP, layoutState.setRampDownDuration);
            // Uses the same jurl value that was just put into values, so the WHERE clause and the
            // stored column always agree.
            if (hasLayoutState(layoutState.dispatchOnScrollStateChanged)) {
                try {
                    return database
                            .update(TABLE_JWL, values, COLUMN_JURL + "=?", new String[]{layoutState.dispatchOnScrollStateChanged});
                } catch (Throwable th) {
                    SwitchAndErrorHelper.getActionCount(th);
                    return 0;
                }
            }
            try {
                return database.insert(TABLE_JWL, null, values);
            } catch (Throwable th2) {
                SwitchAndErrorHelper.getActionCount(th2);
                return 0;
            }
        } catch (Throwable th22) {
            SwitchAndErrorHelper.getActionCount(th22);
            return 0;
        }
    }

    /**
     * Upserts an htabtl row by unique_id. Passing -1 for dup, cup, ark or ani leaves that column
     * out; da1 is written only with a non -1 dup and a non-empty da1. Example: ("x", "d", -1, 5,
     * -1, -1) writes only unique_id and cup = 5.
     */
    public long saveHtabtl(String uniqueId, String da1, int dup, int cup, int ark, int ani) {
        if (TextUtils.isEmpty(uniqueId)) {
            return 0;
        }
        ContentValues values = new ContentValues();
        values.put(COLUMN_UNIQUE_ID, uniqueId);
        // Because da1 is nested in this check, a call with dup = -1 never changes da1, even when
        // da1 is given.
        if (dup != -1) {
            values.put(COLUMN_DUP, dup);
            if (!TextUtils.isEmpty(da1)) {
                values.put(COLUMN_DA1, da1);
            }
        }
        if (cup != -1) {
            values.put(COLUMN_CUP, cup);
        }
        if (ark != -1) {
            values.put(COLUMN_ARK, ark);
        }
        if (ani != -1) {
            values.put(COLUMN_ANI, ani);
        }
        // Checked before the try; a failed check counts as absent, so the write becomes an insert.
        boolean exists = hasUniqueId(TABLE_HTABTL, uniqueId);
        long oRet;
        try {
            if (exists) {
                oRet = database
                        .update(TABLE_HTABTL, values, COLUMN_UNIQUE_ID + "=?",
                                new String[]{uniqueId});
            } else {
                oRet = database.insert(TABLE_HTABTL, null, values);
            }
        } catch (Throwable th) {
            // On a write failure the error is formatted and reported with code 800/1/1, and -1 is
            // returned. If the formatting itself throws, the report goes out with an empty message
            // and that second error is rethrown.
            String str;
            try {
                SwitchAndErrorHelper.getActionCount(th);
                str = ThrowableFormatter.getActionCount(th);
            } catch (Throwable th2) {
                SwitchAndErrorHelper
                        .getActionCount(context, "800", "1", "1", "");
                throw th2;
            }
            // Sent only after a successful format, so str holds the formatted error.
            SwitchAndErrorHelper.getActionCount(context, "800", "1", "1", str);
            return -1;
        }
        if (oRet <= 0 || !TextUtils.isEmpty("")) {
            SwitchAndErrorHelper
                    .getActionCount(context, "800", "1", oRet <= 0 ? "1" : "0", "");
        }
        return oRet;
    }

    /**
     * Returns 0 for a null value, no handle or a failure; otherwise the insert row id cast to int,
     * or the update count.
     */
    public int saveChtEtxe(String ee) {
        if (ee == null || database == null) {
            return 0;
        }
        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_EE, ee);
            // Replaces the first stored ee value. With an empty table it inserts, so the table
            // normally holds a single value.
            String oldUid = getFirstChtEtxe();
            if (TextUtils.isEmpty(oldUid)) {
                return (int) database.insert(TABLE_CHT_ETXE, null, values);
            }
            // The WHERE matches on the old value, so any rows sharing that exact value are all
            // rewritten.
            return database
                    .update(TABLE_CHT_ETXE, values, COLUMN_EE + "= ?", new String[]{oldUid});
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            return 0;
        }
    }

    /**
     * Only appends; rows leave the table when exportScrs reads and clears them.
     */
    public void insertScrs(int scrs, String scrst) {
        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_SCRS, Integer.valueOf(scrs));
            values.put(COLUMN_SCRST, scrst);
            database.insert(TABLE_HTSCN, null, values);
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }
    }

    /**
     * When a row with the same a already exists, only b and d are rewritten, and d is set to the
     * current time in milliseconds. c keeps its old value. The SharedPrefStore call runs only after
     * an insert.
     */
    public void saveJzt(JztRecord jzt, int count) {
        if (jzt == null) {
            return;
        }
        try {
            // Looks up an existing row by the record's a value; getJzt returns null for an empty
            // value, which sends the call to the insert branch.
            JztRecord jztRec = getJzt(jzt.onNestedScrollAccepted());
            ContentValues values = new ContentValues();
            if (jztRec != null) {
                jztRec.getActionCount();
                values.put("b", jztRec.dispatchOnScrollStateChanged().toString());
                values.put("d", Long.valueOf(System.currentTimeMillis()));
                database.update(TABLE_JZT, values, "id=?",
                        new String[]{String.valueOf(jztRec.openRead())});
                return;
            }
            values.put("a", jzt.onNestedScrollAccepted());
            values.put("b", jzt.dispatchOnScrollStateChanged().toString());
            values.put("c", jzt.throwException());
            values.put("d", Long.valueOf(jzt.getInProgressLabel()));
            database.insert(TABLE_JZT, null, values);
            // count + 1 is stored only after a new row was inserted, so updates to existing rows
            // leave this stored value as it was.
            SharedPrefStore dbManager = new SharedPrefStore(context);
            dbManager.setProgressRotation(count + 1);
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }
    }

    /**
     * Removes every htabtl row but keeps the table; failures are only reported.
     */
    public void clearHtabtl() {
        try {
            database.delete(TABLE_HTABTL, null, null);
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }
    }

    /**
     * Removes every jwl row; getLayoutStates then returns an empty map.
     */
    public void clearLayoutStates() {
        try {
            database.delete(TABLE_JWL, null, null);
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }
    }

    /**
     * Reads all jzt rows in table order. Any failure returns the rows read before it, so the
     * result is never null.
     */
    public ArrayList<JztRecord> getAllJzt() {
        ArrayList<JztRecord> lst = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = database.query("jzt", null, null, null, null, null, null, null);
            String str = null;
            JSONObject obj = null;
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    JztRecord jzt = new JztRecord();
                    jzt.getActionCount(cursor.getInt(cursor.getColumnIndex("id")));
                    jzt.getActionCount(cursor.getString(cursor.getColumnIndex(COLUMN_A)));
                    str = cursor.getString(cursor.getColumnIndex(COLUMN_B));
                    // Reset for each row so that a failed parse passes null instead of the
                    // previous row's JSON object.
                    obj = null;
                    try {
                        obj = new JSONObject(str);
                    } catch (Throwable th) {
                        SwitchAndErrorHelper.getActionCount(th);
                    }
                    // Receives null when column b was not valid JSON; the row is still added with
                    // its other fields.
                    jzt.dispatchOnScrollStateChanged(obj);
                    jzt.dispatchOnScrollStateChanged(cursor.getString(cursor.getColumnIndex(COLUMN_C)));
                    jzt.getActionCount(cursor.getLong(cursor.getColumnIndex(COLUMN_D)));
                    lst.add(jzt);
                }
            }
        } catch (Throwable th2) {
            SwitchAndErrorHelper.getActionCount(th2);
        } finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Throwable th3) {
                SwitchAndErrorHelper.getActionCount(th3);
            }
        }
        return lst;
    }

    /**
     * Returns only the first row whose a matches; null for an empty argument, no match or a
     * failure before the record is built.
     */
    public JztRecord getJzt(String ca) {
        Cursor cursor = null;
        JztRecord jzt = null;
        try {
            if (TextUtils.isEmpty(ca)) {
                return null;
            }
            cursor = database.query("jzt", null, COLUMN_A + "=?", new String[]{ca}, null, null, null, null);
            if (cursor != null) {
                JSONObject found = null;
                // A failed JSON parse of b does not drop the row; the record is still returned
                // with a null object.
                if (cursor.getCount() != 0) {
                    cursor.moveToFirst();
                    jzt = new JztRecord();
                    jzt.getActionCount(cursor.getInt(cursor.getColumnIndex("id")));
                    jzt.getActionCount(cursor.getString(cursor.getColumnIndex(COLUMN_A)));
                    String bs = cursor.getString(cursor.getColumnIndex(COLUMN_B));
                    try {
                        found = new JSONObject(bs);
                    } catch (Throwable th) {
                        SwitchAndErrorHelper.getActionCount(th);
                    }
                    jzt.dispatchOnScrollStateChanged(found);
                    jzt.dispatchOnScrollStateChanged(cursor.getString(cursor.getColumnIndex(COLUMN_C)));
                    jzt.getActionCount(cursor.getLong(cursor.getColumnIndex(COLUMN_D)));
                }
            }
        } catch (Throwable th2) {
            SwitchAndErrorHelper.getActionCount(th2);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return jzt;
    }

    /**
     * Deletes one row per record by its id, with no transaction, so an exception stops the loop
     * and keeps the remaining rows.
     */
    public void deleteJztRecords(ArrayList<JztRecord> jztRecords) {
        try {
            if (jztRecords == null || jztRecords.size() == 0) {
                return;
            }
            for (JztRecord record : jztRecords) {
                if (record != null) {
                    // Null entries in the list are skipped.
                    database.delete("jzt", "id=?", new String[]{String.valueOf(record.openRead())});
                }
            }
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }
    }

    /**
     * Groups jwl rows by their jwlaid value, each list in cursor order. A null jwlaid becomes a
     * null map key, which HashMap allows.
     */
    public HashMap<String, List<JwlRow>> getLayoutStates() {
        Cursor cursor = null;
        HashMap<String, List<JwlRow>> layoutStates = new HashMap<>();
        try {
            cursor = database.query(TABLE_JWL, null, null, null, null, null, null);
            if (cursor != null) {
                int count = 0;
                // Stops after 1000 rows, so a larger table is returned only in part.
                while (cursor.moveToNext() && count < 1000) {
                    JwlRow ls = new JwlRow();
                    ls.getActionCount = cursor.getLong(cursor.getColumnIndex(COLUMN_JWLID));
                    ls.dispatchOnScrollStateChanged = cursor.getString(cursor.getColumnIndex(COLUMN_JURL));
                    ls.openRead = cursor.getString(cursor.getColumnIndex(COLUMN_JWLAID));
                    ls.onNestedScrollAccepted = cursor.getString(cursor.getColumnIndex(COLUMN_JWLSD));
                    ls.getViewIdResourceName = cursor.getString(cursor.getColumnIndex(COLUMN_JWLKL));
                    ls.setRampDownDuration = cursor.getString(cursor.getColumnIndex(COLUMN_JWLP));
                    // Example: rows with jwlaid "p", "q", "p" give two keys, "p" with two rows and
                    // "q" with one.
                    if (layoutStates.get(ls.openRead) == null) {
                        List<JwlRow> lstLayoutStates = new ArrayList<>();
                        lstLayoutStates.add(ls);
                        layoutStates.put(ls.openRead, lstLayoutStates);
                    } else {
                        layoutStates.get(ls.openRead).add(ls);
                    }
                    count++;
                }
            }
        } catch (Throwable th) {
            // This catch does not pass the exception on; the map keeps the rows read before the
            // failure.
            PackageStampReader.getActionCount();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return layoutStates;
    }


    /**
     * Never returns null: when no row matches or the query fails, the HtabtlRow comes back with
     * its default field values.
     */
    public HtabtlRow getHtabtlPresenter(String uniqueId) {
        Cursor cursor = null;
        // Created before the query so that callers always get an object, whether or not a row was
        // found.
        HtabtlRow unit = new HtabtlRow();
        try {
            cursor = database
                    .query(TABLE_HTABTL, new String[]{COLUMN_UNIQUE_ID, COLUMN_DA1, COLUMN_DUP},
                            COLUMN_UNIQUE_ID + "=?",
                            new String[]{uniqueId}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                unit.getActionCount = cursor.getString(cursor.getColumnIndex(COLUMN_UNIQUE_ID));
                unit.openRead = cursor.getString(cursor.getColumnIndex(COLUMN_DA1));
                unit.onNestedScrollAccepted = cursor.getInt(cursor.getColumnIndex(COLUMN_DUP));
            }
        } catch (Throwable th) {
            PackageStampReader.getActionCount();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return unit;
    }

    /**
     * Returns every htabtl row keyed by unique_id, with da1, dup, cup and ani filled in.
     */
    public HashMap<String, HtabtlRow> getHtabtlMap() {
        Cursor cursor = null;
        HashMap<String, HtabtlRow> googleMap = new HashMap<>();
        try {
            cursor = database.query(TABLE_HTABTL, null, null, null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    HtabtlRow unit = new HtabtlRow();
                    unit.getActionCount = cursor.getString(cursor.getColumnIndex(COLUMN_UNIQUE_ID));
                    // Rows without a unique_id are skipped because they cannot serve as a map key.
                    if (unit.getActionCount == null) {
                        continue;
                    } else {
                        unit.openRead = cursor.getString(cursor.getColumnIndex(COLUMN_DA1));
                        unit.onNestedScrollAccepted = cursor.getInt(cursor.getColumnIndex(COLUMN_DUP));
                        unit.getViewIdResourceName = cursor.getInt(cursor.getColumnIndex(COLUMN_CUP));
                        unit.setRampDownDuration = cursor.getInt(cursor.getColumnIndex(COLUMN_ANI));
                        // If two rows share a unique_id, the later one in the cursor replaces the
                        // earlier.
                        googleMap.put(unit.getActionCount, unit);
                    }
                }
            }
        } catch (Throwable th) {
            // Read failures are reported with code 800/3/-1 and the formatted error; the map keeps
            // the rows read before the failure.
            SwitchAndErrorHelper.getActionCount(context, "800", "3", "-1",
                    ThrowableFormatter.getActionCount(th));
            PackageStampReader.getActionCount();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return googleMap;
    }

    /**
     * Drains htscn: it reads every row, then deletes all of them in the same transaction. Example:
     * rows (5, "x") and (-1, "y") give [{"0":"5","1":"x"}], and both rows are removed.
     */
    public JSONArray exportScrs() {
        JSONArray ranks = new JSONArray();
        try {
            // The transaction ties the delete to the read; if anything throws,
            // setTransactionSuccessful is never reached and endTransaction rolls back the delete,
            // so the rows are kept.
            database.beginTransaction();
            Cursor cursor = database
                    .query(TABLE_HTSCN, null, null, null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String scrst = cursor.getString(cursor.getColumnIndex(COLUMN_SCRST));
                    int scrs = cursor.getInt(cursor.getColumnIndex(COLUMN_SCRS));
                    // Rows with the schema default -1 or an empty scrst are left out of the output
                    // but still deleted below.
                    if (!(scrs == -1 || TextUtils.isEmpty(scrst))) {
                        JSONObject challenge = new JSONObject();
                        challenge.put("0", Integer.toString((int) (scrs)));
                        challenge.put("1", scrst);
                        ranks.put(challenge);
                    }
                }
                cursor.close();
            }
            // Deletes all rows, including those skipped above.
            database.delete(TABLE_HTSCN, null, null);
            database.setTransactionSuccessful();
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        } finally {
            try {
                // endTransaction runs in every case, as beginTransaction needs a matching end call
                // on the same thread.
                database.endTransaction();
            } catch (Throwable th2) {
                SwitchAndErrorHelper.getActionCount(th2);
            }
        }
        return ranks;
    }

    /**
     * Returns the unique_id of every cclb row whose ark equals 3, or an empty list when there are
     * none or the query fails.
     */
    public List<String> getUniqueIdsWithArk3() {
        List<String> items = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = database
                    .query(TABLE_CCLB, new String[]{COLUMN_UNIQUE_ID}, COLUMN_ARK + "=3", null,
                            null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    items.add(cursor.getString(cursor.getColumnIndex(COLUMN_UNIQUE_ID)));
                }
            }
        } catch (Throwable th) {
            PackageStampReader.getActionCount();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return items;
    }

    /**
     * Returns -1 for an empty id or a failed delete, otherwise the number of rows removed.
     * tableName goes into the SQL as given and must have a unique_id column.
     */
    public int deleteByUniqueId(String tableName, String uniqueId) {
        if (TextUtils.isEmpty(uniqueId)) {
            return -1;
        }
        int successDeleted = -1;
        String exception = "";
        try {
            // If formatting the error throws, the report is sent with whatever message was set and
            // the second error is rethrown.
            successDeleted = database.delete(tableName, COLUMN_UNIQUE_ID + "=?", new String[]{uniqueId});
        } catch (Throwable th) {
            try {
                exception = ThrowableFormatter.getActionCount(th);
                SwitchAndErrorHelper.getActionCount(th);
            } catch (Throwable th2) {
                SwitchAndErrorHelper.getActionCount(context, "800", "2", "1", exception);
                throw th2;
            }
        }
        if (successDeleted > 0 && TextUtils.isEmpty("")) {
            return successDeleted;
        }
        // The third field is "1" when no row was removed and "0" otherwise; exception is empty
        // unless the delete threw.
        SwitchAndErrorHelper
                .getActionCount(context, "800", "2", successDeleted <= 0 ? "1" : "0", exception);
        return successDeleted;
    }

    /**
     * Exposes the shared handle directly, and it is null when the constructor failed to open the
     * database.
     */
    public SQLiteDatabase getRecordHandler() {
        return database;
    }

    /**
     * Returns the smallest stored ee value in sort order, or null when the table is empty, there
     * is no handle, or the query fails.
     */
    public String getFirstChtEtxe() {
        if (database == null) {
            return null;
        }
        Cursor cursor = null;
        try {
            // " limit 1" is added to the orderBy argument because this query overload has no
            // separate limit parameter; the SQL ends as ORDER BY ee limit 1.
            cursor = database.query(TABLE_CHT_ETXE, new String[]{COLUMN_EE}, null, null, null,
                    null, COLUMN_EE + " limit 1");
            if (cursor != null && cursor.moveToFirst()) {
                String string = cursor.getString(cursor.getColumnIndex(COLUMN_EE));
                // The cursor is closed before the early return; the finally block checks isClosed,
                // so it is not closed twice.
                if (!cursor.isClosed()) {
                    cursor.close();
                }
                return string;
            }
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Not synchronized and never creates anything: it returns null until getInstance has been
     * called.
     */
    public static VolcanoDatabase getCurrentInstance() {
        return instance;
    }
}
