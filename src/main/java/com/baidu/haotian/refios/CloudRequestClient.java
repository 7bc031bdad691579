package com.baidu.haotian.refios;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each request picks a URL with a fresh key string and posts a payload. The JSON reply carries
 * "data", which is decoded with a key derived from "skey" and a device-derived string.
 */
public class CloudRequestClient extends NetRequestClient {
    public RequestUrlProvider setRampDownDuration;

    public CloudRequestClient(Context context, Handler handler) {
        super(context, handler);
        this.openRead = context;
        this.setRampDownDuration = RequestUrlProvider.getActionCount(context);
    }

    /**
     * Every failure returns "" rather than null, so callers only test for emptiness.
     */
    public String dispatchOnScrollStateChanged(String plain) {
        try {
            String key = SharedCipher.getActionCount();
            String url = this.setRampDownDuration.openRead(key);
            if (TextUtils.isEmpty(url)) {
                return "";
            }
            // The same key string selects the URL and transforms the payload, so the two must come
            // from one call.
            String response = getActionCount(url, SharedCipher.dispatchOnScrollStateChanged(GzipCodec.getActionCount(plain.getBytes()), key.getBytes()));
            if (TextUtils.isEmpty(response)) {
                return "";
            }
            String result;
            try {
                JSONObject json = new JSONObject(response);
                // optString yields "" for a missing field instead of throwing. Decoding then fails
                // and is caught.
                String skey = json.optString("skey");
                String data = json.optString("data");
                result = new String(SharedCipher.getActionCount(Base64.decode(data.getBytes(), 0), SharedCipher.openRead(Base64.decode(skey.getBytes(), 0), Md5Hasher.getActionCount(SdkIdentityProvider.getActionCount(this.openRead)).getBytes())));
            } catch (Throwable t) {
                EngineCommonUtils.dispatchOnScrollStateChanged(t);
                result = "";
            }
            return TextUtils.isEmpty(result) ? "" : result;
        } catch (Throwable t) {
            EngineCommonUtils.dispatchOnScrollStateChanged(t);
            return "";
        }
    }

    /**
     * Mode 0 sends the payload transformed, mode 1 sends it raw, and any other mode returns ""
     * without a request.
     */
    public String dispatchOnScrollStateChanged(byte[] payload, int mode) {
        try {
            EngineIdPrefsStore allocationOp = new EngineIdPrefsStore(this.openRead);
            String response;
            try {
                String key = SharedCipher.getActionCount();
                String url;
                // mode 0 encrypts the payload, mode 1 sends it as it is
                if (mode == 0) {
                    url = this.setRampDownDuration.setRampDownDuration(key);
                    payload = SharedCipher.dispatchOnScrollStateChanged(GzipCodec.getActionCount(payload), key.getBytes());
                } else if (mode == 1) {
                    url = this.setRampDownDuration.getCurrentItem(key);
                } else {
                    url = "";
                    payload = null;
                }
                if (TextUtils.isEmpty(url) || payload == null) {
                    return "";
                }
                response = getActionCount(url, payload);
                if (TextUtils.isEmpty(response)) {
                    return "";
                }
                // These calls run only after a non-empty response. An exception among them lands
                // in the catch blocks below.
                allocationOp.mLastOffset("");
                allocationOp.getTitle("");
                allocationOp.getActionCount(0);
                allocationOp.getValueAt("");
                allocationOp.setHasMipMap(0);
                allocationOp.doLoaderDestroy("");
            } catch (RequestFailedException f) {
                if (allocationOp.endFakeDrag() == 0) {
                    allocationOp.openTransaction(-3);
                }
                return "";
            } catch (InterruptedException e) {
                allocationOp.setReplyAction(0);
                EngineCommonUtils.dispatchOnScrollStateChanged(e);
                return "";
            } catch (Throwable t) {
                EngineCommonUtils.dispatchOnScrollStateChanged(t);
                return "";
            }
            // Reached only when a non-empty response arrived. The InterruptedException path
            // records 0 instead.
            allocationOp.setReplyAction(1);
            try {
                JSONObject json = new JSONObject(response);
                // getString throws when a key is missing, which sends that case to the catch.
                String data = json.getString("data");
                String skey = json.getString("skey");
                if (data != null && skey != null) {
                    String deviceKey = Md5Hasher.getActionCount(SdkIdentityProvider.getActionCount(this.openRead));
                    byte[] sessionKey = SharedCipher.openRead(Base64.decode(skey.getBytes(), 0), deviceKey.getBytes());
                    byte[] encrypted = Base64.decode(data, 0);
                    return new String(SharedCipher.getActionCount(encrypted, sessionKey));
                }
                return "";
            } catch (Throwable t) {
                EngineCommonUtils.dispatchOnScrollStateChanged(t);
                // Handled in the same way as a RequestFailedException failure during the request.
                if (allocationOp.endFakeDrag() == 0) {
                    allocationOp.openTransaction(-3);
                }
            }
            return "";
        } catch (Throwable t) {
            EngineCommonUtils.dispatchOnScrollStateChanged(t);
        }
        return "";
    }

    /**
     * Both modes transform the payload and differ only in URL. Any other mode returns "".
     */
    public String getActionCount(byte[] payload, int mode) {
        String response;
        try {
            String key = SharedCipher.getActionCount();
            String url;
            if (mode == 0) {
                url = this.setRampDownDuration.onNestedScrollAccepted(key);
            } else if (mode == 1) {
                url = this.setRampDownDuration.getViewIdResourceName(key);
            } else {
                url = "";
            }
            if (TextUtils.isEmpty(url)) {
                return "";
            }
            response = getActionCount(url, SharedCipher.dispatchOnScrollStateChanged(GzipCodec.getActionCount(payload), key.getBytes()));
        } catch (Throwable t) {
            EngineCommonUtils.dispatchOnScrollStateChanged(t);
            return "";
        }
        // Request errors and parse errors are caught separately, but both log and return "".
        if (TextUtils.isEmpty(response)) {
            return "";
        }
        try {
            JSONObject json = new JSONObject(response);
            String data = json.getString("data");
            String skey = json.getString("skey");
            if (data != null && skey != null) {
                String deviceKey = Md5Hasher.getActionCount(SdkIdentityProvider.getActionCount(this.openRead));
                byte[] sessionKey = SharedCipher.openRead(Base64.decode(skey.getBytes(), 0), deviceKey.getBytes());
                byte[] encrypted = Base64.decode(data, 0);
                return new String(SharedCipher.getActionCount(encrypted, sessionKey));
            }
            return "";
        } catch (Throwable t) {
            EngineCommonUtils.dispatchOnScrollStateChanged(t);
            return "";
        }
    }

    /**
     * Sends a one-element array whose key names go out exactly as written. It is true only when
     * the reply's "response" equals 1. A missing field throws and gives false.
     */
    public boolean getActionCount(int level, boolean visible) {
        try {
            JSONArray array = new JSONArray();
            JSONObject item = new JSONObject();
            item.put("l", level);
            item.put("visiable", visible);
            array.put(item);
            String key = SharedCipher.getActionCount();
            String response = getActionCount(this.setRampDownDuration.getInProgressLabel(key), SharedCipher.dispatchOnScrollStateChanged(GzipCodec.getActionCount(array.toString().getBytes()), key.getBytes()));
            if (TextUtils.isEmpty(response)) {
                return false;
            }
            if (new JSONObject(response).getInt("response") == 1) {
                return true;
            }
            return false;
        } catch (Throwable t) {
            EngineCommonUtils.dispatchOnScrollStateChanged(t);
            return false;
        }
    }

    /**
     * Mode 0 transforms the payload, and any other mode sends it raw.
     */
    public String openRead(byte[] payload, int mode) {
        String response;
        try {
            String key = SharedCipher.getActionCount();
            // mode 0 encrypts the payload, any other mode sends it as it is
            if (mode != 0) {
                String url = this.setRampDownDuration.dispatchOnScrollStateChanged(key);
                if (TextUtils.isEmpty(url)) {
                    return "";
                }
                response = getActionCount(url, payload);
            } else {
                String url = this.setRampDownDuration.getActionCount(key);
                if (TextUtils.isEmpty(url)) {
                    return "";
                }
                response = getActionCount(url, SharedCipher.dispatchOnScrollStateChanged(GzipCodec.getActionCount(payload), key.getBytes()));
            }
        } catch (RequestFailedException f) {
            try {
                // The error is reported only when the current status equals DOING. The report
                // joins the status and the detail with "&&&".
                if (CloudRequestState.getActionCount() == CloudRequestState.ScriptIntrinsicBlendThunker.DOING.getActionCount()) {
                    CloudRequestState.ScriptIntrinsicBlendThunker status = CloudRequestState.ScriptIntrinsicBlendThunker.CLOUD_INNER_ERROR;
                    CloudRequestState.getActionCount(status, String.valueOf(f.dispatchOnScrollStateChanged));
                    String report = status.getActionCount() + "&&&" + f.dispatchOnScrollStateChanged;
                    EngineCommonUtils.getActionCount(this.openRead, "fCB7NHO0", -1, 0, System.currentTimeMillis(), -1, report);
                }
                return "";
            } catch (Throwable t) {
                EngineCommonUtils.dispatchOnScrollStateChanged(t);
                return "";
            }
        } catch (Throwable t) {
            EngineCommonUtils.dispatchOnScrollStateChanged(t);
            return "";
        }
        if (TextUtils.isEmpty(response)) {
            return "";
        }
        try {
            JSONObject json = new JSONObject(response);
            String data = json.getString("data");
            String skey = json.getString("skey");
            if (data != null && skey != null) {
                String deviceKey = Md5Hasher.getActionCount(SdkIdentityProvider.getActionCount(this.openRead));
                byte[] sessionKey = SharedCipher.openRead(Base64.decode(skey.getBytes(), 0), deviceKey.getBytes());
                byte[] encrypted = Base64.decode(data, 0);
                return new String(SharedCipher.getActionCount(encrypted, sessionKey));
            }
            return "";
        } catch (Throwable t) {
            // A malformed reply is reported in the same way as a RequestFailedException failure, with a fixed
            // message in place of the exception detail.
            EngineCommonUtils.dispatchOnScrollStateChanged(t);
            try {
                if (CloudRequestState.getActionCount() == CloudRequestState.ScriptIntrinsicBlendThunker.DOING.getActionCount()) {
                    CloudRequestState.ScriptIntrinsicBlendThunker status = CloudRequestState.ScriptIntrinsicBlendThunker.CLOUD_INNER_ERROR;
                    CloudRequestState.getActionCount(status, "response content error !");
                    String report = status.getActionCount() + "&&&response content error !";
                    EngineCommonUtils.getActionCount(this.openRead, "fCB7NHO0", -1, 0, System.currentTimeMillis(), -1, report);
                }
            } catch (Throwable t2) {
                EngineCommonUtils.dispatchOnScrollStateChanged(t2);
            }
            return "";
        }
    }
}
