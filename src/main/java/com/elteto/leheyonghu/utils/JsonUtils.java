/*
 * Null-tolerant readers for org.json objects. Each opt method first asks hasValue whether the key
 * exists with a non-null value, then calls the strict getter. Instead of throwing, they return a
 * sentinel: -1 for numbers, null for arrays and objects, "" for strings. A value of the wrong type
 * has its JSONException printed and falls through to the same sentinel.
 */
package com.elteto.leheyonghu.utils;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    public static final double optDouble(JSONObject json, String name) {
        // A stored -1 cannot be told apart from a missing key in optDouble and optInt; hasValue
        // can make that distinction.
        if (hasValue(json, name)) {
            try {
                return json.getDouble(name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return -1.0D;
    }

    public static final int optInt(JSONObject json, String name) {
        if (hasValue(json, name)) {
            try {
                // getInt coerces values, so 12.7 and "12" both give 12, while "abc" throws and the
                // method returns -1.
                return json.getInt(name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return -1;
    }

    public static final JSONArray optJSONArray(JSONObject json, String name) {
        if (hasValue(json, name)) {
            try {
                return json.getJSONArray(name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public static final JSONObject optJSONObject(JSONObject json, String name) {
        if (hasValue(json, name)) {
            try {
                return json.getJSONObject(name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public static final String optString(JSONObject json, String name) {
        if (hasValue(json, name)) {
            try {
                // getString converts non-string values, so a stored 5 comes back as "5".
                return json.getString(name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return "";
    }

    public static final boolean hasValue(JSONObject json, String name) {
        // isNull is true for JSONObject.NULL, so {"a":null} counts as having no value for "a".
        return json != null && json.has(name) && !json.isNull(name);
    }
    /**
     * Returns 0 for String[][], 1 for String[], 2 for String, Integer, Long or Short, 3 for a Map,
     * 4 for a List, and 5 otherwise. obj must be non-null, since getClass is called first.
     */
    private static int getType(Object obj) {
        String type = obj.getClass().getSimpleName();
        if ("String[][]".equals(obj.getClass().getSimpleName())) {
            return 0;
        } else if ("String[]".equals(type)) {
            return 1;
        } else if ("String".equals(type)) {
            return 2;
        } else if ("Integer".equals(type)) {
            return 2;
        } else if ("Long".equals(type)) {
            return 2;
        } else if ("Short".equals(type)) {
            return 2;
        } else if (obj instanceof Map) {
            return 3;
        } else if (obj instanceof List) {
            return 4;
        } else {
            return 5;
        }
    }
}
