/*
 * Runs a whole start and prints what it leaves, for reading rather than asserting; each step takes
 * the intent that the previous one sent, so the steps must run in this order.
 */
package tortebex.games.onetdeluxe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, with Robolectric as the Android host: main is launched, the starter is created and
 * started from the intent that main sent, then a broadcast reaches starter_BR and the start it asks
 * for is delivered. Prints the app's log lines and the files in the internal folder.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
	@Test
	public void start() {
		Application app = RuntimeEnvironment.getApplication();
		Robolectric.buildActivity(main.class).setup();
		// Pops the intent that main passed to startService, so the service is built as a real
		// launch would build it.
		Intent sent = shadowOf(app).getNextStartedService();
		ServiceController<starter> service = Robolectric.buildService(starter.class, sent).create().startCommand(0, 1);

		// The receiver answers with another startService call, whose intent is popped next and
		// delivered with start id 2.
		new starter.starter_BR().onReceive(app, new Intent("tortebex.games.onetdeluxe.EXAMPLE"));
		service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);

		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
			System.out.println("log: " + item.msg);
		// listFiles gives null for a missing folder; here the folder exists because create writes
		// the stores into it.
		for (File f : app.getFilesDir().listFiles())
			System.out.println("file: " + f.getName() + " (" + f.length() + " bytes)");
	}
}
