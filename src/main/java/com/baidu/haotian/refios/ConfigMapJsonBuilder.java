package com.baidu.haotian.refios;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigMapJsonBuilder {

    public Context context;
    public HaotianConfigPrefs helper;
    public HashMap<String, String> configMap;

    public ConfigMapJsonBuilder(Context context) {
        configMap = null;
        this.context = context;
        this.helper = HaotianConfigPrefs.getActionCount(context);
        this.configMap = this.helper.dispatchOnScrollStateChanged();
    }

    private void putSplitArrays(String key, String arrayStr, JSONObject json) {
        try {
            String[] vss = arrayStr.split("::");
            if (vss != null) {
                JSONArray jsonArray = new JSONArray();
                String[] array;
                JSONObject obj;
                int i = 0;
                for (String vsi : vss) {
                    if (!TextUtils.isEmpty(vsi)
                            && (array = vsi.split(";")) != null) {
                        obj = new JSONObject();
                        for (i = 0; i < array.length; i++) {
                            String as = array[i];
                            obj.put("" + i, as);
                        }

                        jsonArray.put(obj);
                    }
                }
                json.put(key, jsonArray);
            }
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
    }

    /**
     * 把key转为String数组 AAA; BBB; CCC; DDD; EEE;
     * 
     * @param key
     * @param arrayStr
     */
    private void putStringArray(String key, String arrayStr, JSONObject json) {
        try {
            String[] vss = arrayStr.split(";");
            if (vss != null) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < vss.length; i++) {
                    jsonArray.put(vss[i]);
                }
                json.put(key, jsonArray);
            }
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }

    }

    private void syncConfig(final HashMap<String, String> map) {
        try {

            X6TaskExecutor.openRead()
                    .getActionCount(new PrioritizedRunnable() {

                        public void execute() {
                            try {
                                if (ConfigMapJsonBuilder.this.helper != null)
                                    ConfigMapJsonBuilder.this.helper
                                            .getActionCount(map);

                            } catch (final Throwable e) {
                                EngineCommonUtils.dispatchOnScrollStateChanged(e);

                            }
                        }
                    });
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }

    }

    private boolean hasKey(String key) {
        if (this.configMap == null || this.configMap.size() == 0) {
            return false;
        }

        try {
            if (this.configMap.containsKey(key)) {
                return true;
            }
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }

        return false;

    }

    private void putNestedSplitArray(String key, String arrayStr,
                                             JSONObject json) {
        try {
            String[] vss = arrayStr.split(";");
            if (vss != null) {
                JSONArray jsonArray = new JSONArray();
                String[] array;
                JSONObject obj;
                int i = 0;
                for (String vsi : vss) {
                    if (vsi != null) {
                        vsi = vsi.split("#")[1];
                        if (vsi != null) {
                            obj = new JSONObject();
                            array = vsi.split("::");
                            for (i = 0; i < array.length; i++) {
                                obj.put("" + i, array[i]);
                            }
                            jsonArray.put(obj);
                        }
                    }
                }

                json.put(key, jsonArray);
            }
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }

    }

    /**
     * AA#BB::CC#EE::FF#DD::GG::HH::II::JJ::KK::LL::MM::NN;AA#BB::CC#EE::FF#DD
     * ::GG::HH::II::JJ::KK::LL::MM::NN;
     * 
     * @param key
     * @param arrayStr
     * @param json
     */
    private void putPairArray(String key, String arrayStr, JSONObject json) {
        try {
            String[] vss = arrayStr.split(";");
            if (vss != null) {
                JSONArray jsonArray = new JSONArray();
                for (String vsi : vss) {
                    if (vsi != null) {
                        String[] vssi = vsi.split("#");
                        String v = vssi[1];
                        String k = vssi[0];
                        if (v != null) {
                            JSONObject obj = new JSONObject();
                            obj.put(k, v);
                            jsonArray.put(obj);
                        }
                    }
                }
                json.put(key, jsonArray);
            }
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
    }

    public JSONObject toJson(JSONObject json, HashMap<String, String> map) {
        if (map == null || map.size() == 0) {
            return null;
        }
        HashMap<String, String> changeMap = new HashMap<String, String>();
        try {
            if (json == null) {
                json = new JSONObject();
            }
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                final Map.Entry entry = (Map.Entry)iterator.next();
                String key = (String)entry.getKey();
                String value = (String)entry.getValue();

                if (!TextUtils.isEmpty(value) || key.startsWith("160")) {
                    // 检查配置有改变
                    if (hasKey(key)) {
                        if (!TextUtils.equals(value, this.configMap.get(key))) {
                            changeMap.put(key, value);
                        }
                    }
                } else {
                    if (hasKey(key)) {
                        value = this.configMap.get(key);
                        if (TextUtils.isEmpty(value)) {
                            continue;
                        }
                    } else {
                        continue;
                    }

                }

                if (key.equals("02047") || key.equals("14001")
                        || key.equals("03010") || key.equals("03016")
                        || key.equals("03024") || key.equals("03029")) {
                    putStringArray(key, value, json);
                } else if (key.equals("05016")) {
                    putSplitArrays(key, value, json);
                } else if (key.equals("02048") || key.equals("10001")
                        || key.equals("02058")) {
                    putPairArray(key, value, json);
                } else if (key.equals("04001") || key.equals("09001")
                        || key.equals("02057")) {

                    putNestedSplitArray(key, value, json);
                } else if (key.equals("08001") || key.equals("07001")) {
                    try {
                        String[] vss = value.split(";");
                        if (vss != null) {
                            JSONArray jsonArray = new JSONArray();
                            for (String vsi : vss) {
                                if (vsi != null) {
                                    String[] vssi = vsi.split("#");
                                    String k = vssi[0];
                                    String v = vssi[1];

                                    if (v != null) {
                                        JSONObject obj = new JSONObject();
                                        obj.put(k, v.replace(",", ";"));
                                        jsonArray.put(obj);
                                    }
                                }
                            }
                            json.put(key, jsonArray);
                        }
                    } catch (Throwable e) {
                        EngineCommonUtils.dispatchOnScrollStateChanged(e);
                    }
                } else if (key.equals("16009") || key.equals("16010")
                        || key.equals("16011") || key.equals("16012")
                        || key.equals("16016") || key.equals("16019")) {
                    LevelDebugLog.getActionCount("addToJson key=" + key + ", value=" + value);
                    try {

                        if (TextUtils.isEmpty(value)) {
                            json.put(key, "");
                        } else {

                            String[] vss = value.split(";");
                            // 定义一个JSONObject
                            JSONObject ss = new JSONObject();
                            for (int i = 0; i < vss.length; i++) {
                                // 按#分割
                                String vssi = vss[i];
                                if (vssi == null) {
                                    continue;
                                }
                                String[] vssi1 = vssi.split("#");
                                String v = vssi1[1];
                                String k = vssi1[0];
                                if (v != null) {

                                    ss.put(k, v);
                                }
                            }
                            json.put(key, ss);
                        }
                    } catch (Throwable e) {
                        EngineCommonUtils.dispatchOnScrollStateChanged(e);
                    }

                } else {
                    json.put(key, value);

                    LevelDebugLog.getActionCount("else key=" + key + ", value="
                            + value);
                }

            }

            syncConfig(changeMap);

            return json;
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
            return null;
        }

    }

}
