/*
 * Reads identifiers and a support flag from the com.meizu.flyme.openidsdk content provider. The
 * wanted key goes in as the query's only selection argument, and parseCursor takes value, code and
 * expired from the cursor's first row. The oaid, aaid and vaid identifiers each have an IdCache
 * holding the last value and expiry. loadId checks that cache before querying and overwrites it
 * whenever a query returns a cursor.
 */
package com.baidu.haotian;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

public class FlymeIdFetcher {

    public final Context context;

    public IdCache oaidCache = new IdCache("oaid");
    public IdCache aaidCache = new IdCache("aaid");
    public IdCache vaidCache = new IdCache("vaid");

    public FlymeIdFetcher(Context context) {
        this.context = context;
    }

    /**
     * Missing columns keep the result's initial values, and a null or closed cursor returns that
     * initial result unchanged.
     */
    public static QueryResult parseCursor(Cursor cursor) {
        QueryResult result = new QueryResult(null, 0);
        if (cursor == null || cursor.isClosed()) return result;
        cursor.moveToFirst();
        int index;
        index = cursor.getColumnIndex("value");
        if (index >= 0) result.value = cursor.getString(index);

        index = cursor.getColumnIndex("code");
        if (index >= 0) result.code = cursor.getInt(index);

        index = cursor.getColumnIndex("expired");
        if (index >= 0) result.expired = cursor.getLong(index);
        return result;
    }


    /**
     * 判断是否支持
     */
    public final boolean isSupported() {
        // True only when the provider resolves, or no PackageManager is available, and the
        // supported query returns the string 0; a null cursor or any exception gives false.
        try {
            if (context == null) {
                return false;
            }
            PackageManager pm = context.getPackageManager();
            if (pm != null && pm.resolveContentProvider("com.meizu.flyme.openidsdk", 0) == null) {
                return false;
            }
            Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, null, null, new String[]{
                        "supported"
                }, null);
                if (cursor != null) {
                    QueryResult result = parseCursor(cursor);
                    return "0".equals(result.value);
                }
            } catch (Throwable t) {
            } finally {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        } catch (Throwable t) {
        }
        return false;
    }


    /**
     * 通用获取
     */
    public final String loadId(IdCache idCache) {
        if (idCache == null) {
            return null;
        }
        // isExpired is true while the cached expiry still lies in the future, and then the cached
        // value is returned with no query; an expiry of zero or in the past forces a query.
        boolean isExpired = idCache.expiry > System.currentTimeMillis();
        if (isExpired) return idCache.value;
        Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
        Cursor cursor = null;
        String value = null;
        try {
            cursor = context.getContentResolver().query(uri, null, null, new String[]{
                    idCache.key
            }, null);
            if (cursor == null) {
                return null;//not support
            }
            QueryResult result = parseCursor(cursor);
            value = result.value;
            // The cache is updated before the code check, so a reply with a code other than 1000
            // returns null now, yet its value can come back from the cache on later calls until it
            // expires.
            idCache.value = value;
            idCache.expiry = result.expired;
            return result.code == 1000 ? value : null;
        } catch (Throwable t) {
        } finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Throwable t) {
            }
        }
        return value;
    }
}
