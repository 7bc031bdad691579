/*
 * Reads the current wallpaper's info and image through WallpaperManager, each read first gated by
 * ItemPermissionChecker.isAllowed with its own item number. Refusal, or any Throwable, which is
 * passed to CommonUtils.handleError, gives null. The helper is a singleton whose context sits in a
 * static field set by the constructor.
 */
package com.baidu.haotian;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.drawable.Drawable;

public class WallpaperHelper {
    public static volatile WallpaperHelper instance;
    public static Context appContext;

    public WallpaperHelper(Context context) {
        appContext = context;
    }

    /**
     * Only the first call's context is kept; later arguments are ignored.
     */
    public static WallpaperHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (WallpaperHelper.class) {
                instance = new WallpaperHelper(context);
            }
        }

        return instance;
    }

    public WallpaperInfo getWallpaperInfo2() {
        WallpaperInfo info;
        try {
            if (!ItemPermissionChecker.isAllowed(appContext, 35)) {
                return null;
            }
            WallpaperManager manager = (WallpaperManager) appContext.getSystemService("wallpaper");
            // WallpaperManager returns null here for a static image wallpaper, so null does not
            // always mean refused.
            info = manager.getWallpaperInfo();
        } catch (Throwable e) {
            CommonUtils.handleError(e);
            return null;
        }
        return info;
    }

    public Drawable getWallpaperDrawable() {
        Drawable drawable;
        try {
            if (!ItemPermissionChecker.isAllowed(appContext, 36)) {
                return null;
            }
            WallpaperManager manager = (WallpaperManager) appContext.getSystemService(Context.WALLPAPER_SERVICE);
            // A SecurityException from getDrawable is caught below and yields null.
            drawable = manager.getDrawable();
        } catch (Throwable e) {
            CommonUtils.handleError(e);
            return null;
        }
        return drawable;
    }
}
