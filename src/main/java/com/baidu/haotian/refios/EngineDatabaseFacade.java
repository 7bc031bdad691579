package com.baidu.haotian.refios;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The engines' database under the names its callers use: each call is handed to VolcanoDatabase. */
public class EngineDatabaseFacade {
    private final VolcanoDatabase db;

    private EngineDatabaseFacade(VolcanoDatabase db) {
        this.db = db;
    }

    public static EngineDatabaseFacade getActionCount(Context context) {
        return new EngineDatabaseFacade(VolcanoDatabase.getInstance(context));
    }

    /** Alarm records due (time greater than zero) and the rest. */
    public List<AlarmRecord> getMediaSession() { return db.getRecordsGreaterThanZero(); }
    public List<AlarmRecord> delete() { return db.getRecordsEqualToZero(); }
    public AlarmRecord dispatchOnScrollStateChanged(String code) { return db.getRecord(code); }
    public int getActionCount(AlarmRecord record) { return db.saveRecord(record); }
    public int getActionCount(String code) { return db.deleteRecord(code); }

    public ArrayList<JztRecord> getLatestTimestamp() { return db.getAllJzt(); }
    public void getActionCount(ArrayList<JztRecord> items) { db.deleteJztRecords(items); }
    public void getActionCount(JztRecord item, int count) { db.saveJzt(item, count); }

    /** The saved certificate pin. */
    public String getThreadStatsTag() { return db.getFirstChtEtxe(); }
    public int getViewIdResourceName(String pin) { return db.saveChtEtxe(pin); }
}
