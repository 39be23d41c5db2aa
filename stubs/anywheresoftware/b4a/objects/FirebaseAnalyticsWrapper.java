/* Plain stand-in for B4A's Firebase Analytics wrapper: an analytics service, not rebuilt here. */
package anywheresoftware.b4a.objects;

public class FirebaseAnalyticsWrapper {
	/**
	 * Does nothing here, unlike B4A's, which obtains the Firebase Analytics instance.
	 */
	public void Initialize() {
	}
}
