// Stand-in for the ad network's interstitial ad, which can't be had here: show() only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public
class InterstitialAd
{
	public
	InterstitialAd(Context context)
	{
	}

	public void show()
	{
		// Only logs, unlike the real class, which displays an ad.
		Log.i("InterstitialAd", "shown");
	}
}
