// Stand-in for HiPermission (me.weyye.hipermission), not the real library: it asks nothing and
// reports each permission as the platform has it (ContextCompat.checkSelfPermission).
package me.weyye.hipermission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class HiPermission {
    private final Context context;
    private List<PermissionItem> permissions = new ArrayList<>();
    public String message;
    public int style;

    private HiPermission(Context context) {
        this.context = context;
    }

    /** Creates the request for a context. */
    public static HiPermission c(Context context) {
        return new HiPermission(context);
    }

    /** Sets the permissions to check. */
    public HiPermission f(List<PermissionItem> permissions) {
        this.permissions = permissions;
        return this;
    }

    /** Sets the message of the request dialog. */
    public HiPermission e(String message) {
        this.message = message;
        return this;
    }

    /** Sets the dialog style. */
    public HiPermission g(int style) {
        this.style = style;
        return this;
    }

    /**
     * Checks every permission: onGuarantee for a granted one, onDeny for a denied one, then
     * onFinish when all are granted, else onClose.
     */
    public void a(PermissionCallback callback) {
        boolean all = true;
        for (int i = 0; i < permissions.size(); i++) {
            String permission = permissions.get(i).Permission;
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                callback.onGuarantee(permission, i);
            } else {
                all = false;
                callback.onDeny(permission, i);
            }
        }
        if (all) {
            callback.onFinish();
        } else {
            callback.onClose();
        }
    }
}
