/*
 * Handles the network side of remote configuration. applyNetConfig copies positive integers from
 * the nested "3" then "c" JSON object into ConfigStore's report preferences. checkAllowed posts a
 * payload to the server and reads a numeric verdict from the reply. Both methods swallow every
 * Throwable, so a malformed reply leaves stored values unchanged and a failed post answers false.
 */
package com.baidu.haotian;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class NetworkConfig {
    public Context context;

    public NetworkConfig(Context context2) {
        this.context = context2;
    }

    /**
     * 解析请求到的配置并持久化
     */
    public static void applyNetConfig(Context context2, JSONObject jSONObject) {
        try {
            JSONObject optJSONObject = jSONObject.optJSONObject("3");
            String logText = "i:" + optJSONObject;
            int i2 = Constants.DEFAULT_ERROR_CODE;
            // A missing "3" makes optJSONObject return null, and a missing "c" makes getJSONObject
            // throw; either way the catch ends the method before anything is written.
            JSONObject jSONObject2 = optJSONObject.getJSONObject("c");
            ConfigStore instance = ConfigStore.getInstance(context2);
            int i1 = jSONObject2.optInt("n");
            // optInt gives 0 for absent or non-numeric fields, so only values above zero replace a
            // stored setting. Each key is committed on its own, so keys saved earlier stay saved
            // if a later step throws.
            if (i1 > 0) {
                instance.reportEditor.putInt("re_net_ty", i1);
                instance.reportEditor.commit();
            }
            int optInt = jSONObject2.optInt("i");
            if (optInt > 0) {
                instance.reportEditor.putInt("re_net_hr", optInt);
                instance.reportEditor.commit();
            }
            int optInt2 = jSONObject2.optInt("i2");
            if (optInt2 > 0) {
                instance.reportEditor.putInt("re_net_hr_bc", optInt2);
                instance.reportEditor.commit();
            }
            int optInt3 = jSONObject2.optInt("w");
            if (optInt3 > 0) {
                instance.reportEditor.putInt("re_net_wt", optInt3);
                instance.reportEditor.commit();
            }
            if (jSONObject2.optInt("s1") > 0) {
                instance.reportEditor.putInt("re_net_one_lt", jSONObject2.optInt("s1"));
                instance.reportEditor.commit();
            }
            int optInt4 = jSONObject2.optInt("s2");
            if (optInt4 > 0) {
                instance.reportEditor.putInt("re_net_dy_lt", optInt4);
                instance.reportEditor.commit();
            }
            int optInt5 = jSONObject2.optInt("t");
            if (optInt5 > 0) {
                instance.reportEditor.putInt("re_net_over", optInt5);
                instance.reportEditor.commit();
            }
            int optInt6 = jSONObject2.optInt("l1");
            if (optInt6 > 0) {
                instance.reportEditor.putInt("up_nu_co", optInt6);
                instance.reportEditor.commit();
            }
            int optInt7 = jSONObject2.optInt("l2");
            if (optInt7 > 0) {
                instance.reportEditor.putInt("up_nu_li", optInt7);
                instance.reportEditor.commit();
            }
        } catch (Throwable th) {
            int errorCode = Constants.DEFAULT_ERROR_CODE;
        }
    }

    /**
     * 将数据提交到服务器，服务器返回的 response 为 1 时返回 true；数据为空时直接返回 true
     */
    public boolean checkAllowed(String str) {
        // An empty payload counts as allowed and sends no request.
        if (TextUtils.isEmpty(str)) {
            return true;
        }
        try {
            String url = ConfigUtil.getServerUrl() + (TextUtils.isEmpty("") ? "p/1/r" : "");
            JSONObject jSONObject;
            String requestRemote = ProviderUtils.requestRemote(this.context, url, str, false, false);
            // No response body means refused. A body without an integer "response" field throws
            // inside getInt and also ends in false.
            if (TextUtils.isEmpty(requestRemote)) {
                return false;
            }
            jSONObject = new JSONObject(requestRemote);
            if (jSONObject.getInt("response") == 1) {
                return true;
            }
        } catch (Throwable th) {
            int errorCode = Constants.DEFAULT_ERROR_CODE;
        }
        return false;
    }
}
