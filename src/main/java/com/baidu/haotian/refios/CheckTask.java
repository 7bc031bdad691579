package com.baidu.haotian.refios;
import java.util.List;


public class CheckTask {
    public List<CheckRule> getRules() { return null; }
    public void prepare() { }
}
