package com.baidu.haotian.refios;

public class RawDocumentFile {
    public static void dispatchOnScrollStateChanged(java.io.InputStream p0) { }
}
