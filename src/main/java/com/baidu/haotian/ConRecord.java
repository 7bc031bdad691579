package com.baidu.haotian;

import org.json.JSONObject;

/**
 * One stored report event; ConfigStore keeps them as JSON with the keys "0" to "4".
 */
public class ConRecord {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;

    public static String toJson(ConRecord record) {
        try {
            JSONObject json = new JSONObject();
            json.put("0", record.first);
            json.put("1", record.second);
            json.put("2", record.third);
            json.put("3", record.fourth);
            json.put("4", record.fifth);
            return json.toString();
        } catch (Throwable e) {
            return "";
        }
    }
}
