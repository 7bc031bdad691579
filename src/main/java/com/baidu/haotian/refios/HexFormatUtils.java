/*
 * Formats an int as fixed-width lowercase hex, filling the buffer from its last character
 * backward, one 4-bit group per step.
 */
package com.baidu.haotian.refios;

public final class HexFormatUtils {
	// Eight lowercase hex digits.
	public static String dispatchOnScrollStateChanged(int value) {
		char[] buffer = new char[8];
		int offset = 8;
		while (offset-- != 0) {
			int b = value & 0xf;
			buffer[offset] = Character.forDigit(b, 16);
			value >>= 4;
		}

		return new String(buffer);
	}

	// Two lowercase hex digits.
	public static String getActionCount(int value) {
		char[] buffer = new char[2];
		int offset = 2;
		while (offset-- != 0) {
			// Only the lowest two groups are kept; for example, 300 (0x12C) gives "2c", and in the
			// eight-digit form -1 gives "ffffffff".
			int b = value & 0xf;
			buffer[offset] = Character.forDigit(b, 16);
			value >>= 4;
		}

		return new String(buffer);
	}
}
