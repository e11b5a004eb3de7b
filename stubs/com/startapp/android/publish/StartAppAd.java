// Stand-in for the ad SDK, which can't be had here: there is no ad network, so every load
// fails and nothing is ever shown.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd extends Ad {
	public StartAppAd(Context context) {
	}

	public void loadAd(AdEventListener listener) {
		listener.onFailedToReceiveAd(this);
	}

	public void showAd() {
	}
}
