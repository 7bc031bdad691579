/*
 * Checked exception carrying an integer error code for callers to read.
 */
package com.baidu.haotian.refios;

public class ErrorCodeException extends Exception {
	public static final long serialVersionUID = -6200782265430372733L;

	public int errorCode;

	public ErrorCodeException(int code) {
		this.errorCode = code;
	}
}
