// Stand-in for the ad SDK, which can't be had here: there is no ad network to sign in to, so
// init keeps nothing.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
	public static void init(Context context, String appId, boolean returnAds) {
	}

	public static void init(Context context, String developerId, String appId, boolean returnAds) {
	}
}
