package com.baidu.haotian.refios;

/** The state of the last fingerprint report, as x6.EngineImpl.gcfs hands it out. */
public class FingerStatus {
    public enum State {
        SUCCESS(0), DOING(1), NO_NETWORK(2), FAILED(3), NONE(-1);

        private final int value;

        State(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private static int code = State.NONE.getValue();
    private static String message = "";

    public static synchronized void set(State state, String msg) {
        code = state.getValue();
        message = msg == null ? "" : msg;
    }

    public static synchronized int getCode() {
        return code;
    }

    public static synchronized String getMessage() {
        return message;
    }
}
