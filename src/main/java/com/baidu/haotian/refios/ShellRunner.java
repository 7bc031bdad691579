package com.baidu.haotian.refios;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/** Runs a shell command (as root when asked); output holds what it printed, "" when it could not run. */
public class ShellRunner {
    public String output = "";

    public static ShellRunner run(String cmd, boolean root) {
        ShellRunner result = new ShellRunner();
        try {
            Process p = Runtime.getRuntime().exec(new String[]{root ? "su" : "sh", "-c", cmd});
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = p.getInputStream()) {
                byte[] b = new byte[4096];
                for (int n; (n = in.read(b)) != -1; ) out.write(b, 0, n);
            }
            p.waitFor();
            result.output = out.toString();
        } catch (Throwable t) {
            EngineCommonUtils.dispatchOnScrollStateChanged(t);
        }
        return result;
    }
}
