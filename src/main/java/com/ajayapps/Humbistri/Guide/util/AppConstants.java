/*
 * Holds the interstitial ad interval, fixed at three.
 */
package com.ajayapps.Humbistri.Guide.util;

public
class AppConstants
{
	public static final int INTERSTITIAL_AD_INTERVAL = 3;
}
