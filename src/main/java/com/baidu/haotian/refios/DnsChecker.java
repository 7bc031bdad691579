package com.baidu.haotian.refios;

import android.content.Context;

/**
 * DNS 检测
 */
public class DnsChecker {
    public static final String getActionCount = "DnsChecker";

    public static volatile boolean dispatchOnScrollStateChanged = false;

    public static int getActionCount(Context context, int dnsFlag) {
        return dispatchOnScrollStateChanged(context, dnsFlag);
    }

    /**
     * Runs the signature check only when DnsHijackConfig enables it. Any nonzero result is
     * returned at once and the DNS check is skipped, including -199 when the check throws.
     */
    public static int dispatchOnScrollStateChanged(Context context, int dnsFlag) {
        DnsHijackConfig signatureChecker = new DnsHijackConfig(context);
        if (signatureChecker.getViewIdResourceName()) {
            int signatureResult = 0;
            try {
                signatureResult = signatureChecker.dispatchOnScrollStateChanged(context);
            } catch (Throwable t) {
                SwitchAndErrorHelper.getActionCount(t);
                signatureResult = -199;
            }

            // 校验未通过时直接返回结果
            if (signatureResult != 0) {
                return signatureResult;
            }
        }

        // 判断环境是否满足dns检测的条件
        boolean isEnvEligible = getActionCount(context, signatureChecker);
        // An ineligible environment returns 0, the same value a passed check gives.
        if (!isEnvEligible) {
            return 0;
        }

        return getActionCount(context, dnsFlag, signatureChecker);
    }

    public static int getActionCount(Context context, int dnsFlag, DnsHijackConfig signatureChecker) {
        // 仅当标志位 0x2 被置位时才进行检测
        int dnsTypeFlag = signatureChecker.getCurrentItem();
        int dnsDelayResult = 0;
        // Only bit 0x2 of the flag matters here. For example, 0x3 runs the check and 0x1 returns
        // 0. A throw inside the check becomes -899.
        if ((dnsTypeFlag & 0x0002) == 0x0002) {
            try {
                dnsDelayResult = DnsHijackTester.getActionCount(context, signatureChecker, dnsFlag);
            } catch (Throwable t) {
                SwitchAndErrorHelper.getActionCount(t);
                dnsDelayResult = -899;
            }
        }

        return dnsDelayResult;
    }

    public static void getActionCount(Context context, int dnsFlag, boolean dnsResult) {
    }

    /**
     * Eligible only for these pairs: netType 0 with any load type, netType 1 with load type 4,
     * netType 2 with load type 2 or 3. A throw counts as ineligible.
     */
    public static boolean getActionCount(Context context, DnsHijackConfig signatureChecker) {
        try {
            int netType = signatureChecker.openTransaction();
            int loadType = LoadTypeProvider.getActionCount(context);
            boolean isLuyou = false;
            boolean isLuyouTest = false;
            boolean is3rd = false;

            if (netType == 0) {
                isLuyou = true;
            }
            if (netType == 1) {
                if (loadType == 4) {
                    isLuyouTest = true;
                }
            }

            if (netType == 2) {
                if (loadType == 2 || loadType == 3) {
                    is3rd = true;
                }
            }

            if (isLuyou || isLuyouTest || is3rd) {
                return true;
            } else {
                return false;
            }
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        }
        return false;
    }

    /**
     * Sets the shared flag and returns the new value.
     */
    public static boolean getActionCount(boolean flag) {
        return dispatchOnScrollStateChanged = flag;
    }
}
