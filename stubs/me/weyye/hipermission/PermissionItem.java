// Stand-in for HiPermission (me.weyye.hipermission), not the real library: it asks nothing and
// reports each permission as the platform has it (ContextCompat.checkSelfPermission).
package me.weyye.hipermission;

public class PermissionItem {
    public String Permission;

    public PermissionItem(String permission, String permissionName, int permissionIconRes) {
        this.Permission = permission;
    }
}
