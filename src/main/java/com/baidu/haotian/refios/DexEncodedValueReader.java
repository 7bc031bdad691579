package com.baidu.haotian.refios;

public abstract class DexEncodedValueReader {

    private static final int ENCODED_BYTE = 0x00;
    private static final int ENCODED_SHORT = 0x02;
    private static final int ENCODED_CHAR = 0x03;
    private static final int ENCODED_INT = 0x04;
    private static final int ENCODED_LONG = 0x06;
    private static final int ENCODED_FLOAT = 0x10;
    private static final int ENCODED_DOUBLE = 0x11;
    private static final int ENCODED_METHOD_TYPE = 0x15;
    private static final int ENCODED_METHOD_HANDLE = 0x16;
    private static final int ENCODED_STRING = 0x17;
    private static final int ENCODED_TYPE = 0x18;
    private static final int ENCODED_FIELD = 0x19;
    private static final int ENCODED_METHOD = 0x1a;
    private static final int ENCODED_ENUM = 0x1b;
    private static final int ENCODED_ARRAY = 0x1c;
    private static final int ENCODED_ANNOTATION = 0x1d;
    private static final int ENCODED_NULL = 0x1e;
    private static final int ENCODED_BOOLEAN = 0x1f;

    /**
     * Reads in and returns the next encoded-value from 'in'
     *
     * @param dexFile the dex file used to look up strings and types
     * @param in   the reader to read from
     * @return the String representation of the encoded value
     */
    public static String getActionCount(DexReader dexFile, DexCursor in) {
        int offset = in.getActionCount();
        try {
            int headerByte = in.getInProgressLabel();
            int type = headerByte & 0x1F;
            int valueArg = (headerByte >>> 5);

            switch (type) {
                case ENCODED_BYTE:
                    return String.valueOf((byte) in.onNestedScrollAccepted());
                case ENCODED_SHORT:
                    return String.valueOf((short) in.openRead(valueArg + 1));
                case ENCODED_CHAR:
                    return String.valueOf((char) in.getCurrentItem(valueArg + 1));
                case ENCODED_INT:
                    return String.valueOf(in.openRead(valueArg + 1));
                case ENCODED_LONG:
                    return String.valueOf(in.onNestedScrollAccepted(valueArg + 1));
                case ENCODED_FLOAT:
                    return String.valueOf(Float.intBitsToFloat(in.getViewIdResourceName(valueArg + 1)));
                case ENCODED_DOUBLE:
                    return String.valueOf(Double.longBitsToDouble(in.setRampDownDuration(valueArg + 1)));
                case ENCODED_BOOLEAN:
                    return String.valueOf(valueArg == 1);
                case ENCODED_STRING:
                    return (String) dexFile.getInProgressLabel().get(in.getCurrentItem(valueArg + 1));
                case ENCODED_TYPE:
                    return (String) dexFile.throwException().get(in.getCurrentItem(valueArg + 1));
                case ENCODED_FIELD:
                    in.getCurrentItem(valueArg + 1);
                    return "field";
                case ENCODED_METHOD:
                    in.getCurrentItem(valueArg + 1);
                    return "method";
                case ENCODED_ENUM:
                    in.getCurrentItem(valueArg + 1);
                    return "enum";
                case ENCODED_ARRAY: {
                    int length = in.getCurrentItem();
                    in.getActionCount();

                    for (int i = 0; i < length; i++) {
                        getActionCount(in);
                    }
                    return "array";
                }
                case ENCODED_ANNOTATION: {
                    dexFile.throwException().get(in.getCurrentItem());

                    int length = in.getCurrentItem();
                    in.getActionCount();

                    for (int i = 0; i < length; i++) {
                        in.openTransaction();
                        getActionCount(in);
                    }
                    return "annotation";
                }
                case ENCODED_NULL:
                    return "null";
                case ENCODED_METHOD_TYPE:
                    in.getCurrentItem(valueArg + 1);
                    return "method_type";
                case ENCODED_METHOD_HANDLE:
                    in.getCurrentItem(valueArg + 1);
                    return "method_handle";
            }
        } catch (Exception e) {
            throw new DexReadException(e, "Error while reading encoded value at offset 0x%x", offset);
        }
        return "";
    }

    /**
     * Skips the next encoded-value in 'in'
     *
     * @param in the reader to read from
     */
    public static void getActionCount(DexCursor in) {
        int offset = in.getActionCount();
        try {
            int headerByte = in.getInProgressLabel();
            int type = headerByte & 0x1F;

            switch (type) {
                case ENCODED_BYTE:
                    in.throwException();
                    break;
                case ENCODED_SHORT:
                case ENCODED_CHAR:
                case ENCODED_INT:
                case ENCODED_LONG:
                case ENCODED_FLOAT:
                case ENCODED_DOUBLE:
                case ENCODED_STRING:
                case ENCODED_TYPE:
                case ENCODED_FIELD:
                case ENCODED_ENUM:
                case ENCODED_METHOD:
                case ENCODED_METHOD_TYPE:
                case ENCODED_METHOD_HANDLE:
                    int valueArg = (headerByte >>> 5);
                    in.getActionCount(valueArg + 1);
                    break;
                case ENCODED_ARRAY: {
                    int length = in.getCurrentItem();
                    for (int i = 0; i < length; i++) {
                        getActionCount(in);
                    }
                    break;
                }
                case ENCODED_ANNOTATION: {
                    in.getCurrentItem();
                    int length = in.getCurrentItem();
                    in.getActionCount();
                    for (int i = 0; i < length; i++) {
                        in.openTransaction();
                        getActionCount(in);
                    }
                    break;
                }
            }
        } catch (Exception e) {
            throw new DexReadException(e, "Error while skipping encoded value at offset 0x%x", offset);
        }
    }

}
