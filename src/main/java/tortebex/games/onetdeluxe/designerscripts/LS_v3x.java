/*
 * Lays out a game screen's views for the size the device reports. It first scales every view, then
 * overwrites positions and sizes in pixels using the given width, height and scale. Menu buttons
 * and panels are centred, and some buttons are parked just outside the left or right edge. The
 * in-game top bar is sized from screen fractions before its items are placed. Later steps read
 * widths and lefts set by earlier ones, so the order of the statements matters.
 */
package tortebex.games.onetdeluxe.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_v3x {
 /**
  * Every key looked up must be in views. For a missing key, get returns null and the following .vw
  * throws a NullPointerException. width and height are in pixels, and scale multiplies the fixed
  * margins.
  */
 public static void LS_general(BA ba, View activity, LayoutValues lv, Map fixedSettings, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(0.7);
// Scaling runs first so that the sizes read below are already scaled.
LayoutBuilder.scaleAll(views);
// Centres the panel vertically: a height of 800 and a 300 px panel give a top of 250.
views.get("exitmsgpnl").vw.setTop((int) ((height*0.5-views.get("exitmsgpnl").vw.getHeight()/2)));
// A left of minus its own width puts the view's right edge on the screen's left edge, so the view
// is fully hidden.
views.get("thm1").vw.setLeft(-views.get("thm1").vw.getWidth());
views.get("thm2").vw.setLeft(-views.get("thm2").vw.getWidth());
views.get("thm3").vw.setLeft(-views.get("thm3").vw.getWidth());
views.get("thm4").vw.setLeft(-views.get("thm4").vw.getWidth());
// A left equal to the screen width puts these buttons just past the right edge.
views.get("ldbbtn").vw.setLeft(width);
views.get("infobtn").vw.setLeft(width);
views.get("setbtn").vw.setLeft(width);
// Center horizontally; the half width uses integer division
views.get("survbtn").vw.setLeft((int) (width*0.5-views.get("survbtn").vw.getWidth()/2));
views.get("chalbtn").vw.setLeft((int) (width*0.5-views.get("chalbtn").vw.getWidth()/2));
views.get("leisbtn").vw.setLeft((int) (width*0.5-views.get("leisbtn").vw.getWidth()/2));
views.get("timebtn").vw.setLeft((int) (width*0.5-views.get("timebtn").vw.getWidth()/2));
views.get("tutorbtn").vw.setLeft((int) (width*0.5-views.get("tutorbtn").vw.getWidth()/2));
views.get("feedbackbtn").vw.setLeft((int) (width*0.5-views.get("feedbackbtn").vw.getWidth()/2));
views.get("ratebtn").vw.setLeft((int) (width*0.5-views.get("ratebtn").vw.getWidth()/2));
views.get("sfxtg").vw.setLeft((int) (width*0.5-views.get("sfxtg").vw.getWidth()/2));
views.get("musictg").vw.setLeft((int) (width*0.5-views.get("musictg").vw.getWidth()/2));
views.get("setpnl").vw.setLeft((int) (width*0.5-views.get("setpnl").vw.getWidth()/2));
views.get("menutitle").vw.setLeft((int) (width*0.5-views.get("menutitle").vw.getWidth()/2));
views.get("playpnl").vw.setLeft((int) (width*0.5-views.get("playpnl").vw.getWidth()/2));
views.get("pnl_olmenu").vw.setLeft((int) (width*0.5-views.get("pnl_olmenu").vw.getWidth()/2));
views.get("iv_splash").vw.setLeft((int) (width*0.5-views.get("iv_splash").vw.getWidth()/2));
views.get("iv_splash").vw.setTop((int) (height*0.5-views.get("iv_splash").vw.getHeight()/2));
views.get("ico_rctrophy").vw.setLeft((int) (width*0.5-views.get("ico_rctrophy").vw.getWidth()/2));
views.get("lb_rcskor").vw.setLeft((int) (width*0.5-views.get("lb_rcskor").vw.getWidth()/2));
// Home lines up with the score label's left edge and next with its right edge: a label at left 100
// with width 300 and an 80 px button puts next at 320, ending at 400.
views.get("btn_rchome").vw.setLeft(views.get("lb_rcskor").vw.getLeft());
views.get("btn_rcnext").vw.setLeft(views.get("lb_rcskor").vw.getLeft()+views.get("lb_rcskor").vw.getWidth()-views.get("btn_rcnext").vw.getWidth());
views.get("pnl_pausemenu").vw.setTop((int) ((height*0.5-views.get("pnl_pausemenu").vw.getHeight()/2)));
views.get("lb_cvrpos").vw.setLeft((int) (width*0.5-views.get("lb_cvrpos").vw.getWidth()/2));
views.get("lb_tips").vw.setLeft((int) (width*0.5-views.get("lb_tips").vw.getWidth()/2));
views.get("lb_bnstitle").vw.setLeft((int) (width*0.5-views.get("lb_bnstitle").vw.getWidth()/2));
views.get("btn_next").vw.setLeft((int) (width*0.5-views.get("btn_next").vw.getWidth()/2));
views.get("ico_gotrophy").vw.setLeft((int) (width*0.5-views.get("ico_gotrophy").vw.getWidth()/2));
views.get("lb_goskor").vw.setLeft((int) (width*0.5-views.get("lb_goskor").vw.getWidth()/2));
views.get("btn_gohome").vw.setLeft(views.get("lb_goskor").vw.getLeft());
views.get("btn_gorestart").vw.setLeft(views.get("lb_goskor").vw.getLeft()+views.get("lb_goskor").vw.getWidth()-views.get("btn_gorestart").vw.getWidth());
views.get("ico_eye").vw.setLeft((int) (width*0.5-views.get("ico_eye").vw.getWidth()/2));
views.get("lb_cdown").vw.setTop((int) (height*0.5-views.get("lb_cdown").vw.getHeight()/2));
views.get("lb_cdown").vw.setLeft((int) (width*0.5-views.get("lb_cdown").vw.getWidth()/2));
views.get("lb_animsg").vw.setTop((int) (height*0.5-views.get("lb_animsg").vw.getHeight()/2));
views.get("lb_memmsg").vw.setTop((int) (height*0.5-views.get("lb_memmsg").vw.getHeight()/2));
// Heights are screen fractions: a height of 800 gives 60 px for 0.075 and 48 px for 0.060.
views.get("btn_hint").vw.setHeight((int) (height*0.075));
views.get("btn_pause").vw.setHeight((int) (height*0.075));
views.get("lb_round").vw.setHeight((int) (height*0.075));
views.get("lb_skor").vw.setHeight((int) (height*0.060));
views.get("tbar").vw.setHeight((int) (height*0.060));
views.get("lb_shuf").vw.setHeight((int) (height*0.075));
views.get("lb_memchance").vw.setHeight((int) (height*0.075));
// Sizing comes before the placement below, which reads these widths.
views.get("btn_hint").vw.setWidth((int) (width*0.090));
// Pause copies hint's width, so hint must be sized first.
views.get("btn_pause").vw.setWidth(views.get("btn_hint").vw.getWidth());
views.get("lb_round").vw.setWidth((int) (width*0.120));
views.get("lb_shuf").vw.setWidth(views.get("lb_round").vw.getWidth());
views.get("lb_skor").vw.setWidth((int) (width*0.500));
views.get("tbar").vw.setWidth((int) (width*0.500));
views.get("lb_memchance").vw.setWidth((int) (width*0.090));
views.get("btn_hint").vw.setLeft((int) (2.0*scale));
// Pause sits 2*scale from the right edge: with width 1000, scale 2 and a pause width of 90, its
// left is 906.
views.get("btn_pause").vw.setLeft((int) (width-2.0*scale-views.get("btn_pause").vw.getWidth()));
// Shuffle starts after hint's width plus a fixed and a proportional margin: 90 + 2 + 20 = 112 for
// the same numbers.
views.get("lb_shuf").vw.setLeft((int) ((views.get("btn_hint").vw.getWidth()+1.0*scale+width*0.020)));
views.get("lb_skor").vw.setLeft((int) (width*0.5-views.get("lb_skor").vw.getWidth()/2));
views.get("tbar").vw.setLeft((int) (width*0.5-views.get("tbar").vw.getWidth()/2));
// Round is placed to the left of pause: 1000 - (2 + 90 + 10) - 120 = 778, which puts its right
// edge at 898, 8 px before pause.
views.get("lb_round").vw.setLeft((int) ((width*1.0-(1.0*scale+views.get("btn_pause").vw.getWidth()+width*0.010)-views.get("lb_round").vw.getWidth())));
// lb_memchance gets the same left margin as btn_hint.
views.get("lb_memchance").vw.setLeft((int) (2.0*scale));
views.get("ico_rctrophy").vw.setLeft((int) (width*0.5-views.get("ico_rctrophy").vw.getWidth()/2));
views.get("lb_rcskor").vw.setLeft((int) (width*0.5-views.get("lb_rcskor").vw.getWidth()/2));
views.get("btn_rchome").vw.setLeft(views.get("lb_rcskor").vw.getLeft());
views.get("btn_rcnext").vw.setLeft(views.get("lb_rcskor").vw.getLeft()+views.get("lb_rcskor").vw.getWidth()-views.get("btn_rcnext").vw.getWidth());
// Centres the message box body horizontally, the same way as the menu items above.
views.get("mbox_body").vw.setLeft((int) (width*0.5-views.get("mbox_body").vw.getWidth()/2));
}
}
