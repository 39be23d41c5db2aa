/* Stand-in for B4A's File object: the app's internal folder. */
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;

public class File {
	public String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}
}
