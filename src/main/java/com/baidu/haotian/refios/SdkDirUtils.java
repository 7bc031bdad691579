package com.baidu.haotian.refios;

import android.content.Context;

import java.io.File;

public class SdkDirUtils {

    public static final String VERSION = "3.6.0.2";

    public static void migrateFiles(Context context) {

        try {
            final File old = new File(getBaseDirPath(context));
            if (old.exists()) {
                final File now = new File(getDirPath(context));
                final File parent = now.getParentFile();
                if (!parent.exists()) {
                    parent.mkdirs();
                }
                try {
                    renameFile(old, now);
                } catch (Throwable e) {
                    SwitchAndErrorHelper.getActionCount(e);
                }
                deleteRecursively(old);
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    /**
     * 执行命令并检测返回结果码是否为0.
     */
    public static boolean checkResult(String path1, String path2) {
        boolean result = false;
        try {
            final String cmd = "" + path1 + " " + path2;
            result = ShellCommandResult.getActionCount(cmd, false)
                    .getActionCount == 0;
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }
        return result;
    }

    public static void checkAndMigrate(Context context) {

        try {
            String appContext = EngineBridgeUtils.onNestedScrollAccepted(context);

            if (AppDeviceUtils.compareVersions(appContext, VERSION) >= 0) {

                moveLegacyDir(context);

                migrateFiles(context);
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    /**
     * 删除文件或目录.
     */
    public static void deleteRecursively(File file) {
        if (file == null) {
            return;
        }
        try {
            if (!file.exists()) {
                return;
            } else if (file.isDirectory()) {
                for (File subFile : file.listFiles()) {
                    deleteRecursively(subFile);
                }
            }
            file.delete();
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    /**
     * 移动指定目录下所有文件到指定目录.
     */
    public static void moveDirectoryContents(String path1, String path2) {

        try {

            File sourceDir = new File(path1);
            File destinationDir = new File(path2);

            if (!sourceDir.exists() || !sourceDir.isDirectory()) {
                return;
            }
            if (!destinationDir.exists()) {
                destinationDir.mkdirs();
            }

            File[] files = sourceDir.listFiles();
            if (files == null) {
                return;
            }
            for (File file : files) {
                boolean result = false;
                final File newFile = new File(destinationDir, file.getName());
                try {
                    result = file.renameTo(newFile);
                } catch (Throwable e) {
                    SwitchAndErrorHelper.getActionCount(e);
                }
                if (!result) {
                    checkResult(file.getAbsolutePath(),
                            newFile.getAbsolutePath());
                }
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    /**
     * 移动文件.
     */
    public static boolean renameFile(File src, File dest) {
        boolean result = false;
        try {
            result = src.renameTo(dest);
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return result;
    }

    /**
     * 取得旧目录的路径。
     */
    public static String getCurrentItem(Context context) {
        String result = "";
        try {
            result = new File(context.getFilesDir(), StaticPluginInfo.getActionCount)
                    .getAbsolutePath();
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }
        return result;
    }

    public static String getInProgressLabel(Context context) {
        String result = "";
        try {
            final String prefix = new SharedPrefStore(
                    context).resetOriginals();
            final String appSignature = SdkGlobals.getActionCount(HiddenStringDecoder
                    .getActionCount("", 4));
            result = appSignature + prefix + "";
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }
        return result;
    }

    /**
     * 取得so根目录。
     */
    public static String getViewIdResourceName(Context context) {
        String newSoFilesPath = "";
        try {
            newSoFilesPath = new File(context.getFilesDir(),
                    SdkGlobals.getLatestTimestamp).getAbsolutePath();
            DebugTraceLog.getActionCount("FGU getNewSoFilesPath : "
                    + newSoFilesPath);
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }

        return newSoFilesPath;

    }

    public static String getDirPath(Context context) {
        String result = "";
        try {
            result = context.getFilesDir() + File.separator
                    + SdkGlobals.getLatestTimestamp + File.separator + "";
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }
        return result;
    }

    /**
     * 移动旧目录至新路径。
     */
    public static void moveLegacyDir(Context context) {
        try {
            final String old = getCurrentItem(context);

            File oldFile = new File(old);
            if (oldFile.exists()) {
                final String now = getViewIdResourceName(context);

                File newFile = new File(now);
                if (!newFile.exists()) {
                    newFile.mkdirs();
                }
                moveDirectoryContents(old, now);
                String[] left = oldFile.list();
                if (left == null || left.length == 0) {
                    deleteRecursively(oldFile.getAbsoluteFile());
                }
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    public static String getBaseDirPath(Context context) {

        String result = "";
        try {

            result = context.getFilesDir() + File.separator + "";
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }
        return result;
    }

}
