package com.baidu.haotian.refios;

/**
 * Report field names. SdkUtils.buildReport fills the same fields in the same order as
 * ReportBuilder.buildReport, whose names are ReportKeyTable's keys "1" to "14" and
 * "module_section". The module fields' names are not known and stay blank.
 */
public class Keys {
    public static final String KEY_PLATFORM_TAG = "1", KEY_PACKAGE = "2", KEY_VERSION = "3", KEY_CLIENT_INFO = "4",
            KEY_VALUE = "5", KEY_TIME = "6", KEY_EMPTY = "7", KEY_SDK_ID = "8", KEY_SDK_VERSION_A = "9",
            KEY_SDK_VERSION_B = "10", KEY_DEVICE = "11", KEY_CHANNEL = "12", KEY_ROOTED = "13", KEY_NETWORK = "14",
            KEY_MODULES = "module_section", KEY_SIM = "", KEY_SIM_EXTRA = "", KEY_INFO = "";
}
