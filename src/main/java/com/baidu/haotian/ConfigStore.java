/*
 * Keeps the SDK's key-value settings in ConfigPrefs stores: two fixed ones, a config store and a
 * report store, built in the constructor with their editors held open, and any other named store
 * created on demand and cached in prefsByName. getPrefs is the one lookup that routes a name to
 * the right store, and handleRequest uses it to serve get and put requests carried in a Bundle.
 * The report store also holds one string of ConRecord entries that saveRecord appends to and
 * loadRecords parses. The shared instance comes from getInstance, which must first be called with
 * a non-null context.
 */
package com.baidu.haotian;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ConfigStore {
    /**
     * Shared instance; stays null until getInstance receives a non-null context.
     */
    public static ConfigStore instance;
    public Context appContext;
    /**
     * Editor held for the object's lifetime; saveXytkM writes through it, so any change already
     * staged on it is flushed by the same apply or commit.
     */
    public SharedPreferences.Editor configEditor;
    public SharedPreferences configPrefs;
    /**
     * Editor used by saveRecord; each save commits synchronously.
     */
    public SharedPreferences.Editor reportEditor;
    public SharedPreferences reportPrefs;
    public static final byte[] keyBytes = KeyUtil.generateBytes(24);
    /**
     * Stores for names other than the two fixed ones, filled by getPrefsByName and guarded by
     * synchronizing on this map itself.
     */
    public Map<String, SharedPreferences> prefsByName = new HashMap<>();
    /**
     * Value from ConfigUtil.getMode; only mode 1 opens the platform preference file of the same
     * name for ConfigPrefs, and handleRequest answers only in mode 1.
     */
    public int mode;

    public ConfigStore(Context context) {
        this.appContext = context;
        this.mode = ConfigUtil.getMode(context);
        SharedPreferences systemPrefs = null;
        // Mode 0 is Context.MODE_PRIVATE, so the file belongs to this app only.
        if(this.mode == 1) {
            systemPrefs = context.getSharedPreferences("leroadhaotiancfg_st", 0);
        }

        this.configPrefs = new ConfigPrefs(this.appContext, systemPrefs, "leroadhaotiancfg_st", false, this.mode);
        this.configEditor = this.configPrefs.edit();
        // Reset so that outside mode 1 the report store gets null rather than the config file
        // opened above.
        systemPrefs = null;
        if(this.mode == 1) {
            systemPrefs = context.getSharedPreferences("rehaotian_po_rt_st", 0);
        }

        this.reportPrefs = new ConfigPrefs(this.appContext, systemPrefs, "rehaotian_po_rt_st", false, this.mode);
        this.reportEditor = this.reportPrefs.edit();
    }

    /**
     * Sending the two fixed names to the held fields makes requests for them use the same objects
     * the held editors came from; a null name throws at equals.
     */
    public final SharedPreferences getPrefs(String name) {
        SharedPreferences prefs;
        if(name.equals("leroadhaotiancfg_st")) {
            prefs = this.configPrefs;
        } else if(name.equals("rehaotian_po_rt_st")) {
            prefs = this.reportPrefs;
        } else {
            prefs = this.getPrefsByName(name);
        }

        return prefs;
    }

    /**
     * A null context never creates the instance, so the result is null until some call passes a
     * context; the first context given is kept and later ones are ignored.
     */
    public static synchronized ConfigStore getInstance(Context context) {
        ConfigStore result;
        if(context == null) {
            result = instance;
        } else {
            if(instance == null) {
                instance = new ConfigStore(context);
            }

            result = instance;
        }

        return result;
    }

    public void saveRecord(ConRecord record) {
        // Every save prefixes "||", so saving A then B leaves "||A||B", and the leading empty
        // piece is skipped when loading.
        String stored = this.reportPrefs.getString("re_con", "");
        this.reportEditor.putString("re_con", stored + "||" + ConRecord.toJson(record));
        this.reportEditor.commit();
    }

    public List<ConRecord> loadRecords() {
        String stored = this.reportPrefs.getString("re_con", "");
        List<ConRecord> records;
        // Null means nothing was ever stored; a stored string whose entries all fail to parse
        // gives an empty list instead.
        if(TextUtils.isEmpty(stored)) {
            records = null;
        } else {
            ArrayList<ConRecord> list = new ArrayList<>();
            // The pipes are escaped because split takes a regex, where a bare "|" would match the
            // empty string and split between every character.
            String[] entries = stored.split("\\|\\|");
            int count = entries.length;

            for(int index = 0; index < count; ++index) {
                String entry = entries[index];
                if(!TextUtils.isEmpty(entry)) {
                    ConRecord record = new ConRecord();

                    try {
                        // Fields come from keys "0" to "4"; optString yields "" for a missing key,
                        // so a partial object still produces a record.
                        JSONObject json = new JSONObject(entry);
                        record.first = json.optString("0");
                        record.second = json.optString("1");
                        record.third = json.optString("2");
                        record.fourth = json.optString("3");
                        record.fifth = json.optString("4");
                    } catch (Exception e) {
                        int errorCode = Constants.DEFAULT_ERROR_CODE;
                        record = null;
                    }

                    if(record != null) {
                        list.add(record);
                    }
                }
            }

            records = list;
        }

        return records;
    }

    public SharedPreferences getPrefsByName(String name) {
        SharedPreferences result;
        // An empty or null name returns null without touching the cache.
        if(TextUtils.isEmpty(name)) {
            result = null;
        } else {
            try {
                Map<String, SharedPreferences> cache = this.prefsByName;
                // Lookup and insert sit in one block, so two threads asking for the same new name
                // get one shared store.
                synchronized(cache) {
                    SharedPreferences cached = this.prefsByName.get(name);
                    if(cached == null) {
                        SharedPreferences systemPrefs = null;
                        if(this.mode == 1) {
                            systemPrefs = this.appContext.getSharedPreferences(name, 0);
                        }

                        // Unlike the constructor, this path uses the six-argument ConfigPrefs
                        // constructor with a trailing null.
                        ConfigPrefs created = new ConfigPrefs(this.appContext, systemPrefs, name, false, this.mode, null);
                        this.prefsByName.put(name, created);
                        result = created;
                    } else {
                        result = cached;
                    }
                }
            } catch (Throwable e) {
                // On any failure nothing is cached, so the next call for that name tries again.
                int errorCode = Constants.DEFAULT_ERROR_CODE;
                result = null;
            }
        }

        return result;
    }

    // Reads or writes a preference value as described by the request bundle.
    public Bundle handleRequest(Bundle request) {
        Bundle empty = null;
        try {
            // Outside mode 1 every request, querySharedHandler included, gets null.
            if(this.mode != 1) {
                return empty;
            }

            String operation = request.getString("operation");
            if(TextUtils.isEmpty(operation)) {
                return empty;
            }

            Bundle response;
            // This probe needs no pref_name or key and answers with a fixed marker naming the
            // handler.
            if("querySharedHandler".equals(operation)) {
                response = new Bundle();
                response.putString("handle_platform", "haotian");
                return response;
            }

            String prefName = request.getString("pref_name");
            if(TextUtils.isEmpty(prefName)) {
                return empty;
            }

            String key = request.getString("key");
            if(TextUtils.isEmpty(key)) {
                return empty;
            }

            SharedPreferences prefs = this.getPrefs(prefName);
            SharedPreferences.Editor editor;
            String defaultValue;
            byte valueType;
            // The default is read from "defult_value" as spelled; only getString may omit it,
            // since the other types parse it: getInt with default "5" on a missing key puts 5
            // under "result", while a default of "abc" throws, is caught, and yields null.
            if(operation.startsWith("get")) {
                defaultValue = request.getString("defult_value");
                if(!"getString".equals(operation) && TextUtils.isEmpty(defaultValue)) {
                    return empty;
                }

                if(prefs == null) {
                    return empty;
                }

                response = new Bundle();
                valueType = -1;

                // An unrecognised name such as "getDouble" leaves valueType at -1, so the caller
                // gets a Bundle with no "result" key.
                switch(operation) {
                    case "getLong":
                        valueType = 2;
                        break;
                    case "getInt":
                        valueType = 1;
                        break;
                    case "getFloat":
                        valueType = 3;
                        break;
                    case "getString":
                        valueType = 0;
                        break;
                    case "getBoolean":
                        valueType = 4;
                        break;
                }

                switch(valueType) {
                    case 0:
                        response.putString("result", prefs.getString(key, defaultValue));
                        break;
                    case 1:
                        response.putInt("result", prefs.getInt(key, Integer.parseInt(defaultValue)));
                        break;
                    case 2:
                        response.putLong("result", prefs.getLong(key, Long.parseLong(defaultValue)));
                        break;
                    case 3:
                        response.putFloat("result", prefs.getFloat(key, Float.parseFloat(defaultValue)));
                        break;
                    case 4:
                        response.putBoolean("result", prefs.getBoolean(key, Boolean.parseBoolean(defaultValue)));
                }

                return response;
            }

            // Any operation starting with neither get nor put returns null.
            if(!operation.startsWith("put")) {
                return empty;
            }

            // A null store from getPrefs throws here and the request ends in the catch with null.
            editor = prefs.edit();
            valueType = -1;

            switch(operation) {
                case "putBoolean":
                    valueType = 4;
                    break;
                case "putFloat":
                    valueType = 3;
                    break;
                case "putString":
                    valueType = 0;
                    break;
                case "putLong":
                    valueType = 2;
                    break;
                case "putInt":
                    valueType = 1;
                    break;
            }

            // A missing "value" reads Bundle's defaults, so putInt stores 0 and putBoolean stores
            // false; an unknown put name applies an empty edit.
            switch(valueType) {
                case 0:
                    editor.putString(key, request.getString("value"));
                    break;
                case 1:
                    editor.putInt(key, request.getInt("value"));
                    break;
                case 2:
                    editor.putLong(key, request.getLong("value"));
                    break;
                case 3:
                    editor.putFloat(key, request.getFloat("value"));
                    break;
                case 4:
                    editor.putBoolean(key, request.getBoolean("value"));
            }

            // apply writes asynchronously, and put requests always return null, so the caller
            // cannot learn whether the write landed.
            editor.apply();
        } catch (Throwable e) {
            int errorCode = Constants.DEFAULT_ERROR_CODE;
            return empty;
        }

        return empty;
    }

    public SharedPreferences getConfigPrefs() {
        return this.configPrefs;
    }

    public String getXyus() {
        // Each of these getters returns "" when the key is absent.
        return this.configPrefs.getString("xyus", "");
    }

    public String getXytkM() {
        return this.configPrefs.getString("xytk_m", "");
    }

    public String getXytk() {
        return this.configPrefs.getString("xytk", "");
    }

    public void saveXytkM(String value) {
        this.configEditor.putString("xytk_m", value);
        // apply needs API 9; older devices fall back to the synchronous commit.
        if(Build.VERSION.SDK_INT >= 9) {
            this.configEditor.apply();
        } else {
            this.configEditor.commit();
        }

    }
}
