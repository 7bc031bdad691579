package com.baidu.haotian.refios;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import java.net.URLEncoder;

import org.json.JSONObject;

public class EncryptedContentSender extends NetRequestClientBase {
    public static final String setRampDownDuration = "eg";
    public UploadRequestBuilder getCurrentItem;

    public EncryptedContentSender(Context context, Handler handler) {
        super(context, handler);

        try {
            this.openRead = context;
            this.getCurrentItem = UploadRequestBuilder.getActionCount(this.openRead);
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    /**
     * Returns true when content is empty, when building the request throws, and whenever a reply
     * is received, whatever it says. False only when sending throws or the reply is empty.
     */
    public boolean dispatchOnScrollStateChanged(String content) {
        if (TextUtils.isEmpty(content)) {
            return true;
        }

        String key;
        byte[] content_bytes;
        try {
            // The same rand value feeds both the key and content_bytes, so both must come from
            // this one call.
            byte[] rand = EngineBridgeUtils.getActionCount();
            byte[] plainText = Md5Utils.getActionCount(CuidHelper.buildIdWithFallback(this.openRead)).getBytes();
            // Base64 flag 0 is DEFAULT, which inserts line breaks; the result is then URL-encoded
            // before it becomes part of the key.
            String randB64 = URLEncoder.encode(Base64.encodeToString(HiddenStringDecoder.setRampDownDuration(rand, plainText), 0));
            key = this.getCurrentItem.getInProgressLabel(randB64);
            content_bytes = this.getCurrentItem.getActionCount(rand, content);
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
            return true;
        }
        if (content_bytes == null) {
            return true;
        }
        String ret;
        try {
            ret = getActionCount(key, content_bytes);
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
            return false;
        }
        if (TextUtils.isEmpty(ret)) {
            return false;
        }
        try {
            JSONObject mobileResponse = new JSONObject(ret);
            if (mobileResponse.getInt("response") == 1) {
                return true;
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return true;
    }
}
