/*
 * Collects the device's DNS server addresses as strings from several sources: the active network's
 * link properties, Wi-Fi DHCP info, the net.dns system properties and the text printed by a
 * getprop process. getDnsServers2 ties them together. It takes the first two IPv4 servers from
 * getIpv4DnsPair. Only when both are empty does it try Wi-Fi DHCP, the properties, getprop output
 * and all networks of the active type, in that order, until one gives a non-empty list.
 */
package com.baidu.haotian;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public class DnsUtils {

    /**
     * Turns an IPv4 address packed with the first octet in the low byte, the layout DhcpInfo uses,
     * into dotted form; for example 0x0101A8C0 gives 192, 168, 1 and 1, that is 192.168.1.1.
     */
    public static String ipFromInt(int n) {
        // Zero is returned as an empty string rather than as 0.0.0.0.
        if (n == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Masking each shifted value with 0xFF keeps every octet in 0 to 255, even when the top
        // byte sets the sign bit and >> copies it into the higher bits.
        sb.append(n & 0xFF)
                .append("." + ((n >> 8) & 0xFF))
                .append("." + ((n >> 16) & 0xFF))
                .append("." + ((n >> 24) & 0xFF));
        return sb.toString();
    }

    /**
     * Checks net.dns1 to net.dns4 in order and keeps each value that CommonUtils.isIpAddress
     * accepts, skipping repeats so the first occurrence keeps its place; the list may be empty,
     * and any exception makes the result null.
     */
    public static ArrayList<String> getSystemDnsServers() {
        ArrayList<String> result = null;
        try {
            String[] dnsProps = {"net.dns1", "net.dns2",
                    "net.dns3", "net.dns4"};
            result = new ArrayList<String>();
            for (String key : dnsProps) {
                String value = SystemPropertyReader.get(key, null);
                if (value != null && CommonUtils.isIpAddress(value) && !result.contains(value)) {
                    result.add(value);
                }
            }
        } catch (Throwable throwable) {
            CommonUtils.handleError(throwable);
            return null;
        }

        return result;
    }

    /**
     * On API 21 and later, adds the DNS servers of every network whose type equals the active
     * network's type, keeping repeats. The list is empty on older levels, for a null context or
     * with no active network; an exception keeps whatever was added before it.
     */
    public static List<String> getConnectivityDnsServers(Context context) {
        List<String> dnsList = new ArrayList<String>();
        try {
            int apiLevel = Build.VERSION.SDK_INT;
            if (apiLevel >= 21 && context != null) {
                ConnectivityWrapper cm =
                        (ConnectivityWrapper) ContextProvider.getSystemService(context, "connectivity");
                NetworkInfo ai = cm.getActiveNetworkInfo();
                if (ai != null) {
                    for (final Network network : cm.getAllNetworks()) {
                        final NetworkInfo networkInfo = cm.getNetworkInfo(network);
                        if (networkInfo != null && networkInfo.getType() == ai.getType()) {
                            LinkProperties linkProperties = cm.getLinkProperties(network);
                            List<InetAddress> addresses = linkProperties.getDnsServers();
                            for (InetAddress address : addresses) {
                                dnsList.add(address.getHostAddress());
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            CommonUtils.handleError(e);
        }
        return dnsList;
    }

    @SuppressLint("NewApi")
    public static Pair<String, String> getIpv4DnsPair(Context ctx) {
        int apiLevel = Build.VERSION.SDK_INT;

        List<String> dnsList = null;
        // Only IPv4 servers of the active link are kept; the list is created on the first match,
        // so it stays null when there are none.
        if (apiLevel >= 21) {
            LinkProperties linkProperties = getActiveLinkProperties(ctx);
            if (linkProperties != null) {
                List<InetAddress> addresses = linkProperties.getDnsServers();
                for (InetAddress address : addresses) {
                    if (address instanceof Inet4Address) {
                        if (dnsList == null) {
                            dnsList = new ArrayList<String>();
                        }
                        dnsList.add(address.getHostAddress());
                    }
                }
            }
        }
        // Two IPv4 servers are needed; with just one, it is dropped and both values come from the
        // net.dns1 and net.dns2 properties, each read with an empty-string default.
        if (dnsList != null && dnsList.size() > 1) {
            return new Pair<String, String>(dnsList.get(0), dnsList.get(1));
        }
        String dns0 = SystemPropertyReader.get("net.dns1", "");
        String dns1 = SystemPropertyReader.get("net.dns2", "");
        return new Pair<String, String>(dns0, dns1);
    }


    /**
     * Runs getprop through the ProcessRunner from ContextProvider and returns the distinct net.dns
     * addresses that pass CommonUtils.isIpAddress; null when no process is returned or anything
     * throws, otherwise a list that may be empty.
     */
    public static ArrayList<String> getDnsFromGetprop() {

        Process process = null;
        ArrayList<String> dnsList = null;
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            ProcessRunner commandRunner = ContextProvider.getProcessRunner(ContextProvider.getContext());
            process = commandRunner.exec2("getprop", null, null);
            if (process == null) {
                return null;
            }
            inputStream = process.getInputStream();
            inputStreamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(inputStreamReader);

            String line;
            dnsList = new ArrayList<String>();
            List<String> outputList = new ArrayList<String>();
            while ((line = bufferedReader.readLine()) != null) {
                outputList.add(line);
                String[] arr = line.split(":", 2);
                if (arr[0].indexOf("net.dns") > -1) {
                    String address = arr[1].replaceAll("[ \\[\\]]", "");
                    if (CommonUtils.isIpAddress(address) && !dnsList.contains(address)) {
                        dnsList.add(address);
                    }
                }
            }

            process.destroy();
        } catch (Throwable t) {
            CommonUtils.handleError(t);
            dnsList = null;
        } finally {
            // Each stream is closed in its own try, so a failing close is reported and the next
            // close still runs.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable t) {
                    CommonUtils.handleError(t);
                }
            }

            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (Throwable t) {
                    CommonUtils.handleError(t);
                }
            }

            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable t) {
                    CommonUtils.handleError(t);
                }
            }
        }

        return dnsList;
    }

    /**
     * Returns the link properties of the first network from getAllNetworks whose type matches the
     * active network's type, or null when none matches; with no active network, ai.getType()
     * throws and the catch also gives null.
     */
    public static LinkProperties getActiveLinkProperties(Context context) {
        try {
            ConnectivityWrapper cm =
                    (ConnectivityWrapper) ContextProvider.getSystemService(context, "connectivity");
            NetworkInfo ai = cm.getActiveNetworkInfo();
            for (final Network network : cm.getAllNetworks()) {
                final NetworkInfo info = cm.getNetworkInfo(network);
                if (ai.getType() == info.getType()) {
                    LinkProperties linkProperties = cm.getLinkProperties(network);
                    return linkProperties;
                }
            }
        } catch (Throwable e) {
            CommonUtils.handleError(e);
        }
        return null;
    }

    /**
     * Returns the one or two distinct IPv4 servers of getIpv4DnsPair or, when both are empty, the
     * first non-empty list from the fallbacks below; any exception, including one from
     * getIpv4DnsPair, gives null.
     */
    public static List<String> getDnsServers2(Context context) {
        try {
            Pair<String, String> dnsPair = DnsUtils.getIpv4DnsPair(context);
            String ipv4dns1 = dnsPair.first;
            String ipv4dns2 = dnsPair.second;
            List<String> dnsServers;
            if (TextUtils.isEmpty(ipv4dns1) && TextUtils.isEmpty(ipv4dns2)) {

                dnsServers = DnsUtils.getWifiDnsServers(context);
                // A null or empty result moves on to the next source; the
                // getConnectivityDnsServers list comes last and is returned even when empty.
                if (dnsServers == null || dnsServers.size() <= 0) {
                    dnsServers = DnsUtils.getSystemDnsServers();
                    if (dnsServers == null || dnsServers.size() <= 0) {
                        dnsServers = DnsUtils.getDnsFromGetprop();
                        if (dnsServers == null || dnsServers.size() <= 0) {
                            dnsServers = DnsUtils.getConnectivityDnsServers(context);
                        }
                    }
                }
            } else {
                // Repeats are skipped, so a pair holding one address twice gives a one-element
                // list, and a pair with one empty side gives only the other.
                dnsServers = new ArrayList<String>();
                if (!TextUtils.isEmpty(ipv4dns1) && !dnsServers.contains(ipv4dns1)) {
                    dnsServers.add(ipv4dns1);
                }

                if (!TextUtils.isEmpty(ipv4dns2) && !dnsServers.contains(ipv4dns2)) {
                    dnsServers.add(ipv4dns2);
                }
            }
            return dnsServers;
        } catch (Throwable e) {
            CommonUtils.handleError(e);
        }
        return null;
    }

    /**
     * Reads DhcpInfo through the WifiWrapper service and returns dns1 then dns2 in dotted form,
     * each only if CommonUtils.isIpAddress accepts it; null with no DhcpInfo or on any exception.
     */
    public static ArrayList<String> getWifiDnsServers(Context context) {
        try {
            WifiWrapper wifiManager = (WifiWrapper) ContextProvider.getSystemService(context, Context.WIFI_SERVICE);
            DhcpInfo di = wifiManager.getDhcpInfo();
            if (di == null) {
                return null;
            }
            ArrayList<String> list = new ArrayList<String>();
            String dns1 = DnsUtils.ipFromInt(di.dns1);
            if (CommonUtils.isIpAddress(dns1)) {
                list.add(dns1);
            }


            String dns2 = DnsUtils.ipFromInt(di.dns2);
            // dns2 is added only when it differs from dns1, so a lease naming one server twice
            // yields one entry.
            if (CommonUtils.isIpAddress(dns2) && !dns1.equals(dns2)) {
                list.add(dns2);
            }

            return list;
        } catch (Throwable throwable) {
            CommonUtils.handleError(throwable);
            return null;
        }
    }
}
