package com.baidu.haotian.refios;

/** What a file check found: the file's path, hash and length, and the result type. */
public class CheckResult {
    public String path = "", hash = "";
    public long length;
    public int type;

    public void initialize() { path = ""; hash = ""; length = 0; type = 0; }
    public void setHash(String hash) { this.hash = hash; }
    public void setLength(long length) { this.length = length; }
    public void setPath(String path) { this.path = path; }
    public void setType(int type) { this.type = type; }
}
