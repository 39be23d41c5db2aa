/*
 * Launcher activity with no view of its own: onCreate only starts the starter service by an
 * explicit component, and initializeProcessGlobals hands on to starter._process_globals.
 */
package tortebex.games.onetdeluxe;

/**
 * The launcher activity. It has no layout here: it sets up the process globals for starter and
 * starts the starter service.
 */
public class main extends android.app.Activity{
	public static void initializeProcessGlobals() throws Exception{
		starter._process_globals();
	}
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startService(new android.content.Intent(this, starter.class));
	}
}
