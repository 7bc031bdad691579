/* Stand-in for the Baidu face SDK, not the real library. */
package com.baidu.idl.face.platform;

public class FaceEnvironment {
    /** A no-face gap shorter than this (ms) right after an action is ignored. */
    public static final long TIME_DETECT_NO_FACE_CONTINUOUS = 800L;

    /** The stand-in ships no tip strings: every status has no resource id. */
    public static int getTipsId(FaceStatusNewEnum status) {
        return 0;
    }
}
