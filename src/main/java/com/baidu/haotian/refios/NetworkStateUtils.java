/*
 * Each method is a thin static wrapper that forwards to the NetworkInfoHelper instance for the
 * given Context and returns its result unchanged. EngineBridgeUtils uses the active-network form
 * for its connectivity and Wi-Fi checks.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.net.Network;
import android.net.NetworkInfo;

import com.baidu.haotian.NetworkInfoHelper;

public class NetworkStateUtils {

	public static Network[] dispatchOnScrollStateChanged(Context context) {
		return NetworkInfoHelper.getInstance(context).getAllNetworks();
	}

	public static NetworkInfo getActionCount(Context context) {
		return NetworkInfoHelper.getInstance(context).getActiveNetworkInfo();
	}

	/**
	 * networkType is passed through as given, with no range check in this method.
	 */
	public static NetworkInfo getActionCount(Context context, int networkType) {
		return NetworkInfoHelper.getInstance(context).getNetworkInfo(networkType);
	}

	public static NetworkInfo getActionCount(Context context, Network network) {
		return NetworkInfoHelper.getInstance(context).getNetworkInfo(network);
	}
}
