/*
 * Holds constants shared across the SDK: intent action strings, native library and database names,
 * version strings, class names, a timeout and a request code. Fields set from literals are
 * compile-time constants, so reading them does not load this class, and callers keep the old value
 * until they are rebuilt. The remaining fields are filled when the class initializes, in textual
 * order. That step calls StringCodec.decode, reads ReceiverWork's canonical name and queries
 * FeatureSwitch.isEnabled.
 */
package com.baidu.haotian.refios;

import com.baidu.haotian.x0.receiver.ReceiverWork;

import java.io.File;

public class SdkConstants {
    public static final String techainActionId = "com.baidu.techain.ac.TH";
    public static final String blank1 = "";
    public static final String envAction = "com.baidu.haotian.x0.env.action";
    /**
     * buildVersion and libVersion are independent literals, so updating one leaves the other
     * unchanged.
     */
    public static final String buildVersion = "4.4.3.4.7";
    public static final String adcAction = "com.baidu.haotian.x0.action.adc.p";
    public static final String blank2 = "";
    public static final String fphAction = "com.baidu.haotian.x0.fph.action";
    public static final String zidWlAction = "com.baidu.haotian.x0.zid.wl.action";
    public static final String dyAction = "com.baidu.haotian.x0.dy.action";
    public static final String rptAction = "com.baidu.haotian.x0.action.rpt.act";
    public static final String wfAction = "com.baidu.haotian.x0.wf.action";
    public static final String secLibName = "libhaotiansec";
    public static final String hybridFingerPath = "com.baidu.haotian.x0.hybrid.finger";
    public static final String blank3 = "";
    public static final String blank4 = "";
    public static final String blank5 = "";
    public static final String tdidDetectAction = "com.baidu.haotian.x0.tdid.detect.action";
    public static final String libVersion = "3.6.0.0";
    public static final String arptAction = "com.baidu.haotian.x0.up.arpt.action";
    public static final String blank6 = "";
    public static final String blank7 = "";
    public static final String protectLibName = "libbaiduprotect_sdk_haotian";
    public static final String dbName = "htvolcano.db";
    public static final String falsAction = "com.baidu.haotian.x0.fals.action";
    public static final String lrAction = "com.baidu.haotian.x0.lr.action";
    public static final String blank8 = "";
    public static final String blank9 = "";
    public static final String nrAction = "com.baidu.haotian.x0.nr.action";
    public static final String blank10 = "";
    public static final String blank11 = "";
    public static final String blank12 = "";
    public static final String blank13 = "";
    public static final String zidCvAction = "com.baidu.haotian.x0.zid.cv.action";
    public static final String haHAction = "com.baidu.haotian.x0.action.ha_h";
    public static final String ptAction = "com.baidu.haotian.x0.pt.action";
    public static final String htabtlName = "htabtl";
    public static final String gcCkAction = "com.baidu.haotian.x0.action.gc.ck";
    public static final String blank14 = "";
    public static final String nrhAction = "com.baidu.haotian.x0.nrh.action";
    public static final String acFClass = "com.baidu.haotian.ac.F";
    public static final String blank15 = "";
    public static final String blank16 = "";
    public static final String ppAction = "com.baidu.haotian.x0.timer.pp.action";
    public static final String x0Name = "haotian_x0";
    public static final String blank17 = "";
    public static final String blank18 = "";
    public static final String secName = "haotiansec";
    public static final String blank19 = "";
    public static final String collectAppListAction = "com.baidu.haotian.x0.timer.full.collect.applist";
    public static final String blank20 = "";
    public static final String pdevAction = "com.baidu.haotian.x0.detect.pdev.ac";
    public static final String rpAction = "com.baidu.haotian.x0.rp.action";
    public static final String reportClassName = "com.baidu.haotian.rp.Report";
    public static final String htabnName = "htabn";
    /**
     * timeoutMillis stays fixed at 120000 ms (two minutes), while backgroundTimeout starts at the
     * same value in the static block but is not final and can be reassigned at runtime.
     */
    public static final int timeoutMillis = 120000;
    public static final String tdidCheckAction = "com.baidu.haotian.x0.tdid.check.action";
    public static final int requestCode = 5003;
    /**
     * Many action strings here begin with this prefix, but each is written out in full rather than
     * built from x0Prefix, so changing this value does not change them.
     */
    public static final String x0Prefix = "com.baidu.haotian.x0";
    public static final String searchboxPackage = "com.baidu.searchbox";
    public static final String blank21 = "";
    public static final String blank22 = "";
    public static final String fprAction = "com.baidu.haotian.x0.fpr.action";
    public static final String appFrAction = "com.baidu.haotian.x0.detect.app.fr";
    public static final String alarmAction = "com.baidu.haotian.x0.alarm.action";
    public static final String hthClass = "com.baidu.haotian.ac.HTH";
    public static final String zidlogAction = "com.baidu.haotian.x0.up.zidlog.action";
    public static final String htalName = "htal";
    public static final String caAction = "com.baidu.haotian.x0.ca.action";
    public static final String denvAction = "com.baidu.haotian.x0.denv.action";
    /**
     * This is not a compile-time constant because it calls methods. It runs before the static
     * block and needs StoragePaths to initialize first. The result is the decoded text, then the
     * platform path separator, then StoragePaths.dirName.
     */
    public static final String latestTimestamp = StringCodec.decode("", 4)
            + File.separator + StoragePaths.dirName;
    /**
     * These are blank finals, so the static block must assign each one exactly once before
     * initialization ends, and the compiler rejects any path that misses one.
     */
    public static final String emptyA;
    public static final String emptyB;
    public static final String emptyC;
    public static final String emptyD;
    public static final String receiverClassName;
    /**
     * This is public and not final, so any code can change it after initialization.
     */
    public static int backgroundTimeout;
    public static String emptyE;
    public static String emptyF;
    public static String emptyG;
    public static String emptyH;
    public static String emptyI;
    public static String emptyJ;

    static {
        emptyA = "";
        emptyB = StringCodec.decode("", 4) + "";
        emptyC = StringCodec.decode("", 4) + "";
        emptyD = StringCodec.decode("", 4) + "";
        // Using the class literal keeps this name in step with ReceiverWork if the class is moved
        // or renamed, unlike the hand-written class-name literals above.
        receiverClassName = ReceiverWork.class.getCanonicalName();
        backgroundTimeout = 120000;
        String value;
        // FeatureSwitch is consulted only once, when the class initializes. emptyE through emptyJ
        // then keep the values chosen at that moment even if the switch changes later, unless code
        // reassigns these public fields.
        if (FeatureSwitch.isEnabled()) {
            emptyE = "";
            emptyF = "";
            emptyG = "";
            emptyH = "";
            emptyI = "";
            // Because value is a local read after the if, Java's definite-assignment rule requires
            // both branches to set it.
            value = "";
        } else {
            emptyE = "";
            emptyF = "";
            emptyG = "";
            emptyH = "";
            emptyI = "";
            value = "";
        }
        // emptyJ takes whatever value the branch that ran assigned.
        emptyJ = value;
    }

    // Returns the given string unchanged.
    public static String identity(String str) {
        // The same reference comes back with no copy, so a null argument yields null.
        return str;
    }

    /** The receiver class that x6 asks the host to register for its alarm actions. */
    public static final String registerTag = "com.baidu.haotian.x6.recv.MyReceiver";
    // Hidden values SdkUtils reads: blank.
    public static final String SDK_TOKEN = "", PROPERTY_DOMAIN = "", ENCODED_PROPERTIES = "";
    public static final byte[] KEY_BYTES = {};
}
