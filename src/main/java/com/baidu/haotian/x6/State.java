package com.baidu.haotian.x6;

public class State {
}
