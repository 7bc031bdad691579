package com.baidu.haotian;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

public class NubiaIdentityClient {

    public final Uri identityUri = Uri.parse("content://cn.nubia.identity/identity");

    /**
     * Returns the provider's reply Bundle, or null when no client can be acquired, the provider
     * returns nothing or anything throws.
     */
    public final Bundle queryBundle(Context context, String method) {
        ContentProviderClient client = null;
        Bundle extras = null;
        int current = Build.VERSION.SDK_INT;
        try {
            String packageName = context.getPackageName();
            // From API 17 an unstable client is used, so a crash of the provider process shows up
            // here as a swallowed exception instead of ending this app; older levels call through
            // ContentResolver directly.
            if (current >= 17) {
                ContentResolver resolver = context.getContentResolver();
                client = resolver.acquireUnstableContentProviderClient(identityUri);
                if (client == null) {
                    return null;
                }
                extras = client.call(method, packageName, null);
            } else {
                extras = context.getContentResolver().call(identityUri, method, packageName, null);
            }
        } catch (Throwable ignored) {
        } finally {
            if (null != client) {
                try {
                    // ContentProviderClient.close exists only from API 24; earlier levels have to
                    // call release.
                    if (current >= 24) {
                        client.close();
                    } else {
                        client.release();
                    }
                } catch (Throwable ignored) {
                }
            }
        }
        return extras;
    }


    public String getAaid(Context context) {
        try {
            Bundle extras = queryBundle(context, "getAAID");
            if (null == extras) {
                return null;
            }
            int code = extras.getInt("code", -1);
            if (0 == code) {
                return extras.getString("id");
            } else {
                // Any non-zero code is a failure and returns null, so the provider's message text
                // is never handed back as an id. The same applies to the OAID and VAID
                // getters.
                return null;
            }

        } catch (Throwable ignored) {
        }
        return null;
    }

    public String getOaid(Context context) {
        try {
            Bundle extras = queryBundle(context, "getOAID");
            if (extras == null) {
                return null;
            }
            int code = extras.getInt("code", -1);
            if (0 == code) {
                return extras.getString("id");
            } else {
                return null;
            }

        } catch (Throwable ignored) {
        }
        return null;
    }

    public String getVaid(Context context) {
        try {
            Bundle extras = queryBundle(context, "getVAID");
            if (extras == null) {
                return null;
            }
            int code = extras.getInt("code", -1);
            if (0 == code) {
                return extras.getString("id");
            } else {
                return null;
            }

        } catch (Throwable ignored) {
        }
        return null;
    }

    public boolean isSupported(Context context) {
        try {
            Bundle extras = queryBundle(context, "isSupport");
            if (extras == null) {
                return false;
            }
            int code = extras.getInt("code", -1);
            if (0 == code) {
                // With code 0 the issupport extra decides, and an absent key counts as supported.
                return extras.getBoolean("issupport", true);
            }

        } catch (Throwable ignored) {
        }
        return false;
    }

}
