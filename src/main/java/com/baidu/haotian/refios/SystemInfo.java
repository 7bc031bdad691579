/*
 * Reports CPU facts for the running process: the processor count, the supported ABI list and
 * whether the process is 64-bit. Failures are reported and replaced by 0, an empty string or
 * false.
 */
package com.baidu.haotian.refios;

import android.os.Build;

import com.baidu.haotian.x30.EngineImpl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class SystemInfo {
    public static int getProcessorCount() {
        try {
            return Runtime.getRuntime().availableProcessors();
        } catch (Throwable th) {
            ErrorReporter.report(th);
            return 0;
        }
    }

    public static String getAbiList() {
        try {
            // Below API 21 only CPU_ABI and CPU_ABI2 are available, giving for example
            // "armeabi-v7a,armeabi".
            String[] abiArr = Build.VERSION.SDK_INT >= 21 ? Build.SUPPORTED_ABIS : new String[]{Build.CPU_ABI, Build.CPU_ABI2};
            StringBuilder sb = new StringBuilder();
            for (String abi : abiArr) {
                sb.append(abi);
                sb.append(',');
            }
            String sb2 = sb.toString();
            // Strips the trailing comma; an empty array makes substring(0, -1) throw, and the
            // catch then returns an empty string.
            return sb2.substring(0, sb2.length() - 1);
        } catch (Throwable th) {
            ErrorReporter.report(th);
            return "";
        }
    }

    // Below API 23, looks for the 64-bit libc in the process memory map
    public static boolean is64BitProcess() {
        // Process.is64Bit exists from API 23.
        if (Build.VERSION.SDK_INT > 22) {
            return android.os.Process.is64Bit();
        }
        try {
            // A 64-bit process maps libc from /system/lib64, so one matching line in its memory
            // map means true; a missing or unreadable file counts as not 64-bit.
            File file = DeviceInfo.openFile(EngineImpl.mContext, "/proc/" + android.os.Process.myPid() + "/maps");
            if (file == null || !file.exists() || file.isDirectory()) {
                return false;
            }
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(file));
                while (true) {
                    String readLine = reader.readLine();
                    if (readLine == null) {
                        break;
                    } else if (readLine.contains("/system/lib64/libc.so")) {
                        return true;
                    }
                }
                return false;
            } catch (Throwable th) {
                ErrorReporter.report(th);
                return false;
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        ErrorReporter.report(e);
                    }
                }
            }
        } catch (Throwable th3) {
            ErrorReporter.report(th3);
            return false;
        }
    }
}
