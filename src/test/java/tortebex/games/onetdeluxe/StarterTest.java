/*
 * Checks the starter service with Robolectric as host. Each test clears the static processBA so
 * that the next create builds a new one; the helper create then swaps starter's service_start and
 * service_taskremoved subs for this class's recorders, so whatever the service raises lands in
 * raised. Results are read from raised, from the B4A log lines and from the intents popped from
 * the shadow application.
 */
package tortebex.games.onetdeluxe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

@RunWith(RobolectricTestRunner.class)
public class StarterTest {
	/**
	 * Static because raiseEvent2 invokes subs with a null target, so the recorders that fill this
	 * list must be static too.
	 */
	static final List<Object> raised = new ArrayList<Object>();
	Application app;

	/** Stands in for starter's subs, to see what they are raised with. */
	public static String start(IntentWrapper startingIntent) {
		raised.add(startingIntent.getObject());
		return "";
	}

	public static String taskRemoved() {
		raised.add("taskremoved");
		return "";
	}

	@Before
	public void newProcess() {
		// starter builds processBA only while it is null, as the second create in
		// createOpensTheFourStoresOnceAProcess shows, so clearing it gives each test a fresh BA.
		starter.processBA = null;
		raised.clear();
		app = RuntimeEnvironment.getApplication();
	}

	private starter create() throws Exception {
		starter service = Robolectric.buildService(starter.class).create().get();
		// Must follow create, which loads starter's own subs; the keys are lower case because
		// raiseEvent2 looks subs up by the lowercased event name.
		starter.processBA.htSubs.put("service_start", getClass().getMethod("start", IntentWrapper.class));
		starter.processBA.htSubs.put("service_taskremoved", getClass().getMethod("taskRemoved"));
		return service;
	}

	private boolean logged(String line) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
			if (item.msg.equals(line))
				return true;
		return false;
	}

	@Test
	public void launchingMainStartsTheStarter() {
		Robolectric.buildActivity(main.class).setup();
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(starter.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void createOpensTheFourStoresOnceAProcess() throws Exception {
		starter first = Robolectric.buildService(starter.class).create().get();
		BA processBA = starter.processBA;
		for (String name : new String[] {"game.dat", "gamex.dat", "datastore", "datastore2"}) {
			byte[] header = new byte[15];
			try (FileInputStream in = new FileInputStream(new File(app.getFilesDir(), name))) {
				assertEquals(15, in.read(header));
			}
			// A SQLite database file begins with the text SQLite format 3, so these 15 bytes show
			// that each store was made as a database.
			assertEquals(name, "SQLite format 3", new String(header, "US-ASCII"));
		}
		// JavaObject.InitializeContext takes ba.context, so this context is the service that
		// created the process BA.
		assertSame(first, starter._crashreporter._context.getObject());
		Robolectric.buildService(starter.class).create();
		assertSame(processBA, starter.processBA);
	}

	@Test
	public void startRaisesServiceStartWithTheIntent() throws Exception {
		Intent intent = new Intent(app, starter.class);
		// START_NOT_STICKY: Android does not recreate the service after killing it unless starts
		// are still pending.
		assertEquals(Service.START_NOT_STICKY, create().onStartCommand(intent, 0, 1));
		assertEquals(1, raised.size());
		assertSame(intent, raised.get(0));
	}

	@Test
	public void startBeforeLayoutsWaitsForThem() throws Exception {
		starter service = create();
		java.lang.reflect.Field ready = ServiceHelper.StarterHelper.class.getDeclaredField("layoutsReady");
		ready.setAccessible(true);
		// layoutsReady is private and static, so reflection sets it; false makes the next start
		// wait in the list.
		ready.set(null, false);
		Intent intent = new Intent(app, starter.class);
		service.onStartCommand(intent, 0, 1);
		assertTrue(raised.isEmpty());
		ServiceHelper.StarterHelper.runWaitForLayouts();
		assertTrue(logged("** Service (starter) Create **"));
		assertEquals(1, raised.size());
		// The second run raising nothing shows that the queued start left the list, which only
		// removeWaitForLayout does.
		ServiceHelper.StarterHelper.runWaitForLayouts();
		assertEquals("the waiting start removed itself", 1, raised.size());
	}

	@Test
	public void broadcastReachesServiceStart() throws Exception {
		starter service = create();
		Intent broadcast = new Intent("tortebex.games.onetdeluxe.TEST");
		new starter.starter_BR().onReceive(app, broadcast);
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(starter.class.getName(), started.getComponent().getClassName());
		service.onStartCommand(started, 0, 1);
		// handleStartIntent unwraps the b4a_internal_intent extra, so service_start sees the
		// broadcast rather than the start intent; actions are compared, not instances.
		assertEquals(broadcast.getAction(), ((Intent) raised.get(0)).getAction());

		new starter.starter_BR().onReceive(app, null);
		// A null broadcast still starts the service, only with nothing under the extra.
		assertFalse(shadowOf(app).getNextStartedService().hasExtra("b4a_internal_intent"));
	}

	@Test
	public void taskRemovedIsRaisedAndDestroyOnlyLogs() throws Exception {
		starter service = create();
		// The recorder takes no arguments, so service_taskremoved is raised with none and the root
		// intent may be null.
		service.onTaskRemoved(null);
		assertEquals("taskremoved", raised.get(0));
		service.onDestroy();
		assertTrue(logged("** Service (starter) Destroy (ignored)**"));
		assertEquals(1, raised.size());
	}

	@Test
	public void uncaughtErrorPassesApplicationErrorToThePreviousHandler() throws Exception {
		final List<Throwable> handed = new ArrayList<Throwable>();
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		// Set before create, so that loadHtSubs keeps it as the previous handler to pass errors on
		// to.
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> handed.add(e));
		try {
			create();
			RuntimeException error = new RuntimeException("boom");
			// Called directly rather than by throwing on a thread; the error reaches handed only
			// because application_error returned true.
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), error);
			assertEquals(1, handed.size());
			assertSame(error, handed.get(0));
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(before);
		}
	}
}
