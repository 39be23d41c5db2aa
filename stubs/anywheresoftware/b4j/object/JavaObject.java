/* Stand-in for B4A's JavaObject library: wraps the object that it is initialized with. */
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.BA;

public class JavaObject {
	private Object object;

	public void InitializeContext(BA ba) {
		object = ba.context;
	}

	public Object getObject() {
		return object;
	}
}
