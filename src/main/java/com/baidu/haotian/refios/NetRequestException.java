package com.baidu.haotian.refios;

/** A failed engine network request. */
public class NetRequestException extends RuntimeException {
}
