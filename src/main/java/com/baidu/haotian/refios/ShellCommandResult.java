package com.baidu.haotian.refios;

/** Runs a shell command; the result holds its exit code (-1 when it could not run). */
public class ShellCommandResult {
    public int getActionCount = -1;

    public static ShellCommandResult getActionCount(String cmd, boolean root) {
        ShellCommandResult result = new ShellCommandResult();
        try {
            Process p = Runtime.getRuntime().exec(new String[]{root ? "su" : "sh", "-c", cmd});
            result.getActionCount = p.waitFor();
        } catch (Throwable t) {
            EngineCommonUtils.dispatchOnScrollStateChanged(t);
        }
        return result;
    }
}
