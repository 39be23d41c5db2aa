/*
 * Stand-in for B4A's ServiceHelper: the members that the starter service calls, written from its
 * callers. StarterHelper holds the starts that wait until layouts are ready.
 */
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedList;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	/** Nothing that the starter calls needs the service kept. */
	public ServiceHelper(Service service) {
	}

	/** Process-wide set-up; this stand-in needs none. */
	public static void init() {
	}

	public static class StarterHelper {
		private static boolean layoutsReady;
		private static final LinkedList<Runnable> waitForLayouts = new LinkedList<Runnable>();

		public static void startServiceFromReceiver(Context context, Intent intent, boolean starter, Class<?> baClass) {
			context.startService(intent);
		}

		/** Runs the start and returns true once layouts are ready; else returns false. */
		public static boolean onStartCommand(BA ba, Runnable handleStart) {
			if (!layoutsReady)
				return false;
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			waitForLayouts.add(r);
		}

		/** Marks layouts ready and runs the waiting starts in order; each one removes itself. */
		public static void runWaitForLayouts() {
			layoutsReady = true;
			for (Runnable r : new ArrayList<Runnable>(waitForLayouts))
				r.run();
		}

		public static void removeWaitForLayout() {
			waitForLayouts.poll();
		}

		/** Wraps the broadcast that a receiver forwarded, else the start intent itself. */
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
			if (intent != null && intent.hasExtra("b4a_internal_intent"))
				intent = intent.getParcelableExtra("b4a_internal_intent");
			return new IntentWrapper(intent);
		}
	}
}
