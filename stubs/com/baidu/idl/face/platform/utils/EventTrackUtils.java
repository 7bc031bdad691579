/* Stand-in for the Baidu face SDK, not the real library. */
package com.baidu.idl.face.platform.utils;

import android.util.Log;

import com.baidu.idl.face.platform.FaceStatusNewEnum;

public class EventTrackUtils {
    /** The stand-in writes the track to the log instead of a file. */
    public static void saveStringToFile(String text) {
        Log.i("EventTrack", text);
    }

    /** The name of an action status. */
    public static String a(FaceStatusNewEnum status) {
        return String.valueOf(status);
    }
}
