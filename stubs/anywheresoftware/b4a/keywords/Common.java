/* Stand-in for B4A's Common keywords: the members that the starter service uses. */
package anywheresoftware.b4a.keywords;

public class Common {
	public static final boolean True = true;
	/** The display density, set when the process's BA is made. */
	public static float Density;
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
}
