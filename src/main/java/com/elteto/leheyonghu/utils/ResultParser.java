package com.elteto.leheyonghu.utils;

import com.elteto.leheyonghu.model.LivenessVsIdcardResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the face-versus-ID answer {"error_code":..,"error_msg":..,"result":{...}}. A non-zero
 * error_code or a malformed answer is thrown as a FaceException.
 */
public class ResultParser {

    public LivenessVsIdcardResult parseResult(String json) throws FaceException {
        try {
            JSONObject root = new JSONObject(json);
            int errorCode = root.optInt("error_code");
            if (errorCode != 0) {
                throw new FaceException(errorCode, root.optString("error_msg"));
            }
            JSONObject result = root.optJSONObject("result");
            if (result == null) {
                return null;
            }
            LivenessVsIdcardResult r = new LivenessVsIdcardResult();
            r.setScore(result.optDouble("score", 0));
            r.setVerifyStatus(result.optInt("verify_status"));
            r.setRiskLevel(result.optInt("risk_level"));
            return r;
        } catch (JSONException e) {
            throw new FaceException(-1, "json parse error", e);
        }
    }
}
