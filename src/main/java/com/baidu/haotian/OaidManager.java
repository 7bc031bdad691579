package com.baidu.haotian;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * Binds the open id service; ServiceConnectionImpl stores the service and calls back on connect
 * and disconnect. Ids are asked for by type ("OUID", "DUID", "AUID") with the package and the
 * SHA-1 of its signature.
 */
public class OaidManager {
    public OpenIdService service;
    public DoneCallback callback;
    public Context context;
    public ServiceConnectionImpl connection;

    public OaidManager(Context context, DoneCallback callback) {
        this.context = context;
        this.callback = callback;
        this.connection = new ServiceConnectionImpl(this);
    }

    /** When binding fails the callback is answered at once. */
    public void bind() {
        Intent intent = new Intent("action.com.heytap.openid.OPEN_ID_SERVICE");
        intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
        boolean bound = false;
        try {
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (Throwable e) {
            CommonUtils.handleError(e);
        }
        if (!bound && callback != null) {
            callback.onDone();
        }
    }

    public String getId(String type) {
        try {
            if (service == null) {
                return null;
            }
            String packageName = context.getPackageName();
            Signature[] signatures = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            StringBuilder sha1 = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray())) {
                sha1.append(String.format("%02x", b));
            }
            return ((OpenIdService.Stub.Proxy2) service).queryOpenId(packageName, sha1.toString(), type);
        } catch (Throwable e) {
            CommonUtils.handleError(e);
            return null;
        }
    }

    public void unbind() {
        try {
            context.unbindService(connection);
        } catch (Throwable e) {
            CommonUtils.handleError(e);
        }
        service = null;
    }
}
