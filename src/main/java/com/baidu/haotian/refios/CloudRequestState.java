package com.baidu.haotian.refios;

/** The state of the cloud request that CloudRequestClient makes. */
public class CloudRequestState {
    public enum ScriptIntrinsicBlendThunker {
        NONE(0), DOING(1), SUCCESS(2), CLOUD_INNER_ERROR(3);

        private final int value;

        ScriptIntrinsicBlendThunker(int value) {
            this.value = value;
        }

        public int getActionCount() {
            return value;
        }
    }

    private static int state = ScriptIntrinsicBlendThunker.NONE.getActionCount();

    public static synchronized int getActionCount() {
        return state;
    }

    public static synchronized void getActionCount(ScriptIntrinsicBlendThunker status, String msg) {
        state = status.getActionCount();
    }
}
