package com.baidu.haotian.refios;

public class JsonBuilder {
    public void put(String p0, Object p1) { }
    public void put(String p0, String p1) { }
    public void put(String p0, com.baidu.haotian.refios.JsonBuilder p1) { }
}
