/*
 * Prints where each layout script puts the views on the screen that the Config qualifiers give.
 * load copies the loading step: a fresh AbsoluteLayout gets one plain View per name that the
 * script looks up, each with its own size and place so that every move shows. The script's
 * LS_general then reads and moves the views through their ViewWrappers, and print lists the final
 * bounds. LayoutTest reuses load and both name lists.
 */
package tortebex.games.onetdeluxe.designerscripts;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AbsoluteLayout;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Both layout scripts on a 1280x720 xhdpi screen, with Robolectric as the Android host: does B4A's
 * part of loading each layout, runs its script and prints each view's bounds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-xhdpi")
@SuppressWarnings("deprecation")
public class LayoutExample {
	/** The names that each script looks up. */
	static final String ODLAYOUT = "iv_splash exitmsgpnl btn_play btn_leisure btn_survival btn_star btn_share lb_play lb_play2 "
			+ "pnl_playmode pnl_modeskor pnl_set pnl_icon pnl_theme ico_rctrophy lb_rcskor btn_rchome btn_rcnext pnl_pausemenu "
			+ "lb_cvrpos lb_tips lb_bnstitle btn_next ico_gotrophy lb_goskor btn_gohome btn_gorestart ico_eye pnl_rewad lb_animsg "
			+ "lb_memmsg btn_hint btn_pause lb_round lb_skor tbar lb_shuf ico_plus lb_cdown";
	/**
	 * Every name must be present: LayoutTest shows that the script ends in NullPointerException
	 * when one is missing.
	 */
	static final String V3X = "exitmsgpnl thm1 thm2 thm3 thm4 ldbbtn infobtn setbtn survbtn chalbtn leisbtn timebtn tutorbtn "
			+ "feedbackbtn ratebtn sfxtg musictg setpnl menutitle playpnl pnl_olmenu iv_splash ico_rctrophy lb_rcskor btn_rchome "
			+ "btn_rcnext pnl_pausemenu lb_cvrpos lb_tips lb_bnstitle btn_next ico_gotrophy lb_goskor btn_gohome btn_gorestart "
			+ "ico_eye lb_cdown lb_animsg lb_memmsg btn_hint btn_pause lb_round lb_skor tbar lb_shuf lb_memchance mbox_body";

	/** B4A's part of loading a layout: an AbsoluteLayout root with one view a name, each with its own size. */
	static Map<String, ViewWrapperAndAnchor> load(AbsoluteLayout root, String names) {
		// A LinkedHashMap keeps the names in list order, so print lists the views in that order
		// too.
		Map<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		int i = 0;
		for (String name : names.split(" ")) {
			// i starts at 1, so the first view is 50x25 at (4, 8) and the second 60x30 at (8, 16).
			i++;
			View view = new View(root.getContext());
			// AbsoluteLayout.LayoutParams takes width, height, x and y in that order; ViewWrapper
			// reads and writes bounds straight through these params.
			root.addView(view, new AbsoluteLayout.LayoutParams(40 + 10 * i, 20 + 5 * i, 4 * i, 8 * i));
			views.put(name, new ViewWrapperAndAnchor(new ViewWrapper(view)));
		}
		return views;
	}

	@Test
	public void layouts() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// w640dp-h360dp at xhdpi, density 2, gives 1280x720 pixels.
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int w = dm.widthPixels, h = dm.heightPixels;
		System.out.println("screen " + w + "x" + h + ", scale " + dm.density);

		// Each layout gets a new root so that the views of one script do not mix with the other's.
		AbsoluteLayout root = new AbsoluteLayout(context);
		Map<String, ViewWrapperAndAnchor> views = load(root, V3X);
		LS_v3x.LS_general(null, root, new LayoutValues(), new HashMap<Object, Object>(), views, w, h, dm.density);
		print("v3x", views);

		root = new AbsoluteLayout(context);
		views = load(root, ODLAYOUT);
		LS_odlayout.LS_general(null, root, new LayoutValues(), new HashMap<Object, Object>(), views, w, h, dm.density);
		print("odlayout", views);
	}

	private static void print(String layout, Map<String, ViewWrapperAndAnchor> views) {
		for (Map.Entry<String, ViewWrapperAndAnchor> e : views.entrySet()) {
			// The bounds come from the layout params, so they show the script's result without any
			// measure or layout pass.
			ViewWrapper vw = e.getValue().vw;
			System.out.println(layout + " " + e.getKey() + ": left " + vw.getLeft() + ", top " + vw.getTop()
					+ ", width " + vw.getWidth() + ", height " + vw.getHeight());
		}
	}
}
