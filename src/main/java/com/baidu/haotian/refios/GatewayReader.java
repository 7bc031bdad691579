package com.baidu.haotian.refios;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class GatewayReader {

    /** Formats a little-endian IPv4 address as dotted text. */
    public static String getActionCount(
            long address) {
        try {
            return String.valueOf((int) (address & 0xFF)) + '.' + String.valueOf((int) (0xFF & address >> 8)) + '.' + String.valueOf((int) (0xFF & address >> 16)) + '.' + String.valueOf((int) (0xFF & address >> 24));
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return "";
    }

    /** Reads the default gateway from the kernel routing table. */
    public static String getActionCount(Context context) {
        try {
            File routeFile = new File("/proc/net/route");
            FileReader fileReader = new FileReader(routeFile);
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(fileReader);
                String[] columns = bufferedReader.readLine().trim().toLowerCase().split("\t");
                int destinationIndex = -1;
                String joinedHeader = "";
                int maskIndex = -1;
                int gatewayIndex = -1;
                for (int n = 0; n < columns.length; n++) {
                    if ("destination".equals(columns[n].trim())) {
                        destinationIndex = n;
                    }
                    if ("mask".equals(columns[n].trim())) {
                        maskIndex = n;
                    }
                    if ("gateway".equals(columns[n].trim())) {
                        gatewayIndex = n;
                    }
                    joinedHeader = joinedHeader + " " + columns[n] + " ";
                }
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    String[] fields = line.split("\t");
                    String joinedRow = "";
                    int fieldCount = fields.length;
                    for (int n = 0; n < fieldCount; n++) {
                        joinedRow = joinedRow + " " + fields[n] + " ";
                    }
                    // the default route has destination and mask 0.0.0.0
                    if ((destinationIndex > 0) && (maskIndex > 0) && ("00000000".equals(fields[destinationIndex].trim())) && ("00000000".equals(fields[maskIndex].trim()))) {
                        return getActionCount(Long.valueOf(fields[gatewayIndex], 16).longValue());
                    }
                }
                return "";
            } catch (Throwable ignored) {
                // unreadable or malformed routing table
            } finally {
                try {
                    if (fileReader != null) {
                        fileReader.close();
                    }
                } catch (IOException e) {
                    SwitchAndErrorHelper.getActionCount(e);
                }
                try {
                    if (bufferedReader != null) {
                        bufferedReader.close();
                    }
                } catch (IOException e) {
                    SwitchAndErrorHelper.getActionCount(e);
                }
            }
        } catch (Throwable ignored) {
            // routing table could not be opened
        }
        return "";
    }
}
