/* Stand-in for B4A's LayoutValues: a type that the layout scripts are handed and do not read. */
package anywheresoftware.b4a.keywords;

/**
 * Empty here, while B4A's LayoutValues carries the screen's width, height and scale.
 */
public class LayoutValues {
}
