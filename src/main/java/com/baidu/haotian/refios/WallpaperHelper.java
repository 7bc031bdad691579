package com.baidu.haotian.refios;

public class WallpaperHelper {
    public static android.graphics.drawable.Drawable getWallpaperDrawable(android.content.Context p0) { return null; }
    public static android.app.WallpaperInfo getWallpaperInfo(android.content.Context p0) { return null; }
}
