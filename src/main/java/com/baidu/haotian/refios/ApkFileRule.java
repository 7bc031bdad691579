package com.baidu.haotian.refios;

public class ApkFileRule {
}
