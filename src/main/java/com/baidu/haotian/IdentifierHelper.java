package com.baidu.haotian;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Reads the system identifier provider: type 0 OAID, 1 VAID, 2 AAID (the last two per app id).
 */
public class IdentifierHelper {
    public final Context context;

    public IdentifierHelper(Context context) {
        this.context = context;
    }

    public String getIdentifier(int type, String appId) {
        String path = type == 0 ? "OAID" : (type == 1 ? "VAID_" : "AAID_") + appId;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/" + path), null, null, null, null);
            if (cursor != null && cursor.moveToNext()) {
                return cursor.getString(cursor.getColumnIndex("value"));
            }
        } catch (Throwable e) {
            CommonUtils.handleError(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
