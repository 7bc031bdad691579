/*
 * Static checks for a header made of four fixed magic bytes, three ASCII digits and a trailing
 * byte, plus helpers that turn those digits into a version number and test it against
 * SUPPORTED_CODES. Two more helpers read fields at offsets 8 and 16 through DexByteBuffer.
 */
package com.baidu.haotian.refios;

public class OdexHeader {

    public static final int FIELD_0 = 0;
    public static final int FIELD_8 = 8;
    public static final int FIELD_8_SECOND = 8;
    public static final int FIELD_12 = 12;
    public static final int FIELD_16 = 16;
    public static final int FIELD_20 = 20;
    public static final int FIELD_24 = 24;
    public static final int FIELD_28 = 28;
    public static final int FIELD_32 = 32;
    public static final int FIELD_40 = 40;
    public static final byte[] ODEX_MAGIC = {0x64, 0x65, 0x79, 0x0a, 0x00, 0x00, 0x00, 0x00};
    public static final int[] SUPPORTED_CODES = {35, 36};

    /**
     * 检查二进制数据流中的开始部分描述是否存在ODEX魔数和版本
     *
     * @param array 二进制源数据
     * @param begin 二进制源数据起始偏移坐标
     * @return 是否有效
     */
    public static boolean isValidHeader(byte[] array, int begin) {
        if (array.length - begin < 8) {
            return false;
        }

        // FIELD_8_SECOND / 2 is 4, so only ODEX_MAGIC[0..3] are compared here.
        for (int loop = FIELD_0; loop < FIELD_8_SECOND / 2; ++loop) {
            if (array[begin + loop] != ODEX_MAGIC[loop]) {
                return false;
            }
        }

        // Indices 4 to 6 must be ASCII digits rather than matching ODEX_MAGIC.
        for (int loop = FIELD_8_SECOND / 2; loop < FIELD_8_SECOND - 1; ++loop) {
            if (array[begin + loop] < '0' || array[begin + loop] > '9') {
                return false;
            }
        }

        // The last of the eight bytes must equal ODEX_MAGIC[7].
        return array[begin + FIELD_8_SECOND - 1] == ODEX_MAGIC[FIELD_8_SECOND - 1];
    }

    /**
     * 区分版本值
     * @param array  二进制源数据
     * @param begin 二进制源数据起始偏移坐标
     * @return 版本值
     */
    public static int parseVersionNumber(byte[] array, int begin) {
        int version = FIELD_0;
        // Example: digits '0','3','5' give 0*100 + 3*10 + 5 = 35. Nothing is validated here;
        // readVersion checks the header first and returns -1 when it is invalid.
        version += (array[begin + FIELD_8 / 2] - '0') * 100;
        version += (array[begin + FIELD_8 / 2 + 1] - '0') * 10;
        version += (array[begin + FIELD_8 / 2 + 2] - '0') * 1;
        return version;
    }

    /**
     * 检查二进制数据流中的开始部分并区分版本值
     * @param array  二进制源数据
     * @param begin 二进制源数据起始偏移坐标
     * @return 版本值
     */
    public static int readVersion(byte[] array, int begin) {
        if (!isValidHeader(array, begin)) {
            return -1;
        } else {
            return parseVersionNumber(array, begin);
        }
    }

    /**
     * 判断给定值是否在支持列表中
     * @param code 需要判断的值
     * @return 是否支持
     */
    public static boolean isSupportedCode(int code) {
        for (int loop = FIELD_0; loop < SUPPORTED_CODES.length; ++loop) {
            if (SUPPORTED_CODES[loop] == code) {
                return true;
            }
        }
        return false;
    }

    /**
     * 读取偏移8处的字段
     * @param fromOdex ODEX头部数据
     * @return 字段值
     */
    public static int readFieldAt8(byte[] fromOdex) {
        // The array is only wrapped here; reading the field is left to
        // DexByteBuffer.getCurrentItem.
        DexByteBuffer header = new DexByteBuffer(fromOdex);
        int result = header.getCurrentItem(FIELD_8);
        return result;
    }

    /**
     * 读取偏移16处的字段
     * @param fromOdex ODEX头部数据
     * @return 字段值
     */
    public static int readFieldAt16(byte[] fromOdex) {
        DexByteBuffer header = new DexByteBuffer(fromOdex);
        int result = header.getCurrentItem(FIELD_16);
        return result;
    }
}
