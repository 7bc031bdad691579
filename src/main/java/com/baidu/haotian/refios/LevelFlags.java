package com.baidu.haotian.refios;

public class LevelFlags {

    public static final int NONE = 0;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_4 = 4;
    public static final int LEVEL_8 = 8;

}
