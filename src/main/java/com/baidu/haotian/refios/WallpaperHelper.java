package com.baidu.haotian.refios;

/** The host's wallpaper reader (com.baidu.haotian.WallpaperHelper). */
public class WallpaperHelper {
    public static android.graphics.drawable.Drawable getWallpaperDrawable(android.content.Context context) {
        return com.baidu.haotian.WallpaperHelper.getInstance(context).getWallpaperDrawable();
    }
    public static android.app.WallpaperInfo getWallpaperInfo(android.content.Context context) {
        return com.baidu.haotian.WallpaperHelper.getInstance(context).getWallpaperInfo2();
    }
}
