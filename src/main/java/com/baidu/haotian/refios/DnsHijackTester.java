package com.baidu.haotian.refios;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DnsHijackTester {
    public static final String getActionCount = "HijackTester";

    /**
     * Runs one check pass and returns 0 or a negative status. -866, -865 and -867 end the pass
     * before any lookups; -868 and -870 mark an interrupted thread.
     */
    public static int getActionCount(Context context, DnsHijackConfig instance, int function) throws Throwable {
        if (function == 2) {
            DnsAnswerStore.getActionCount(context).dispatchOnScrollStateChanged();
        }
        if (!NetStateUtils.dispatchOnScrollStateChanged(context)) {
            return -866;
        }
        long a_tm = System.currentTimeMillis();
        if (instance.openRead()) {
            int hijackedType = instance.getActionCount(context, a_tm);
            // A nonzero result other than -800 from the early check ends the pass; 0 and -800 fall
            // through.
            if (hijackedType != 0 && hijackedType != -800) {
                return hijackedType;
            }
        }
        if (!instance.getActionCount()) {
            return -865;
        }
        instance.getMediaSession();
        List<String> hosts = instance.getActionCount("dc_hsd");
        if (hosts == null || hosts.size() <= 0) {
            return -867;
        }
        List<String> localdns_ip_list = DnsLookupHelper.getActionCount();
        String dns_str = NetStateUtils.getActionCount(localdns_ip_list, ",");
        HashMap<String, List<String>> hostMap = new HashMap<>();
        JSONObject timeComsum = new JSONObject();
        for (String host : hosts) {
            long tm = System.currentTimeMillis();
            List<String> list = DnsLookupHelper.getActionCount(host);
            JSONObject comsum = new JSONObject();
            // Per-host entry: "1" is lookup time in ms and "2" the comma-joined results; "0" may
            // be added later from the reply.
            comsum.put("1", System.currentTimeMillis() - tm);
            comsum.put("2", NetStateUtils.getActionCount(list, ","));
            timeComsum.put(host, comsum);
            // Checked after each host so an interrupted thread stops between lookups. Hosts with
            // null results are left out of hostMap.
            if (Thread.currentThread().isInterrupted()) {
                return -868;
            }
            if (list != null) {
                hostMap.put(host, list);
            }
        }
        int netType = NetStateUtils.getActionCount(context);
        boolean isChanged = getActionCount(context, instance, localdns_ip_list, hostMap,
                DnsAnswerStore.getActionCount(context).getActionCount(netType));
        int hijackedType = instance.getInProgressLabel();
        // The request is only sent when the results differ from the stored ones; otherwise the
        // value from getInProgressLabel stands.
        if (isChanged && hostMap.size() > 0) {
            String postData = getActionCount(context, hostMap);
            hijackedType = getActionCount(context, instance, postData, timeComsum);
            // -869 from the request is kept even when interrupted; any other result becomes -870.
            if (Thread.currentThread().isInterrupted() && hijackedType != -869) {
                hijackedType = -870;
            }
            // Results are saved only for these definite outcomes; -873 and the interruption codes
            // leave stored state untouched.
            if (hijackedType == 0 || hijackedType == -863 || hijackedType == -864 || hijackedType == -860 || hijackedType == -861 || hijackedType == -862) {
                instance.getActionCount(hijackedType, dns_str);
                getActionCount(context, instance, hostMap, netType);
            }
        } else if (Thread.currentThread().isInterrupted()) {
            hijackedType = -870;
        }
        return hijackedType;
    }

    /**
     * Merges two verdicts from the reply. "dnsip": 1 gives -860, 0 gives 0, anything else -863.
     * "records": any 1 gives -861, else any -1 gives -864, else 0. Priority: both clean is 0, -860
     * with -861 is -862, then -860, -861, -863, -864; anything else is -873.
     */
    public static int getActionCount(Context context, DnsHijackConfig instance, String postData, JSONObject timeComsum) {
        HijackCheckRequester op = new HijackCheckRequester(context, null);
        String returnData = op.dispatchOnScrollStateChanged(context, postData);
        if (TextUtils.isEmpty(returnData)) {
            // An empty reply maps to whatever code HijackEmptyReplyCode supplies.
            return HijackEmptyReplyCode.getActionCount();
        }
        JSONObject rootObject;
        try {
            rootObject = new JSONObject(returnData);
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
            return -873;
        }
        // A nonzero result here ends parsing and is passed through unchanged.
        int token = instance.getActionCount(rootObject);
        if (token != 0) {
            return token;
        }
        int recordsType;
        try {
            List<Integer> rList = new ArrayList<>();
            JSONObject recordsObject = rootObject.getJSONObject("records");
            if (recordsObject != null && recordsObject.length() > 0) {
                Iterator<String> keyList = recordsObject.keys();
                while (keyList.hasNext()) {
                    String key = keyList.next();
                    int keyInt = recordsObject.getInt(key);
                    // Only 1 and -1 are copied into that host's timing entry, under "0".
                    if (keyInt == 1 || keyInt == -1) {
                        JSONObject comsum = timeComsum.optJSONObject(key);
                        if (comsum != null) {
                            comsum.put("0", keyInt);
                        }
                    }
                    if (!rList.contains(Integer.valueOf(keyInt))) {
                        rList.add(Integer.valueOf(keyInt));
                    }
                }
            }
            if (rList.contains(Integer.valueOf(1))) {
                recordsType = -861;
            } else if (rList.contains(Integer.valueOf(-1))) {
                recordsType = -864;
            } else {
                recordsType = 0;
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
            recordsType = -873;
        }
        int hijackedType;
        try {
            int dnsip = rootObject.getInt("dnsip");
            if (dnsip == 1) {
                hijackedType = -860;
            } else if (dnsip == 0) {
                hijackedType = 0;
            } else {
                hijackedType = -863;
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
            hijackedType = -873;
        }
        if (hijackedType == 0 && recordsType == 0) {
            return 0;
        }
        if (hijackedType == -860 && recordsType == -861) {
            return -862;
        }
        if (hijackedType == -860) {
            return -860;
        }
        if (recordsType == -861) {
            return -861;
        }
        if (hijackedType == -863) {
            return -863;
        }
        if (recordsType == -864) {
            return -864;
        }
        return -873;
    }

    /**
     * Builds the request body from hostMap and returns "" if any step throws. Host order follows
     * HashMap iteration and is not fixed.
     */
    public static String getActionCount(Context context, HashMap<String, List<String>> hostMap) {
        JSONObject root = new JSONObject();
        String dommain = "";
        try {
            root.put("zid", CuidHelper.buildIdWithFallback(context));
            List<String> dnsip_list = DnsLookupHelper.getActionCount();
            if (dnsip_list == null || dnsip_list.size() <= 0) {
                root.put("dnsip", new JSONArray());
            } else {
                root.put("dnsip", new JSONArray(dnsip_list));
            }
            JSONObject records = new JSONObject();
            for (Map.Entry<String, List<String>> entry : hostMap.entrySet()) {
                records.put(entry.getKey(), new JSONArray(entry.getValue()));
            }
            root.put("records", records);
            return root.toString();
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
            return dommain;
        }
    }

    public static void getActionCount(final Context context,
                                      DnsHijackConfig instance,
                                      final HashMap<String, List<String>> hostMap,
                                      final int netType) {
        // Saves each host's results for netType on a background task; exceptions there are only
        // passed to SwitchAndErrorHelper.
        EngineTaskRunner.openRead().getActionCount(new SafePriorityTask() {
            public void doRun() {
                try {
                    if (hostMap != null && hostMap.size() > 0) {
                        for (Map.Entry<String, List<String>> entry : hostMap.entrySet()) {
                            DnsAnswerStore.getActionCount(context).getActionCount(entry.getKey(), entry.getValue(), netType);
                        }
                    }
                } catch (Throwable e) {
                    SwitchAndErrorHelper.getActionCount(e);
                }
            }
        });
    }

    /**
     * True means the results need checking: nothing stored, a changed local DNS server list,
     * getCollectionInfoRowCount returning true, or a host whose new IPs disagree with the stored
     * ones. Also true on any exception.
     */
    public static boolean getActionCount(Context context, DnsHijackConfig instance,
                                         List<String> localdns_ip_list,
                                         HashMap<String, List<String>> hostMap,
                                         HashMap<String, List<String>> localHostMap) {
        try {
            if (localHostMap == null || localHostMap.size() == 0) {
                return true;
            }
            List<String> cloud_ip_list = instance.throwException();
            if (localdns_ip_list != null && localdns_ip_list.size() > 0) {
                // Lists are compared as sets: the same members in any order count as unchanged,
                // and duplicates are ignored.
                if (cloud_ip_list == null || cloud_ip_list.size() == 0 || !localdns_ip_list.containsAll(cloud_ip_list) || !cloud_ip_list.containsAll(localdns_ip_list)) {
                    return true;
                }
            }
            if (instance.getCollectionInfoRowCount()) {
                return true;
            }
            Iterator<Map.Entry<String, List<String>>> it2 = hostMap.entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry<String, List<String>> entry = it2.next();
                List<String> local_ip_list = localHostMap.get(entry.getKey());
                // Hosts with no stored list are skipped, so a newly seen host on its own does not
                // trigger a check.
                if (local_ip_list == null) {
                    continue;
                }
                List<String> ip_list = entry.getValue();
                // Lenient mode needs one shared IP and strict mode needs every new IP already
                // stored. An empty new list fails the lenient test but passes the strict one.
                if (!instance.getThreadStatsTag()) {
                    boolean match = false;
                    for (int i = 0; i < ip_list.size(); i++) {
                        if (local_ip_list.contains(ip_list.get(i))) {
                            match = true;
                            break;
                        }
                    }
                    if (!match) {
                        return true;
                    }
                } else if (!local_ip_list.containsAll(ip_list)) {
                    return true;
                }
            }
            return false;
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
            return true;
        }
    }
}
