/*
 * Runs as an Android Service that brings up the B4A process and its shared storage. On the first
 * onCreate in a process it builds the static processBA, invokes main.initializeProcessGlobals by
 * reflection and indexes this class's subs. It then raises service_create, whose handler
 * initializes the ad SDK, four key-value stores in the internal directory, analytics and the crash
 * reporter. Start requests pass through StarterHelper and either run handleStart directly or are
 * queued until layouts are ready. The nested receiver forwards broadcasts into this service.
 */
package tortebex.games.onetdeluxe;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example3.keyvaluestore;

public class starter extends android.app.Service{
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			// The received intent is carried as the "b4a_internal_intent" extra rather than being
			// passed on directly.
			android.content.Intent in = new android.content.Intent(context, starter.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
		}

	}
    static starter mostCurrent;
	/**
	 * Static and shared by every instance; it is created once, and later service instances reuse
	 * it.
	 */
	public static BA processBA;
	private ServiceHelper _service;
    @Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // The null check makes the process-wide setup below run only once, even if the service is
        // created again.
        if (processBA == null) {
			processBA = new BA(this, null, null, "tortebex.games.onetdeluxe", "tortebex.games.onetdeluxe.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // The class is found by appending ".main" to the runtime package name. Any failure
                // is rethrown, which aborts onCreate.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Fills htSubs, which handleStart later searches for "service_start".
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "tortebex.games.onetdeluxe.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	
    	// If StarterHelper does not accept the runnable, the start is queued instead. That queued
    	// path raises service_create again before handleStart, then removes its wait entry.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
        public void run() {
            processBA.setActivityPaused(false);
            BA.LogInfo("** Service (starter) Create **");
            processBA.raiseEvent(null, "service_create");
    		handleStart(intent);
        ServiceHelper.StarterHelper.removeWaitForLayout();
    }});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means Android does not recreate the service after killing it unless new
		// start intents arrive.
		return android.app.Service.START_NOT_STICKY;
    }
    public void onTaskRemoved(android.content.Intent rootIntent) {
    	super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
    }
    /**
     * Does nothing when no service_start sub was indexed. A sub declaring parameters gets the
     * intent wrapped by StarterHelper, and otherwise it is raised with no arguments.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
		
        // Only logs, so no service_destroy event is raised from here.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported, so bind requests get no interface.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * These statics stay null until _process_globals builds them, and they are unusable until
 * _service_create initializes them.
 */
public static keyvaluestore _gamestore = null;
public static keyvaluestore _gamexstore = null;
public static tortebex.games.onetdeluxe.keyvalue _datastore = null;
public static tortebex.games.onetdeluxe.keyvalue _datastore2 = null;
public static tortebex.games.onetdeluxe.crashlytics _crashreporter = null;
public static anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper _analytics = null;
public tortebex.games.onetdeluxe.main _main = null;
public tortebex.games.onetdeluxe.version3x _version3x = null;

public static Class<?> getObject() {
		return starter.class;
	}
/**
 * Only constructs the objects. Files, the ad SDK and the context are attached later in
 * _service_create.
 */
public static String  _process_globals() throws Exception{
_gamestore = new keyvaluestore();
_gamexstore = new keyvaluestore();
_datastore = new tortebex.games.onetdeluxe.keyvalue();
_datastore2 = new tortebex.games.onetdeluxe.keyvalue();
_crashreporter = new tortebex.games.onetdeluxe.crashlytics();
_analytics = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();
return "";
}
public static String  _service_create() throws Exception{
AdViewWrapper.MobileAdsWrapper _mobileads = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper();
_mobileads.Initialize(processBA);
// Each store gets its own file in the internal directory: game.dat, gamex.dat, datastore and
// datastore2.
_gamestore._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"game.dat");
_gamexstore._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"gamex.dat");
_datastore._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"datastore");
_datastore2._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"datastore2");
_analytics.Initialize();
// The crash reporter is initialized with the service context.
JavaObject _context = new JavaObject();
_context.InitializeContext(processBA);
_crashreporter._initialize(processBA,_context);
return "";
}
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
// Returning True leaves the error to B4A's default handling instead of swallowing it.
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Declares a parameter, so handleStart passes it an IntentWrapper built from the start intent.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
}
