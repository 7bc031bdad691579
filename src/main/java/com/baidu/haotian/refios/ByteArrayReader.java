/*
 * Decodes little-endian integers of one, two, four and eight bytes from a shared byte array. Each
 * read offset is added to the base offset fixed at construction, so one array can be viewed
 * through several readers that start at different points. The reader keeps no position of its own
 * and only reads the array. Bounds are left to the array, so a read past the end throws
 * ArrayIndexOutOfBoundsException.
 */
package com.baidu.haotian.refios;

// Little-endian reads from a byte array, relative to a base offset
public class ByteArrayReader {

    public final byte[] data;
    public final int offset;

    public ByteArrayReader(byte[] data) {
        this(data, 0);
    }

    public ByteArrayReader(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }

    public int readInt(int offset) {
        int pos = offset + this.offset;
        // Bytes 0 to 2 are masked to stay unsigned, but the top byte is shifted in with its sign,
        // so bytes FF FF FF FF give -1.
        return ((data[pos] & 0xFF)) |
                ((data[pos + 1] & 0xFF) << 8) |
                ((data[pos + 2] & 0xFF) << 16) |
                (data[pos + 3] << 24);
    }

    public byte[] getData() {
        return data;
    }

    public int getOffset() {
        return offset;
    }

    public int readByte(int offset) {
        // The byte comes back sign-extended, so 0xFF reads as -1, while readUnsignedByte gives 255
        // for the same byte.
        return data[this.offset + offset];
    }

    public int readPositiveInt(int offset) {
        int pos = offset + this.offset;
        int b0 = data[pos] & 0xFF;
        int b1 = (data[pos + 1] & 0xFF) << 8;
        int b2 = (data[pos + 2] & 0xFF) << 16;
        int b3 = data[pos + 3] << 24;
        int value = b0 | b1 | b2 | b3;
        // Only a set top bit makes the int negative, so any value whose byte 3 is 0x80 or above is
        // rejected. The pos in the message is the absolute array index.
        if (value < 0) {
            throw new FormatException("Encountered small uint that is out of range at offset 0x%x", pos);
        }
        return value;
    }

    public int readUnsignedByte(int offset) {
        int pos = offset + this.offset;
        return (data[pos]) & 0xFF;
    }

    public int readIntAt(int offset) {
        int pos = offset + this.offset;
        return (data[pos] & 0xFF) |
                ((data[pos + 1] & 0xFF) << 8) |
                ((data[pos + 2] & 0xFF) << 16) |
                (data[pos + 3] << 24);
    }

    // Returns -1 when the 64-bit value does not fit into a non-negative int
    public int readSafeInt(int offset) {
        int pos = offset + this.offset;
        // The low three bytes are combined as an int and stay below 2^24, so widening them to long
        // brings in no sign bits. The upper five bytes are widened before shifting so that shifts
        // of 32 and more are not lost.
        long value = (data[pos] & 0xFF) |
                ((data[pos + 1] & 0xFF) << 8) |
                ((data[pos + 2] & 0xFF) << 16) |
                (((long) data[pos + 3] & 0xFF) << 24) |
                (((long) data[pos + 4] & 0xFF) << 32) |
                (((long) data[pos + 5] & 0xFF) << 40) |
                (((long) data[pos + 6] & 0xFF) << 48) |
                ((long) (data[pos + 7] & 0xFF) << 56);
        // Example: bytes 00 00 00 80 00 00 00 00 give 2147483648, which is above Integer.MAX_VALUE
        // and yields -1. Any value whose byte 7 is 0x80 or more is negative and also yields -1.
        if (value >= 0 && value <= Integer.MAX_VALUE) {
            return (int) value;
        }
        return -1;
    }

    public long readLong(int offset) {
        int pos = offset + this.offset;
        return (data[pos] & 0xFF) |
                ((long) (data[pos + 1] & 0xFF) << 8) |
                ((long) (data[pos + 2] & 0xFF) << 16) |
                (((long) data[pos + 3] & 0xFF) << 24) |
                (((long) data[pos + 4] & 0xFF) << 32) |
                (((long) data[pos + 5] & 0xFF) << 40) |
                (((long) data[pos + 6] & 0xFF) << 48) |
                ((long) (data[pos + 7] & 0xFF) << 56);
    }

    public ByteCursor createCursor(int offset) {
        // The cursor is given this reader itself and the relative offset, not the absolute array
        // index.
        return new ByteCursor<>(this, offset);
    }

    public int readShort(int offset) {
        int pos = offset + this.offset;
        // The high byte is not masked, so the result is sign-extended: bytes 00 80 give -32768,
        // where readUnsignedShort gives 32768.
        return (data[pos] & 0xFF) | (data[pos + 1] << 8);
    }

    public int readUnsignedShort(int offset) {
        int pos = offset + this.offset;
        return (data[pos] & 0xFF) |
                ((data[pos + 1] & 0xFF) << 8);
    }
}
