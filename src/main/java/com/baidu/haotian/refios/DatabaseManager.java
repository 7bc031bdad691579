/*
 * Stores string key/value pairs in a local SQLite database with three tables, htrts, dc and df.
 * Each table keys on column a and keeps the value in column b. One lazily created instance opens
 * the database once through the nested helper, and every method shares that single writable
 * handle. Non-empty values go through AesCipherUtils.dispatchOnScrollStateChanged with
 * HtrtsValueKey.getActionCount and are Base64 encoded before they are written. Reads Base64 decode
 * them and pass them through AesCipherUtils.getActionCount with the same key. Writers check
 * whether a key exists and then update or insert, and the batch writers wrap this in one
 * transaction. The data methods catch Throwable and report it instead of throwing, so callers get
 * defaults such as null, false, -1 or an empty map.
 */
package com.baidu.haotian.refios;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Base64;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The table and column names below must match the SQL in DatabaseHelper.onCreate. The query
 * selections do not use these constants; they hardcode "a=?", which relies on every key column
 * being named a.
 */
public class DatabaseManager {
    /**
     * DatabaseHelper does not read this constant or DATABASE_NAME; it passes literals. A schema
     * version bump must therefore change both places.
     */
    public static final int DATABASE_VERSION = 4;
    public static final String TABLE_HTRTS = "htrts";
    public static final String COLUMN_KEY = "a";
    public static final String COLUMN_VALUE = "b";
    public static final String COLUMN_EXTRA = "c";
    public static final String DATABASE_NAME = "htyrtsdb.db";
    /**
     * Set once by getInstance and never reset, so a failed open is not retried for the life of the
     * process.
     */
    public static DatabaseManager instance;
    /**
     * Stays null if opening fails in init. Each data method then hits a NullPointerException
     * inside its own try and returns its default.
     */
    public SQLiteDatabase database;
    public DatabaseHelper dbHelper;

    public static final String TABLE_DC = "dc";
    public static final String COLUMN_KEY_2 = "a";
    public static final String COLUMN_VALUE_2 = "b";
    public static final String TABLE_DF = "df";
    public static final String COLUMN_KEY_3 = "a";
    public static final String COLUMN_VALUE_3 = "b";
    public static final String TABLE_HTAM = "htam";

    public DatabaseManager(final Context context) {
        init(context);
    }

    private void init(final Context context) {
        try {
            this.dbHelper = new DatabaseHelper(context);
            // Opening here runs DatabaseHelper.onCreate or onUpgrade as needed. Any failure is
            // only reported, which leaves database null.
            this.database = this.dbHelper.getWritableDatabase();
        } catch (final Throwable e) {
            logError(e);
        }
    }

    /**
     * Synchronized so that concurrent first calls build only one instance. The context matters
     * only on the first call; later calls ignore it.
     */
    public synchronized static DatabaseManager getInstance(final Context context) {
        if (instance == null) {
            instance = new DatabaseManager(context);
        }
        return instance;
    }

    /**
     * Central error sink: every caught Throwable is handed on from here instead of propagating to
     * the caller.
     */
    private void logError(Throwable e) {
        EngineCommonUtils.dispatchOnScrollStateChanged(e);
    }

    /**
     * Rewrites the value of every htrts row whose column a equals key. Returns the number of rows
     * changed, 0 when the key is absent (nothing is inserted), or -1 on failure.
     */
    public long updateValue(final String key, final String value) {
        try {
            final ContentValues localContentValues = new ContentValues();
            localContentValues.put(COLUMN_KEY, key);

            // If the transform throws, the plain value is written instead. A null or empty value
            // is stored as given.
            String finalValue = value;
            try {
                if (!TextUtils.isEmpty(value)) {
                    // getBytes uses the platform default charset, which matches the new
                    // String(...) used when the value is read back.
                    finalValue = Base64.encodeToString(AesCipherUtils.dispatchOnScrollStateChanged(
                            value.getBytes(), HtrtsValueKey.getActionCount), Base64.DEFAULT);
                }
            } catch (Throwable e) {
                logError(e);
            }
            localContentValues.put(COLUMN_VALUE, finalValue);
            // Column a is rewritten with the same key, so it stays unchanged.
            return this.database.update(TABLE_HTRTS, localContentValues, "a=?", new String[] { key });
        } catch (Throwable e) {
            logError(e);
            return -1;
        }
    }

    /**
     * Returns the decoded value of the first htrts row with this key, or null when no row matches
     * or the query fails.
     */
    public String getValue(final String key) {
        Cursor localCursor = null;
        String value = null;
        try {
            localCursor = this.database.query(TABLE_HTRTS, new String[] {
                            COLUMN_KEY, COLUMN_VALUE
                    }, "a=?", new String[] { key },
                    null, null, null);
            if (localCursor != null) {
                if (localCursor.getCount() > 0) {
                    localCursor.moveToFirst();

                    // Left as the raw stored string if decoding below throws, so an undecodable
                    // value is returned still encoded.
                    value = localCursor.getString(localCursor.getColumnIndex(COLUMN_VALUE));

                    try {
                        if (!TextUtils.isEmpty(value)) {
                            // Reverses the write path: Base64 decode first, then
                            // AesCipherUtils.getActionCount with the same
                            // HtrtsValueKey.getActionCount argument.
                            final byte[] data = AesCipherUtils.getActionCount(Base64.decode(value, Base64.DEFAULT), HtrtsValueKey.getActionCount);

                            value = new String(data);
                        }
                    } catch (Throwable e) {
                        logError(e);
                    }
                }
            }
        } catch (Throwable e) {
            logError(e);
        } finally {
            if (localCursor != null) {
                localCursor.close();
            }
        }
        return value;
    }

    /**
     * Reads every htrts row into a map from key to decoded value. The map comes back empty when
     * the table is empty or the query fails.
     */
    public HashMap<String, String> getAllValues() {
        final HashMap<String, String> localHashMap = new HashMap<String, String>();
        Cursor localCursor = null;
        try {
            localCursor = this.database.query(TABLE_HTRTS, new String[] {
                    COLUMN_KEY, COLUMN_VALUE
            }, null, null, null, null, null);
            if (localCursor != null) {
                if (localCursor.getCount() > 0) {
                    String key;
                    String value;
                    // The cursor starts before the first row, so moveToNext visits every row, the
                    // first included.
                    while (localCursor.moveToNext()) {
                        key = localCursor.getString(localCursor.getColumnIndex(COLUMN_KEY));
                        value = localCursor.getString(localCursor.getColumnIndex(COLUMN_VALUE));

                        try {
                            if (!TextUtils.isEmpty(value)) {
                                final byte[] data = AesCipherUtils.getActionCount(Base64.decode(value, Base64.DEFAULT), HtrtsValueKey.getActionCount);

                                value = new String(data);
                            }
                        } catch (Throwable e) {
                            logError(e);
                        }
                        // Column a is not unique in htrts, so when two rows share a key, the row
                        // read later overwrites the earlier map entry.
                        localHashMap
                                .put(key, value);
                    }
                }
            }
        } catch (Throwable e) {
            logError(e);
        } finally {
            if (localCursor != null) {
                localCursor.close();
            }
        }
        return localHashMap;
    }

    /**
     * Writes each entry to dc in one transaction, updating keys that exist and inserting the rest.
     * Null or empty input does nothing.
     */
    public void putAllDcValues(HashMap<String, String> values) {
        if (values == null) {
            return;
        } else if (values.size() == 0) {
            return;
        }
        String key = null;
        String value = null;
        try {
            this.database.beginTransaction();
            final Set<Map.Entry<String, String>> entrySet = values.entrySet();
            for (final Map.Entry<String, String> map : entrySet) {
                key = map.getKey();
                value = map.getValue();

                // existsInDc returns false on its own errors, which sends the entry to the insert
                // path. dc's UNIQUE ON CONFLICT REPLACE on column a then replaces any row already
                // holding the key.
                if (this.existsInDc(key)) {
                    this.updateDc(key, value);
                } else  {

                    final ContentValues localContentValues = new ContentValues();
                    localContentValues.put(COLUMN_KEY_2,
                            key);

                    String finalValue = value;
                    try {
                        if (!TextUtils.isEmpty(value)) {
                            finalValue = Base64.encodeToString(AesCipherUtils.dispatchOnScrollStateChanged(
                                    value.getBytes(), HtrtsValueKey.getActionCount), Base64.DEFAULT);
                        }
                    } catch (Throwable e) {
                        logError(e);
                    }
                    localContentValues.put(COLUMN_VALUE_2, finalValue);
                    this.database.insert(TABLE_DC, null, localContentValues);
                }
            }
            // Reached only when the loop finishes. A Throwable escaping the loop skips this line,
            // so endTransaction below rolls back every entry of the batch.
            this.database.setTransactionSuccessful();
        } catch (final Throwable e) {
            logError(e);
        } finally {
            try {
                // The inTransaction check keeps endTransaction from running when beginTransaction
                // itself failed, for example because database is null.
                if (this.database != null && this.database.inTransaction()) {
                    this.database.endTransaction();
                }
            } catch (final Throwable e) {
                logError(e);
            }
        }
    }

    /**
     * Deletes the df rows with this key and returns how many were removed, or -1 on failure.
     */
    public long deleteDfKey(final String key) {
        try {
            return this.database
                    .delete(TABLE_DF, "a=?", new String[] { key });
        } catch (final Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
        return -1;
    }

    /**
     * Empties dc inside a transaction. If the delete fails, it is rolled back and the error is
     * reported.
     */
    public void clearDc() {
        try {
            this.database.beginTransaction();
            this.database.delete(TABLE_DC, null, null);
            this.database.setTransactionSuccessful();
        } catch (final Throwable e) {
            logError(e);
        } finally {
            try {
                if (this.database != null && this.database.inTransaction()) {
                    this.database.endTransaction();
                }
            } catch (final Throwable e) {
                logError(e);
            }
        }
    }

    /**
     * Updates or inserts a single df entry. A null or empty key is ignored.
     */
    public void putDf(String key, final String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        //1.如果存在则更新
        try {
            // A failed existence check reads as false, so an insert follows. df's unique
            // constraint on a then replaces any existing row.
            if (this.existsInDf(key)) {
                this.updateDf(key, value);
            } else {
                final ContentValues localContentValues = new ContentValues();
                localContentValues.put(COLUMN_KEY_3,
                        key);

                String finalValue = value;
                try {
                    if (!TextUtils.isEmpty(value)) {
                        finalValue = Base64.encodeToString(AesCipherUtils.dispatchOnScrollStateChanged(
                                value.getBytes(), HtrtsValueKey.getActionCount), Base64.DEFAULT);
                    }
                } catch(Throwable e) {
                    // Transform failures are reported only when
                    // LevelDebugLog.throwException is set. Either way the untransformed
                    // value is stored.
                    if (LevelDebugLog.throwException) {
                        EngineCommonUtils.dispatchOnScrollStateChanged(e);
                    }
                }
                localContentValues.put(COLUMN_VALUE_3, finalValue);
                // SQLiteDatabase.insert reports failure by returning -1 rather than throwing, so
                // the outer catch never sees that case.
                this.database.insert(TABLE_DF, null, localContentValues);
            }
        } catch (final Throwable e) {
            logError(e);
        }
    }

    /**
     * Merges entries into htrts in one transaction. It skips keys that HtrtsKeyFilter rejects and
     * values starting with "-1". Null or empty input does nothing.
     */
    public void putAllHtrts(HashMap<String, String> values) {
        if (values == null) {
            return;
        } else if (values.size() == 0) {
            return;
        }
        String key = null;
        String value = null;
        try {
            // All the existsInHtrts and updateValue calls in the loop run inside this transaction
            // on the same handle.
            this.database.beginTransaction();
            final Set<Map.Entry<String, String>> entrySet = values.entrySet();
            for (final Map.Entry<String, String> map : entrySet) {
                key = map.getKey();
                value = map.getValue();
                // The key is tested before its value, so a rejected key is skipped even when its
                // value is null.
                if (!HtrtsKeyFilter.getViewIdResourceName().dispatchOnScrollStateChanged(key)) {
                    continue;
                } else if (value.startsWith("-1")) {
                    continue;
                }
                // htrts has no unique constraint on a, so this check is what stops a repeated key
                // from adding a second row.
                if (this.existsInHtrts(key)) {
                    this.updateValue(key, value);
                } else  {

                    final ContentValues localContentValues = new ContentValues();
                    localContentValues.put(COLUMN_KEY, key);

                    String finalValue = value;
                    try {
                        if (!TextUtils.isEmpty(value)) {
                            finalValue = Base64.encodeToString(AesCipherUtils.dispatchOnScrollStateChanged(
                                    value.getBytes(), HtrtsValueKey.getActionCount), Base64.DEFAULT);
                        }
                    } catch (Throwable e) {
                        logError(e);
                    }
                    localContentValues.put(COLUMN_VALUE, finalValue);
                    this.database.insert(TABLE_HTRTS, null, localContentValues);
                }
            }
            this.database.setTransactionSuccessful();
        } catch (final Throwable e) {
            logError(e);
        } finally {
            try {
                if (this.database != null && this.database.inTransaction()) {
                    this.database.endTransaction();
                }
            } catch (final Throwable e) {
                logError(e);
            }
        }
    }

    /**
     * True when at least one df row has this key. False when none does or when the query fails.
     */
    public boolean existsInDf(String key) {
        boolean result = false;
        Cursor localCursor = null;
        try {
            localCursor = this.database.query(TABLE_DF, new String[] {
                    COLUMN_KEY_3
            }, "a=?", new String[] { key },
                    null, null, null);
            if (localCursor != null) {
                if (localCursor.getCount() > 0) {
                    result = true;
                }
            }
        } catch (Throwable e) {
            logError(e);
        } finally {
            if (localCursor != null) {
                localCursor.close();
            }
        }
        return result;
    }

    /**
     * Same check as existsInDf, run against htrts. A failing query reads as absent, so putAllHtrts
     * would then insert.
     */
    public boolean existsInHtrts(String key) {
        boolean result = false;
        Cursor localCursor = null;
        try {
            localCursor = this.database.query(TABLE_HTRTS, new String[] {
                    COLUMN_KEY
            }, "a=?", new String[] { key },
                    null, null, null);
            if (localCursor != null) {
                if (localCursor.getCount() > 0) {
                    result = true;
                }
            }
        } catch (Throwable e) {
            logError(e);
        } finally {
            if (localCursor != null) {
                localCursor.close();
            }
        }
        return result;
    }

    /**
     * Rewrites the df rows with this key and returns rows changed, 0 if the key is absent, or -1
     * on failure. Unlike putDf, transform errors here are always reported.
     */
    public long updateDf(String key, final String value) {
        try {
            final ContentValues localContentValues = new ContentValues();
            localContentValues.put(COLUMN_KEY_3, key);

            String finalValue = value;
            try {
                if (!TextUtils.isEmpty(value)) {
                    finalValue = Base64.encodeToString(AesCipherUtils.dispatchOnScrollStateChanged(
                            value.getBytes(), HtrtsValueKey.getActionCount), Base64.DEFAULT);
                }
            } catch (Throwable e) {
                logError(e);
            }
            localContentValues.put(COLUMN_VALUE_3, finalValue);
            return this.database.update(TABLE_DF, localContentValues, "a=?", new String[] { key });
        } catch (Throwable e) {
            logError(e);
            return -1;
        }
    }

    /**
     * Exposes the shared handle, which is null if opening failed.
     */
    public SQLiteDatabase getDatabase() {
        return database;
    }

    /**
     * Returns the decoded df value for key. Returns the still-encoded string if decoding fails,
     * and null when the key is absent or the query fails.
     */
    public String getDfValue(String key) {
        Cursor localCursor = null;
        String value = null;
        try {
            localCursor = this.database.query(TABLE_DF, new String[] {
                            COLUMN_KEY_3, COLUMN_VALUE_3
                    }, "a=?", new String[] { key },
                    null, null, null);
            if (localCursor != null) {
                if (localCursor.getCount() > 0) {
                    localCursor.moveToFirst();
                    value = localCursor.getString(localCursor.getColumnIndex(COLUMN_VALUE_3));

                    try {
                        if (!TextUtils.isEmpty(value)) {
                            final byte[] data = AesCipherUtils.getActionCount(Base64.decode(value, Base64.DEFAULT), HtrtsValueKey.getActionCount);
                            value = new String(data);
                        }
                    } catch (Throwable e) {
                        logError(e);
                    }
                }
            }
        } catch (Throwable e) {
            logError(e);
        } finally {
            try {
                if (localCursor != null) {
                    localCursor.close();
                }
            } catch (final Throwable e) {
                EngineCommonUtils.dispatchOnScrollStateChanged(e);
                // A failure while closing the cursor discards any value already read, so the
                // method returns null.
                value = null;
            }
        }
        return value;
    }

    /**
     * Rewrites the dc rows with this key and returns rows changed, 0 if the key is absent, or -1
     * on failure.
     */
    public long updateDc(String key, final String value) {
        try {
            final ContentValues localContentValues = new ContentValues();
            localContentValues.put(COLUMN_KEY_2, key);

            String finalValue = value;
            try {
                // This if has no braces, so it guards only the assignment that follows.
                if (!TextUtils.isEmpty(value))
                    finalValue = Base64.encodeToString(AesCipherUtils.dispatchOnScrollStateChanged(
                            value.getBytes(), HtrtsValueKey.getActionCount), Base64.DEFAULT);
            } catch (Throwable e) {
                logError(e);
            }
            localContentValues.put(COLUMN_VALUE_2, finalValue);
            return this.database.update(TABLE_DC, localContentValues, "a=?", new String[] { key });
        } catch (Throwable e) {
            logError(e);
            return -1;
        }
    }

    /**
     * Returns the decoded dc value for key. Returns the stored string if decoding fails, and null
     * when the key is absent or the query fails.
     */
    public String getDcValue(String key) {
        Cursor localCursor = null;
        String value = null;
        try {
            localCursor = this.database.query(TABLE_DC, new String[] {
                            COLUMN_KEY_2, COLUMN_VALUE_2
                    }, "a=?", new String[] { key },
                    null, null, null);
            if (localCursor != null) {
                if (localCursor.getCount() > 0) {
                    localCursor.moveToFirst();

                    value = localCursor.getString(localCursor.getColumnIndex(COLUMN_VALUE_2));

                    try {
                        if (!TextUtils.isEmpty(value)) {
                            final byte[] data = AesCipherUtils.getActionCount(Base64.decode(value, Base64.DEFAULT), HtrtsValueKey.getActionCount);
                            value = new String(data);
                        }
                    } catch (Throwable e) {
                        logError(e);
                    }
                }
            }
        } catch (Throwable e) {
            logError(e);
        } finally {
            if (localCursor != null) {
                localCursor.close();
            }
        }
        return value;
    }

    /**
     * Returns df keys in cursor order without repeats. Returns null, not an empty list, when the
     * table is empty or the query fails.
     */
    public List<String> getDfKeys() {
        Cursor localCursor = null;
        List<String> localArrayList = null;
        try {
            localCursor = this.database.query(TABLE_DF, new String[] {
                    COLUMN_KEY_3
            }, null, null, null, null, null);
            if (localCursor != null) {
                if (localCursor.getCount() > 0) {
                    localArrayList = new ArrayList<String>();
                    while (localCursor.moveToNext()) {
                        final String key = localCursor.getString(localCursor
                                .getColumnIndex(COLUMN_KEY_3));
                        // contains is a linear scan of the list, which makes this loop quadratic
                        // in the number of rows.
                        if (!localArrayList.contains(key)) {
                            localArrayList.add(key);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            logError(e);
        } finally {
            try {
                if (localCursor != null) {
                    localCursor.close();
                }
            } catch (final Throwable e) {
                EngineCommonUtils
                        .dispatchOnScrollStateChanged(e);
            }
        }
        return localArrayList;
    }

    /**
     * True when a dc row has this key. False when none does or when the query fails.
     */
    public boolean existsInDc(String key) {
        boolean result = false;
        Cursor localCursor = null;
        try {
            localCursor = this.database.query(TABLE_DC, new String[] {
                    COLUMN_KEY_2
            }, "a=?", new String[] { key },
                    null, null, null);
            if (localCursor != null) {
                if (localCursor.getCount() > 0) {
                    result = true;
                }
            }
        } catch(Throwable e) {
            logError(e);
        } finally {
            if (localCursor != null) {
                localCursor.close();
            }
        }
        return result;
    }

    /**
     * Creates and upgrades the schema. It is an inner, non-static class, so each helper holds a
     * reference to its DatabaseManager.
     */
    public class DatabaseHelper extends SQLiteOpenHelper {
        public DatabaseHelper(final Context context) {
            // The literals match DATABASE_NAME and DATABASE_VERSION. Raising the version makes
            // SQLiteOpenHelper call onUpgrade on databases that already exist.
            super(context, "htyrtsdb.db", null, 4);
        }

        @Override
        public void onCreate(final SQLiteDatabase db) {
            try {
                db.execSQL("create table if not exists htrts(_id integer primary key autoincrement, a text, b text, c text);");
                db.execSQL("create table if not exists dc(_id integer primary key autoincrement, a TEXT UNIQUE ON CONFLICT REPLACE, b TEXT);");
                db.execSQL("create table if not exists df(_id integer primary key autoincrement, a TEXT UNIQUE ON CONFLICT REPLACE, b TEXT);");
            } catch (final Throwable e) {
                EngineCommonUtils.dispatchOnScrollStateChanged(e);
            }
        }

        @Override
        public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
            if (newVersion > oldVersion) {
                try {
                    db.execSQL("create table if not exists dc(_id integer primary key autoincrement, a TEXT UNIQUE ON CONFLICT REPLACE, b TEXT);");
                    db.execSQL("create table if not exists df(_id integer primary key autoincrement, a TEXT UNIQUE ON CONFLICT REPLACE, b TEXT);");
                } catch (final Throwable e) {
                    EngineCommonUtils.dispatchOnScrollStateChanged(e);
                }
            }
        }
    }
}
