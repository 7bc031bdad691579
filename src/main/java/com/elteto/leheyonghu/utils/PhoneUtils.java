package com.elteto.leheyonghu.utils;

public class PhoneUtils {

    /** Keeps only the digits of a phone number; null gives "". */
    public static String formatPhone(String phone) {
        return phone == null ? "" : phone.replaceAll("\\D", "");
    }
}
