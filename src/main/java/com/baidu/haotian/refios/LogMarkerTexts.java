package com.baidu.haotian.refios;

/**
 * Holds log and marker texts only. All are compile-time constants, so their values are copied into
 * the code that uses them; changing one means that code must be rebuilt too.
 */
public class LogMarkerTexts {
    /**
     * Every privacy marker is "---privacy ", then the camelCase form of the constant's name, then
     * "---", so one search for "---privacy " finds them all. Keep that shape when adding a marker.
     */
    public static final String PRIVACY_GET_PRIMARY_CLIP = "---privacy getPrimaryClip---";
    public static final String PRIVACY_GET_INT_FROM_SYSTEM_SETTING = "---privacy getIntFromSystemSetting---";
    public static final String PRIVACY_GET_DRAWABLE = "---privacy getDrawable---";
    public static final String PRIVACY_GET_ENABLED_ACCESSIBILITY_SERVICE_LIST = "---privacy getEnabledAccessibilityServiceList---";
    public static final String PRIVACY_GET_INSTALLED_PACKAGES = "---privacy getInstalledPackages---";
    public static final String PRIVACY_GET_APPLICATION_INFO = "---privacy getApplicationInfo---";
    public static final String PRIVACY_GET_INT_FROM_SYSTEM_SECURE = "---privacy getIntFromSystemSecure---";
    public static final String PRIVACY_GET_DNS_IP = "---privacy getDnsIp---";
    public static final String PRIVACY_GET_RUNNING_SERVICES = "---privacy getRunningServices---";
    public static final String PRIVACY_GET_DEFAULT_DATA_SUBSCRIPTION_ID = "---privacy getDefaultDataSubscriptionId---";
    public static final String PRIVACY_GET_URI_FROM_SECURE_SETTING = "---privacy getUriFromSecureSetting---";
    public static final String PRIVACY_GET_STRING_FROM_SYSTEM_SECURE = "---privacy getStringFromSystemSecure---";
    public static final String PRIVACY_GET_BUILD_MODEL = "---privacy getBuildModel---";
    public static final String PRIVACY_GET_INSTALLED_ACCESSIBILITY_SERVICE_LIST = "---privacy getInstalledAccessibilityServiceList---";
    public static final String PRIVACY_GET_STRING_FROM_SYSTEM_SETTING = "---privacy getStringFromSystemSetting---";
    /**
     * This marker names a write to a system setting, while the markers around it name reads.
     */
    public static final String PRIVACY_SET_STRING_FROM_SYSTEM_SETTING = "---privacy setStringFromSystemSetting---";
    public static final String PRIVACY_GET_URI_FROM_SYSTEM_SETTING = "---privacy getUriFromSystemSetting---";
    public static final String PRIVACY_GET_PHONE_COUNT = "---privacy getPhoneCount---";
    public static final String PRIVACY_GET_WALLPAPER_INFO = "---privacy getWallpaperInfo---";
    public static final String PRIVACY_GET_SHOW_GTALK_SERVICE_STATUS = "---privacy getShowGTalkServiceStatus---";
    public static final String PRIVACY_QUERY = "---privacy query---";
    public static final String PRIVACY_GET_IP_V6 = "---privacy getIpV6---";
    public static final String PRIVACY_GET_INSTALLED_APPLICATIONS = "---privacy getInstalledApplications---";
    public static final String PRIVACY_GET_CONNECTION_INFO = "---privacy getConnectionInfo---";
    public static final String PRIVACY_GET_ALL_NETWORKS = "---privacy getAllNetworks---";
    public static final String PRIVACY_GET_MAC = "---privacy getMac---";
    public static final String PRIVACY_GET_PACKAGE_INFO = "---privacy getPackageInfo---";
    public static final String PRIVACY_IS_LOCATION_PROVIDER_ENABLED = "---privacy isLocationProviderEnabled---";
    public static final String PRIVACY_GET_SERVICE_MANAGER_CLASS = "---privacy getServiceManagerClass---";
    public static final String PRIVACY_GET_DHCP_INFO = "---privacy getDhcpInfo---";
    public static final String PRIVACY_GET_SCAN_RESULTS = "---privacy getScanResults---";
    public static final String PRIVACY_GET_BUILD_BRAND = "---privacy getBuildBrand---";
    public static final String PRIVACY_GET_RUNNING_APP_PROCESSES = "---privacy getRunningAppProcesses---";
    public static final String PRIVACY_GET_CONFIGURED_NETWORKS = "---privacy getConfiguredNetworks---";
    public static final String PRIVACY_GET_STRING_FROM_GLOBAL_SETTING = "---privacy getStringFromGlobalSetting---";
    public static final String PRIVACY_GET_ANDROID_ID = "---privacy getAndroidId---";
    public static final String PRIVACY_IS_CAN_REQUEST_NET_BACKGROUND = "---privacy isCanRequestNetBackground---";
    public static final String PRIVACY_GET_OAID = "---privacy getOaid---";
    public static final String PRIVACY_GET_ACTIVE_SUBSCRIPTION_INFO_COUNT = "---privacy getActiveSubscriptionInfoCount---";
    public static final String PRIVACY_USER_AGREE_POLICY = "---privacy userAgreePolicy---";
    public static final String PRIVACY_GET_CUID_V3_BY_FILE = "---privacy getCuidV3ByFile---";
    public static final String PRIVACY_GET_SERIAL = "---privacy getSerial---";
    public static final String PRIVACY_GET_DEFAULT_SENSOR = "---privacy getDefaultSensor---";
    public static final String PRIVACY_GET_DEFAULT_SUBSCRIPTION_ID = "---privacy getDefaultSubscriptionId---";
    public static final String PRIVACY_GET_FILE = "---privacy getFile---";
    public static final String PRIVACY_GET_NETWORK_INFO = "---privacy getNetworkInfo---";
    public static final String PRIVACY_GET_BUILD_DEVICE = "---privacy getBuildDevice---";
    public static final String PRIVACY_GET_ACTIVE_NETWORK_INFO = "---privacy getActiveNetworkInfo---";
    public static final String PRIVACY_GET_BSSID = "---privacy getBSSID---";
    public static final String PRIVACY_INIT = "---privacy init---";
    public static final String PRIVACY_GET_BUILD_VERSION_RELEASE = "---privacy getBuildVersionRelease---";
    public static final String PRIVACY_GET_SIM_STATE = "---privacy getSimState---";
    public static final String PRIVACY_GET_DEVICE_ID = "---privacy getDeviceId---";
    public static final String PRIVACY_GET_SENSOR_LIST = "---privacy getSensorList---";
    public static final String PRIVACY_GET_ACTIVE_SUBSCRIPTION_INFO_LIST = "---privacy getActiveSubscriptionInfoList---";
    public static final String PRIVACY_IS_SCREEN_ON_AND_FOREGROUND = "---privacy isScreenOnAndForeground---";
    public static final String PRIVACY_GET_DEVICE_IDS = "---privacy getDeviceIds---";
    public static final String PRIVACY_GET_SUBSCRIBER_ID = "---privacy getSubscriberId---";
    public static final String PRIVACY_GET_DEFAULT_SMS_SUBSCRIPTION_ID = "---privacy getDefaultSmsSubscriptionId---";
    public static final String PRIVACY_GET_BUILD_MANUFACTURER = "---privacy getBuildManufacturer---";
    public static final String PRIVACY_GET_CUID_V3_BY_IPC = "---privacy getCuidV3ByIPC---";
    /**
     * Messages ending in ": " or a trailing space are prefixes, and a value is appended after the
     * space.
     */
    public static final String INIT_LOAD_APP_MONITOR_LOG = "init is load app monitor : ";
    public static final String LOAD_APP_MONITOR_POLICY_LOG = "load app monitor getPolicy : ";
    public static final String REQ_LOG = "req : ";
    public static final String RES_LOG = "res : ";
    /**
     * There are two spaces before the colon, and any text match on this message must keep both.
     */
    public static final String APKIS_LOG = "apkis  : ";
    public static final String CODE_LOG = "code : ";
    public static final String PARED_LOG = "pared : ";
    public static final String HOST_CHANGE_STOP_LOG = "host change stop ....";
    public static final String INFO_NULL_RETURN_LOG = "info is null return ....";
    public static final String UPDATE_APP_INFO = "update app info";
    public static final String DO_APP_INFO_COLLECT = "do app info collect";
    public static final String RULE_CMD_SIZE_LOG = "rule cmd size : ";
    public static final String MATCH_RULE_START_LOG = "match rule start ...";
    public static final String PATH_FUZZY_MATCH_SUCCESS_LOG = "path fuzzy matching success";
    public static final String APP_MONITOR_START_LOG = "appmonitor start ...";
    public static final String GET_KEY_LOG = "get key : ";
    /**
     * The colon here is the full-width U+FF1A, not ASCII, so a search for "next time : " will not
     * match it.
     */
    public static final String NEXT_TIME_LOG = "next time \uff1a ";
    public static final String GET_DATA_LOG = "get data: ";
    public static final String UPDATE_APP_INFO_CALC_LOG = "update app info calc app icon and name : ";
    public static final String RULE_PATH_TYPE_MATCHING_LOG = "rule is path type matching";
    public static final String PATH_TYPE_MATCH_SUCCESS_LOG = "path type match success";
    /**
     * This has the same text as MATCH_RULE_START_LOG, so lines from the two cannot be told apart
     * in the output.
     */
    public static final String MATCH_RULE_START_RESULT_LOG = "match rule start ...";
    public static final String FIRST_WRITE_APP_INFO = "first write app info";
    public static final String FIRST_WRITE_APP_INFO_DONE = "first write app info to database done";
    /**
     * DB_START_TIME_LOG and DB_END_TIME_LOG end in a space and expect a value after them.
     */
    public static final String DB_START_TIME_LOG = "first write database start time ";
    public static final String DB_CALC_APP_ICON_NAME_LOG = "first write database calc app icon and name : ";
    public static final String DB_END_TIME_LOG = "first write database end time ";
    public static final String DB_APP_NUMBER_TOO_LITTLE = "database app number too little";
    public static final String CALC_APP_ICON_NAME_POLICY_LOG = "calc app icon and name getPolicy : ";
}
