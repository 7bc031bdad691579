/*
 * Keeps one lazily started background-priority HandlerThread and a Handler bound to its looper, so
 * posted work runs off the calling thread. getInstance and getHandler both lock the class and call
 * ensureStarted, which creates and starts both statics on first use; getLooper waits until the
 * started thread has its looper. Errors go to SwitchAndErrorHelper, and the value read before the
 * lock is returned.
 */
package com.baidu.haotian.refios;

import android.os.Handler;
import android.os.HandlerThread;

public class BackgroundHandlerThread extends HandlerThread {
	
	public static BackgroundHandlerThread instance;
	public static Handler handler;
	
	public BackgroundHandlerThread() {
		super("BackgroundThread", android.os.Process.THREAD_PRIORITY_BACKGROUND);
	}
	
	public static BackgroundHandlerThread getInstance() {
		BackgroundHandlerThread b = instance;
		try {
			synchronized (BackgroundHandlerThread.class) {
				ensureStarted();
				b = instance;
			}
		} catch (Throwable t) {
			SwitchAndErrorHelper.getActionCount(t);
		}
		return b;
	}
	
	public static void ensureStarted() {
		try {
			if (instance == null) {
				instance = new BackgroundHandlerThread();
				instance.start();
				handler = new Handler(instance.getLooper());
			}
		} catch (Throwable t) {
			SwitchAndErrorHelper.getActionCount(t);
		}
	}
	
	public static Handler getHandler() {
		Handler h = handler;
		try {
			synchronized (BackgroundHandlerThread.class) {
				ensureStarted();
				h = handler;
			}
		} catch (Throwable t) {
			SwitchAndErrorHelper.getActionCount(t);
		}
		return h;
	}

}
