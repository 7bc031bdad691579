// Stand-in for HiPermission (me.weyye.hipermission), not the real library: it asks nothing and
// reports each permission as the platform has it (ContextCompat.checkSelfPermission).
package me.weyye.hipermission;

public interface PermissionCallback {
    void onClose();

    void onFinish();

    void onDeny(String permission, int position);

    void onGuarantee(String permission, int position);
}
