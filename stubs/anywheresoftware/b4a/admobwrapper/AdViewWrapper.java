/* Plain stand-in for B4A's AdMob wrapper: an ad service, not rebuilt here. */
package anywheresoftware.b4a.admobwrapper;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
	public static class MobileAdsWrapper {
		/**
		 * Does nothing here, unlike B4A's, which initializes the Google Mobile Ads SDK.
		 */
		public void Initialize(BA ba) {
		}
	}
}
