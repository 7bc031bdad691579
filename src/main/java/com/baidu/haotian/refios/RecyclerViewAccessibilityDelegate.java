package com.baidu.haotian.refios;

public class RecyclerViewAccessibilityDelegate {
}
