package com.baidu.haotian.refios;

/**
 * Compile-time constants, so javac inlines them into callers. Changing a value only takes effect
 * once the callers are recompiled too.
 */
public final class SdkBuildConstants {
    public static final boolean   FLAG_TRUE_A  = true;
    public static final boolean   FLAG_FALSE_A = false;
    public static final boolean   FLAG_TRUE_B  = true;
    public static final boolean   FLAG_FALSE_B = false;
    public static final boolean   FLAG_TRUE_C  = true;
    public static final boolean   FLAG_TRUE_D  = true;

    public static final String    BUILD_RELEASE                    = "release";
    public static final String    VERSION_STRING                   = "4.4.3.4.7";
    public static final String    PACKAGE_BASE                     = "com.baidu.haotian";
    public static final String    SEC_PREFIX = "haotiansec";
    public static final String    PREFIX_HAOTIAN = "haotian";
    public static final String    PREFIX_HTSCN = "htscn";
    public static final String    PREFIX_HTABTL = "htabtl";
    public static final String    PREFIX_HTWT = "htwt";
    public static final String    PREFIX_HTGZPFC = "htgzpfc";
    public static final String    PREFIX_HTABN = "htabn";
    public static final String    PREFIX_HTAL = "htal";
    public static final String    PREFIX_HTFFFPPCFG = "htfffppcfg";
    public static final String    NAME_CHTETXE = "ChtEtxe";
    public static final String    NAME_X0 = "haotian_x0";
    public static final String    NAME_REHAOTIAN_PO_RT = "rehaotian_po_rt";
    public static final String    DB_NAME_D                        = "haotian_d.db";
    public static final String    DB_NAME_VOLCANO                  = "htvolcano.db";
    /**
     * CLASS_X0 and CLASS_X0_ALT hold the same string.
     */
    public static final String    CLASS_AC_HTH = "com.baidu.haotian.ac.HTH";
    public static final String    CLASS_AC_F = "com.baidu.haotian.ac.F";
    public static final String    CLASS_X0 = "com.baidu.haotian.x0";
    public static final String    CLASS_X0_ALT = "com.baidu.haotian.x0";
    /**
     * Opaque values kept verbatim. Any edit changes what every consumer receives.
     */
    public static final String    ENCODED_VALUE_A = "aetri/IqoQqH/1PqwG3qoXZO5QYRzI0t5rO3S6DcIfcldhWQWB+TrkMt61A0ombc";
    public static final String    ENCODED_VALUE_B = "dMUas6FM+SlEVwlvQ7ZAXDXNa2Ye1P6PyeW+rehql21+xrTEkuBVK1hA0yfGNUX2";
    public static final String    ENCODED_VALUE_C = "XaUw6EzCR+4XW6jiPM0ZOwEgnIQRQjyMQkIWu+GnIdFX/kHMu+yaNn0b+4Lf3szz";
    public static final String    ENCODED_VALUE_D = "UUXPhgPJ9BlaTyEtxtZPIWI6wydtmwlmx9MNqhUrN6wZbrvlsZbFno1YxkHBXmvT";
    public static final String    LIB_SEC                          = "libhaotiansec";
    public static final String    LIB_PROTECT                      = "libbaiduprotect_sdk_haotian";
    public static final String    CONFIG_NAME                      = "leroadhaotiancfg";
    /**
     * Codes are strings, so compare them with equals, not as numbers.
     */
    public static final String    CODE_1001                        = "1001";
    public static final String    CODE_1003                        = "1003";
    public static final String    CODE_1005                        = "1005";
    public static final String    CODE_1006                        = "1006";
    public static final String    CODE_1007                        = "1007";
    public static final String    CODE_210                         = "210";
    public static final String    CODE_432                         = "432";
    public static final String    CODE_1044                        = "1044";
}
