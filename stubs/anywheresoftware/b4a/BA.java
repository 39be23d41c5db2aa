/*
 * Stand-in for B4A's runtime class BA: the members that the starter service calls, written from its
 * callers. It holds a component's subs by name and raises events to them.
 */
package anywheresoftware.b4a;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import anywheresoftware.b4a.objects.B4AException;

public class BA {
	public static Context applicationContext;
	public final Context context;
	public Object service;
	public final HashMap<String, Method> htSubs = new HashMap<String, Method>();
	private boolean activityPaused;

	public BA(Context context, Object eventsTarget, BA sharedProcessBA, String packageName, String className) {
		this.context = context;
		applicationContext = context.getApplicationContext();
		anywheresoftware.b4a.keywords.Common.Density = context.getResources().getDisplayMetrics().density;
	}

	/** Shell mode is the B4A IDE's debugger, a host that is not rebuilt here. */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}

	public void setActivityPaused(boolean value) {
		activityPaused = value;
	}

	/** Puts each method named _x under x in lower case. A sub application_error catches uncaught errors. */
	public void loadHtSubs(Class<?> cls) {
		for (Method m : cls.getMethods()) {
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(), m);
		}
		if (htSubs.containsKey("application_error")) {
			final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
				public void uncaughtException(Thread t, Throwable e) {
					Object handOn = raiseEvent(null, "application_error", new B4AException(e), Log.getStackTraceString(e));
					if (Boolean.TRUE.equals(handOn) && previous != null)
						previous.uncaughtException(t, e);
				}
			});
		}
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Invokes the sub of the event's name; none is raised while paused unless permitted. */
	public Object raiseEvent2(Object sender, boolean permitWhilePaused, String event, boolean throwErrorIfMissingSub, Object... params) {
		if (activityPaused && !permitWhilePaused)
			return null;
		Method sub = htSubs.get(event.toLowerCase());
		if (sub == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		try {
			return sub.invoke(null, params);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/** Calls target's public method of exactly that name, when it has one. */
	public void runHook(String name, Object target, Object[] args) {
		for (Method m : target.getClass().getMethods()) {
			if (m.getName().equals(name)) {
				try {
					m.invoke(target, args);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
				return;
			}
		}
	}
}
