/*
 * Pins a few bounds that each layout script produces, and checks that a name missing from the
 * views map ends the script with NullPointerException. The views come from LayoutExample.load on a
 * root that is new for each test, since JUnit builds a new LayoutTest instance per test method.
 */
package tortebex.games.onetdeluxe.designerscripts;

import static org.junit.Assert.*;

import android.widget.AbsoluteLayout;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.keywords.LayoutValues;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class LayoutTest {
	private final AbsoluteLayout root = new AbsoluteLayout(RuntimeEnvironment.getApplication());

	@Test
	@Config(qualifiers = "w640dp-h360dp-xhdpi")
	public void odlayoutPlacesTheToolbar() throws Exception {
		Map<String, ViewWrapperAndAnchor> views = LayoutExample.load(root, LayoutExample.ODLAYOUT);
		// Gives the autoscaled width a known start of 300.
		views.get("pnl_set").vw.setWidth(300);
		// The sizes and density passed match the Config qualifiers, since scaleAll takes its
		// factor from the display metrics, not from these arguments.
		LS_odlayout.LS_general(null, root, new LayoutValues(), new HashMap<Object, Object>(), views, 1280, 720, 2);
		assertEquals(142, views.get("lb_shuf").vw.getLeft());
		assertEquals(997, views.get("lb_round").vw.getLeft());
		// 1280x720 at density 2: the factor is 1 + 0.8 * (2000 / 1500 - 1) for the rate set last.
		assertEquals(380, views.get("pnl_set").vw.getWidth());
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-xxhdpi")
	public void v3xPlacesTheToolbar() throws Exception {
		Map<String, ViewWrapperAndAnchor> views = LayoutExample.load(root, LayoutExample.V3X);
		views.get("setpnl").vw.setWidth(300);
		LS_v3x.LS_general(null, root, new LayoutValues(), new HashMap<Object, Object>(), views, 1080, 1920, 3);
		assertEquals(121, views.get("lb_shuf").vw.getLeft());
		assertEquals(840, views.get("lb_round").vw.getLeft());
		// 1080x1920 at density 3: the factor is 1 + 0.7 * (3000 / 2250 - 1) for the rate set last.
		assertEquals(370, views.get("setpnl").vw.getWidth());
	}

	@Test
	public void aMissingNameEndsInNullPointerException() {
		// No Config here, so the display is Robolectric's default, while the script is handed
		// fixed sizes.
		final Map<String, ViewWrapperAndAnchor> v3x = LayoutExample.load(root, LayoutExample.V3X);
		// views.get then gives null for the removed name when the script looks it up.
		v3x.remove("mbox_body");
		assertThrows(NullPointerException.class, () -> LS_v3x.LS_general(null, root, null, null, v3x, 1080, 1920, 3));
		final Map<String, ViewWrapperAndAnchor> odlayout = LayoutExample.load(root, LayoutExample.ODLAYOUT);
		odlayout.remove("lb_cdown");
		assertThrows(NullPointerException.class, () -> LS_odlayout.LS_general(null, root, null, null, odlayout, 1280, 720, 2));
	}
}
