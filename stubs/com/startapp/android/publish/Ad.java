// Stand-in for the ad SDK, which can't be had here: an ad that the listener is told about.
package com.startapp.android.publish;

public class Ad {
}
