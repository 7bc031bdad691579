/*
 * Looks up a channel string for a package, first in a comma-separated cache kept in SettingsStore
 * and then in a named entry inside the package's installed APK, and caches what the APK yields.
 * Each cache record is a ChannelModel whose name is the package name and whose code is the package
 * stamp as a string. A record is only used while the stamp it was saved with still matches, and
 * stale records are cut out as they are found. getChannel ties the steps together, and the lookup
 * methods log and swallow failures, returning an empty string.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.baidu.haotian.x0.applist.ChannelModel;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class ChannelUtils {
    public static final int MAX_CHANNEL_COUNT = 10;
    public static final String SEPARATOR = ",";

    public static String readChannelFromApk(Context context, String packageName, String entryName) {
        String channel = "";
        try {
            // publicSourceDir holds the path of the installed APK; without it there is nothing to
            // open, so the method returns an empty string.
            ApplicationInfo info = PackageUtil.getApplicationInfo(context, packageName, 0);
            String apkPath;
            if(info != null && !TextUtils.isEmpty(info.publicSourceDir)) {
                apkPath = info.publicSourceDir;
            }
            else {
                apkPath = "";
            }

            if(TextUtils.isEmpty(apkPath)) {
                return "";
            }

            channel = ChannelUtils.readZipEntryText(apkPath, entryName);
        }
        catch(Throwable e) {
            ErrorLog.log(e);
        }

        return channel;
    }

    public static String findChannelInStore(Context context, String packageName) {
        String channel = "";
        try {
            SettingsStore store = new SettingsStore(context);
            String records = store.getChannelRecords();
            if(TextUtils.isEmpty(records)) {
                return "";
            }

            // The loop walks this original split even while records is shortened below, so each
            // stored entry is checked exactly once.
            String[] entries = records.split(ChannelUtils.SEPARATOR);
            int count = entries.length;
            String entry;
            int i;
            for(i = 0; i < count; ++i) {
                entry = entries[i];
                ChannelModel model = ChannelModel.parse(entry);
                // Only a record whose name equals the package is considered, and records for other
                // packages are left untouched.
                if(!packageName.equals(model.getChannelName())) {
                    continue;
                }

                // A matching stamp means the record was saved for the build installed now, so its
                // extra is the channel and the search stops at the first hit.
                if(String.valueOf(PackageStampReader.getPackageStamp(context, packageName)).equals(model.getChannelCode())) {
                    return model.getChannelExtra();
                }

                // the stored entry is outdated, remove it from the list
                String withTrailing = entry + ",";
                String withLeading = "," + entry;
                // The comma next to the entry is removed with it so the list stays well formed. In
                // "a,b,c", entry b goes as "b," giving "a,c"; the last entry c goes as ",c" giving
                // "a,b"; a sole entry leaves an empty string.
                if(records.contains(withTrailing)) {
                    records = records.replace(withTrailing, "");
                }
                else if(records.contains(withLeading)) {
                    records = records.replace(withLeading, "");
                }
                else {
                    records = records.replace(entry, "");
                }

                // The list is written back after each removal, so the store keeps every stale
                // record dropped so far even if a later step throws.
                store.setChannelRecords(records);
            }
        }
        catch(Throwable e) {
            ErrorLog.log(e);
        }

        // channel is never assigned in the loop, so reaching this point always returns the empty
        // string.
        return channel;
    }

    // Reads the lines of the first matching file entry of the zip archive, joined without separators
    public static String readZipEntryText(String apkPath, String entryName) throws Throwable {
        StringBuffer text = new StringBuffer();
        ZipFile zipFile = null;
        ZipInputStream zipInput = null;
        BufferedInputStream fileInput = null;
        try {
            zipFile = new ZipFile(apkPath);
            fileInput = new BufferedInputStream(new FileInputStream(apkPath));
            // ZipInputStream is used only to walk the entry headers in archive order, while the
            // bytes of the matched entry are read through ZipFile.
            zipInput = new ZipInputStream(fileInput);
            while(true) {
                ZipEntry entry = zipInput.getNextEntry();
                if(entry == null) {
                    break;
                }

                if(entry.isDirectory()) {
                    continue;
                }

                if(!entry.getName().equals(entryName)) {
                    continue;
                }

                // readLine strips line terminators, which is why the lines end up joined with
                // nothing between them. The reader decodes with the platform default charset.
                BufferedReader reader = new BufferedReader(new InputStreamReader(zipFile.getInputStream(entry)));
                while(true) {
                    String line = reader.readLine();
                    if(line == null) {
                        break;
                    }

                    text.append(line);
                }

                // Only the first non-directory entry with exactly this name is read. If no entry
                // matches, an empty string is returned.
                break;
            }
        }
        catch(Throwable e) {
            // A failure is normally just logged, and the method then falls through to close the
            // resources and return the text read so far. Only when logging itself throws are they
            // closed here and the logging error rethrown.
            try {
                ErrorLog.log(e);
            }
            catch(Throwable logError) {
                if(zipFile != null) {
                    zipFile.close();
                }

                if(zipInput != null) {
                    zipInput.close();
                }

                if(fileInput != null) {
                    fileInput.close();
                }

                throw logError;
            }
        }

        if(zipFile != null) {
            zipFile.close();
        }

        if(zipInput != null) {
            zipInput.close();
        }

        if(fileInput != null) {
            fileInput.close();
        }

        return text.toString();
    }

    // Stores the channel, dropping the oldest entry once the list holds 10 or more
    public static void saveChannel(Context context, String packageName, String channel) {
        try {
            long stamp = PackageStampReader.getPackageStamp(context, packageName);
            ChannelModel model = new ChannelModel();
            model.setChannelName(packageName);
            model.setChannelCode(String.valueOf(stamp));
            model.setChannelExtra(channel);
            SettingsStore store = new SettingsStore(context);
            String records = store.getChannelRecords();
            String updated;
            if(TextUtils.isEmpty(records)) {
                // An empty store starts the list with this record alone, with no leading comma.
                updated = model.toString();
            }
            else {
                String[] entries = records.split(ChannelUtils.SEPARATOR);
                // Example: with ten records a through j, "a," is removed and the new record
                // appended, leaving ten. The first record is the oldest because new ones are
                // always appended at the end.
                if(entries.length >= 10) {
                    records = records.replace(entries[0] + ",", "");
                }

                updated = records + "," + model.toString();
            }

            store.setChannelRecords(updated);
        }
        catch(Throwable e) {
            ErrorLog.log(e);
        }
    }

    public static String getChannel(Context context, String packageName, String entryName) {
        String channel = "";
        try {
            // The cache is tried first, so the APK is opened only when no record with the current
            // stamp exists.
            channel = ChannelUtils.findChannelInStore(context, packageName);
            if(!TextUtils.isEmpty(channel)) {
                return channel;
            }

            channel = ChannelUtils.readChannelFromApk(context, packageName, entryName);
            if(!TextUtils.isEmpty(channel)) {
                // Only a non-empty APK result is saved, so a package without the entry has its APK
                // read again on every call.
                ChannelUtils.saveChannel(context, packageName, channel);
            }
        }
        catch(Throwable e) {
            ErrorLog.log(e);
        }

        return channel;
    }
}
