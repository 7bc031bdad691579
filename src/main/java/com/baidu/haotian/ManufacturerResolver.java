package com.baidu.haotian;

/**
 * Phone makers with an OAID supplier; the order is the one OpenIdManager switches on.
 */
public enum ManufacturerResolver {
    UNSUPPORT, HUAWEI, XIAOMI, VIVO, OPPO, MOTOROLA, LENOVO, ASUS, SAMSUNG, MEIZU, NUBIA, ONEPLUS, BLACKSHARK;

    public static ManufacturerResolver resolve(String manufacturer) {
        for (ManufacturerResolver value : values()) {
            if (value.name().equalsIgnoreCase(manufacturer)) {
                return value;
            }
        }
        return UNSUPPORT;
    }
}
