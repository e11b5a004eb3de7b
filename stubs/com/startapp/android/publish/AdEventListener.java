// Stand-in for the ad SDK, which can't be had here: told whether an ad loaded.
package com.startapp.android.publish;

public interface AdEventListener {
	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad);
}
