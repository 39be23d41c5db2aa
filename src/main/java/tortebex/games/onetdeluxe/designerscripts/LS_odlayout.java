/*
 * Positions and sizes the views of one designer layout for the current screen. Every view is first
 * scaled through LayoutBuilder, and then each is placed by reading the scaled or newly set sizes
 * of itself and of other views, so the statements depend on their order. The main-menu buttons are
 * stacked around the vertical center using the horizontal span of btn_survival and btn_leisure.
 * Dialogs and panels are centered on one or both axes, and the in-game toolbar is sized as
 * fractions of current_w and current_h. Every name looked up must exist in props, because each
 * lookup is dereferenced through .vw right away.
 */
package tortebex.games.onetdeluxe.designerscripts;

public class LS_odlayout{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map fixedSettings, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int current_w, int current_h, float scale)throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.8d);
// Scaling runs before any placement because the later formulas read view widths and heights and
// expect the scaled values.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
// Centered dialogs and panels
props.get("iv_splash").vw.setTop((int) (0.5d*current_h-(double)(props.get("iv_splash").vw.getHeight()/2)));
props.get("iv_splash").vw.setLeft((int) (0.5d*current_w-(double)(props.get("iv_splash").vw.getWidth()/2)));
props.get("exitmsgpnl").vw.setTop((int) (0.5d*current_h-(double)(props.get("exitmsgpnl").vw.getHeight()/2)));
props.get("btn_play").vw.setLeft((int) (0.5d*current_w-(double)(props.get("btn_play").vw.getWidth()/2)));
// btn_play's top is half its height above the vertical center, then moved down by half the span
// from btn_survival's left edge to btn_leisure's right edge, and up by its height again. For
// current_h 800, height 100 and span 300, the top is 400 - 50 + 150 - 50 = 450.
props.get("btn_play").vw.setTop((int) (0.5d*current_h-(double)(props.get("btn_play").vw.getHeight()/(double)2)+0.5d*((props.get("btn_leisure").vw.getLeft()+props.get("btn_leisure").vw.getWidth())-props.get("btn_survival").vw.getLeft())-(double)(props.get("btn_play").vw.getHeight()/2)));
props.get("btn_star").vw.setLeft(props.get("btn_play").vw.getLeft());
// The two height terms cancel, so btn_star's top is 0.5*current_h minus half the same span. For
// current_h 800 and span 300, the top is 250, above the center, while btn_play sits below it.
props.get("btn_star").vw.setTop((int) ((double)(props.get("btn_star").vw.getHeight()/(double)2)+0.5d*current_h-(double)(0.5d*((props.get("btn_leisure").vw.getLeft()+props.get("btn_leisure").vw.getWidth())-props.get("btn_survival").vw.getLeft()))-(double)(props.get("btn_star").vw.getHeight()/2)));
// Right-aligns btn_share with btn_play's right edge, while btn_star shares btn_play's left edge.
props.get("btn_share").vw.setLeft(props.get("btn_play").vw.getLeft()+props.get("btn_play").vw.getWidth()-props.get("btn_share").vw.getWidth());
props.get("btn_share").vw.setTop((int) ((double)(props.get("btn_share").vw.getHeight()/(double)2)+0.5d*current_h-(double)(0.5d*((props.get("btn_leisure").vw.getLeft()+props.get("btn_leisure").vw.getWidth())-props.get("btn_survival").vw.getLeft()))-(double)(props.get("btn_share").vw.getHeight()/2)));
props.get("lb_play").vw.setLeft(props.get("btn_play").vw.getLeft());
props.get("lb_play").vw.setTop(props.get("btn_play").vw.getTop());
props.get("lb_play2").vw.setLeft(props.get("btn_play").vw.getLeft());
// Bottom-aligns lb_play2 inside btn_play, while lb_play shares btn_play's top-left corner.
props.get("lb_play2").vw.setTop(props.get("btn_play").vw.getTop()+props.get("btn_play").vw.getHeight()-props.get("lb_play2").vw.getHeight());
props.get("pnl_playmode").vw.setLeft((int) (2*scale));
props.get("pnl_playmode").vw.setTop((int) (0.5d*current_h-(double)(props.get("pnl_playmode").vw.getHeight()/2)));
// Puts pnl_modeskor's right edge 2*scale in from the right edge of the screen, mirroring
// pnl_playmode on the left.
props.get("pnl_modeskor").vw.setLeft((int) ((1d*current_w)-(2d*scale)-props.get("pnl_modeskor").vw.getWidth()));
props.get("pnl_modeskor").vw.setTop((int) (0.5d*current_h-(double)(props.get("pnl_modeskor").vw.getHeight()/2)));
props.get("pnl_set").vw.setTop((int) (0.5d*current_h-(double)(props.get("pnl_set").vw.getHeight()/2)));
props.get("pnl_icon").vw.setTop((int) (0.5d*current_h-(double)(props.get("pnl_icon").vw.getHeight()/2)));
props.get("pnl_theme").vw.setTop((int) (0.5d*current_h-(double)(props.get("pnl_theme").vw.getHeight()/2)));
props.get("ico_rctrophy").vw.setLeft((int) (0.5d*current_w-(double)(props.get("ico_rctrophy").vw.getWidth()/2)));
props.get("lb_rcskor").vw.setLeft((int) (0.5d*current_w-(double)(props.get("lb_rcskor").vw.getWidth()/2)));
props.get("btn_rchome").vw.setLeft(props.get("lb_rcskor").vw.getLeft());
// Right-aligns btn_rcnext with lb_rcskor's right edge, so the two buttons span the centered
// label's width.
props.get("btn_rcnext").vw.setLeft(props.get("lb_rcskor").vw.getLeft()+props.get("lb_rcskor").vw.getWidth()-props.get("btn_rcnext").vw.getWidth());
props.get("pnl_pausemenu").vw.setTop((int) (0.5d*current_h-(double)(props.get("pnl_pausemenu").vw.getHeight()/2)));
props.get("lb_cvrpos").vw.setLeft((int) (0.5d*current_w-(double)(props.get("lb_cvrpos").vw.getWidth()/2)));
props.get("lb_tips").vw.setLeft((int) (0.5d*current_w-(double)(props.get("lb_tips").vw.getWidth()/2)));
props.get("lb_bnstitle").vw.setLeft((int) (0.5d*current_w-(double)(props.get("lb_bnstitle").vw.getWidth()/2)));
props.get("btn_next").vw.setLeft((int) (0.5d*current_w-(double)(props.get("btn_next").vw.getWidth()/2)));
props.get("ico_gotrophy").vw.setLeft((int) (0.5d*current_w-(double)(props.get("ico_gotrophy").vw.getWidth()/2)));
props.get("lb_goskor").vw.setLeft((int) (0.5d*current_w-(double)(props.get("lb_goskor").vw.getWidth()/2)));
props.get("btn_gohome").vw.setLeft(props.get("lb_goskor").vw.getLeft());
// Same edge pairing as btn_rchome and btn_rcnext, anchored to the centered lb_goskor.
props.get("btn_gorestart").vw.setLeft(props.get("lb_goskor").vw.getLeft()+props.get("lb_goskor").vw.getWidth()-props.get("btn_gorestart").vw.getWidth());
props.get("ico_eye").vw.setLeft((int) (0.5d*current_w-(double)(props.get("ico_eye").vw.getWidth()/2)));
props.get("pnl_rewad").vw.setLeft((int) (0.5d*current_w-(double)(props.get("pnl_rewad").vw.getWidth()/2)));
props.get("pnl_rewad").vw.setTop((int) (0.5d*current_h-(double)(props.get("pnl_rewad").vw.getHeight()/2)));
props.get("lb_animsg").vw.setTop((int) (0.5d*current_h-(double)(props.get("lb_animsg").vw.getHeight()/2)));
props.get("lb_memmsg").vw.setTop((int) (0.5d*current_h-(double)(props.get("lb_memmsg").vw.getHeight()/2)));
// Game toolbar sized relative to the screen
props.get("btn_hint").vw.setHeight((int) ((current_h*0.075)));
props.get("btn_pause").vw.setHeight((int) ((current_h*0.075)));
props.get("lb_round").vw.setHeight((int) ((current_h*0.075)));
props.get("lb_skor").vw.setHeight((int) ((current_h*0.06)));
props.get("tbar").vw.setHeight((int) ((current_h*0.06)));
props.get("lb_shuf").vw.setHeight((int) ((current_h*0.075)));
props.get("btn_hint").vw.setWidth((int) ((current_w*0.09)));
// Copies btn_hint's width, so it must come after btn_hint's width is set. lb_shuf likewise follows
// lb_round.
props.get("btn_pause").vw.setWidth(props.get("btn_hint").vw.getWidth());
props.get("lb_round").vw.setWidth((int) ((current_w*0.12)));
props.get("lb_shuf").vw.setWidth(props.get("lb_round").vw.getWidth());
props.get("lb_skor").vw.setWidth((int) ((current_w*0.50)));
props.get("tbar").vw.setWidth((int) ((current_w*0.50)));
props.get("btn_hint").vw.setLeft((int) (2*scale));
// Reads btn_pause's width from the line before, placing its right edge 2*scale from the screen
// edge.
props.get("btn_pause").vw.setLeft((int) ((1d*current_w)-(2d*scale)-props.get("btn_pause").vw.getWidth()));
// lb_shuf starts after btn_hint's width plus scale and a gap of 2% of current_w. This is measured
// from the left edge of the screen, not from btn_hint's actual left edge.
props.get("lb_shuf").vw.setLeft((int) ((1d*scale)+props.get("btn_hint").vw.getWidth()+(current_w*0.02)));
props.get("ico_plus").vw.setLeft(props.get("lb_shuf").vw.getLeft()+props.get("lb_shuf").vw.getWidth()-props.get("ico_plus").vw.getWidth());
props.get("lb_skor").vw.setLeft((int) (0.5d*current_w-(double)(props.get("lb_skor").vw.getWidth()/2)));
props.get("tbar").vw.setLeft((int) (0.5d*current_w-(double)(props.get("tbar").vw.getWidth()/2)));
// lb_round's right edge is placed scale plus btn_pause's width plus 1% of current_w from the right
// edge. For current_w 720, scale 2, pause width 64 and round width 86, left = 720 - 73.2 - 86 =
// 560.8, which becomes 560.
props.get("lb_round").vw.setLeft((int) ((1d*current_w)-((1d*scale)+props.get("btn_pause").vw.getWidth()+(current_w*0.01))-props.get("lb_round").vw.getWidth()));
props.get("ico_rctrophy").vw.setLeft((int) (0.5d*current_w-(double)(props.get("ico_rctrophy").vw.getWidth()/2)));
props.get("lb_rcskor").vw.setLeft((int) (0.5d*current_w-(double)(props.get("lb_rcskor").vw.getWidth()/2)));
props.get("btn_rchome").vw.setLeft(props.get("lb_rcskor").vw.getLeft());
// Recomputed after the toolbar block using the same formulas, so these views end up where the
// earlier lines put them.
props.get("btn_rcnext").vw.setLeft(props.get("lb_rcskor").vw.getLeft()+props.get("lb_rcskor").vw.getWidth()-props.get("btn_rcnext").vw.getWidth());
props.get("lb_cdown").vw.setLeft((int) (0.5d*current_w-(double)(props.get("lb_cdown").vw.getWidth()/2)));
props.get("lb_cdown").vw.setTop((int) (0.5d*current_h-(double)(props.get("lb_cdown").vw.getHeight()/2)));
}
}
