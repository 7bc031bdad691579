package com.baidu.haotian.refios;

/** A method parameter: its type and, when the debug info has it, its name. */
public class DexMethodParameter {
    public final String type;
    public final String name;

    public DexMethodParameter(String type, String name) {
        this.type = type;
        this.name = name;
    }
}
