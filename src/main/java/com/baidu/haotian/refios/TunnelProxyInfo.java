package com.baidu.haotian.refios;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;

/**
 * Collects tunnel-style network interface names from the kernel routing table and reports a few
 * proxy settings.
 */
public class TunnelProxyInfo {

    public static final String TUN_INTERFACE = "tun";
    public static final String PPP_INTERFACE = "ppp";

    /**
     * Returns one entry per distinct interface; order follows HashSet iteration, not file order.
     * Any failure is swallowed and yields whatever was collected so far, possibly an empty array.
     */
    public static JSONArray getTunnelInterfaces() {
        JSONArray json = new JSONArray();
        Process process = null;
        DataInputStream dataInputStream = null;
        BufferedReader bufferedReader = null;
        try {
            process = Runtime.getRuntime().exec("cat /proc/net/route");
            dataInputStream = new DataInputStream(process.getInputStream());
            bufferedReader = new BufferedReader(new InputStreamReader(dataInputStream));
            // A set, because /proc/net/route has one line per route and the same interface
            // repeats.
            Set<String> ifaceSet = new HashSet<>();
            String line_str = null;
            while ((line_str = bufferedReader.readLine()) != null) {
                line_str = AppDeviceUtils.replaceSpacesWithSemicolon(line_str);
                // Substring match anywhere in the line, so any line containing "tun" or "ppp"
                // counts, not only names starting with them.
                if (line_str.contains(TUN_INTERFACE) || line_str.contains(PPP_INTERFACE)) {
                    // The first tab-separated column of /proc/net/route is the interface name.
                    ifaceSet.add(line_str.split("\t")[0]);
                }
            }
            for (String iface : ifaceSet) {
                json.put(iface);
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        } finally {
            try {
                if (dataInputStream != null) {
                    dataInputStream.close();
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
        return json;
    }

    /**
     * Never returns null: an unset or empty property becomes "".
     */
    public static String getProxyHost() {
        String proxyHost = System.getProperty("http.proxyHost");
        return TextUtils.isEmpty(proxyHost) ? "" : proxyHost;
    }
}
