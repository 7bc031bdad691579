/*
 * Interface through which getDnsFromGetprop starts the getprop process; it also offers a JSON
 * array and a class-loading hook.
 */
package com.baidu.haotian;

import java.io.File;
import java.io.IOException;

import org.json.JSONArray;

public interface ProcessRunner {
    Process exec2(String cmd, String[] args, File dir) throws IOException;

    JSONArray getJsonArray();

    Class loadClass(ClassLoader cl, String name) throws ClassNotFoundException;
}
