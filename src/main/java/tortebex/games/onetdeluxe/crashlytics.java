/*
 * Keeps the BA and the JavaObject context passed to _initialize in public fields; _initialize only
 * stores them and returns an empty string.
 */
package tortebex.games.onetdeluxe;

/** The crash reporter. It keeps the BA and the context that it is initialized with. */
public class crashlytics{
public anywheresoftware.b4a.BA ba;
public anywheresoftware.b4j.object.JavaObject _context = null;
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4j.object.JavaObject _ctx) throws Exception{
ba = _ba;
_context = _ctx;
return "";
}
}
