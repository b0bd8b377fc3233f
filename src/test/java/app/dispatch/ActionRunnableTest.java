/*
 * Checks each kind of target that ActionRunnable handles by wrapping the target, posting it on the
 * main looper and idling until it runs, then reading what the target recorded. The behaviour
 * follows the target's type, and some constructors take a second argument that changes it, such as
 * an ArrayStore for PlayerBridge or a CallbackToken for i2_2. resetSdkState switches off the
 * shared remote-call flag and logger after every test.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adsupport.AdConfig;
import adsupport.AdListenerProxy;
import adsupport.AdLoadListener;
import adsupport.AdLoadNotifier;
import adsupport.AppStateListener;
import adsupport.BinderSession;
import adsupport.ConnectionTask;
import adsupport.DeferredAction;
import adsupport.EventHandler;
import adsupport.Flags;
import adsupport.PendingAction;
import adsupport.PlayerBridge;
import adsupport.PollState;
import adsupport.ReadinessTracker;
import adsupport.Releasable;
import adsupport.RemoteAd;
import adsupport.ScheduledTask;
import adsupport.WebViewHolder;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.android.billingclient.api.h_2;
import com.google.android.gms.common.api.internal.c_2;
import com.google.android.gms.internal.ads.CloseListener;
import com.google.android.gms.internal.ads.CloseRequest;
import com.google.android.gms.internal.ads.CsiReport;
import com.google.android.gms.internal.ads.CsiReporter;
import com.google.android.gms.internal.ads.RemoteLogger;
import com.google.android.gms.internal.ads.SpacerHolder;
import com.google.android.gms.internal.ads.f1_2;
import com.google.android.gms.internal.ads.h8;
import com.google.android.gms.internal.ads.i2_2;
import com.google.android.gms.internal.ads.n1_2;
import com.google.android.gms.internal.ads.o0_2;
import com.google.android.gms.internal.ads.y0_2;

import connection.ServiceConnector;
import core.Services;
import overlay.AdOverlay;
import overlay.AdWebView;
import support.ArrayStore;
import util.CallbackToken;
import wrapper.WrappedObject;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.IntSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import ua.mix.fordradiocode_v.MainActivity;

/** Each deferred action posted on the main looper, as the SDKs post it, and what its target saw. */
@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
        // Idling runs the action and anything it posts at the current time, so assertions can
        // follow straight after post.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void resetSdkState() {
        // These switches live in process-wide singletons; left on, the remote-log test would carry
        // its settings into later tests.
        AdConfig.INSTANCE.flags.put(Flags.remoteCallsEnabled, false);
        RemoteLogger.enabled = false;
        Services.INSTANCE.remoteLogger = null;
    }

    @Test
    public void skuTimeoutIsShownByMainActivity() {
        // setup() takes the activity through create, start and resume, so it can host a toast.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        post(new ActionRunnable(activity.new SkuListener()));
        // The toast text must equal the debug message of the timed-out answer h_2.j.
        assertEquals(h_2.j.debugMessage, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void overlayIsRefreshed() {
        AdOverlay overlay = new AdOverlay();
        post(new ActionRunnable(overlay));
        // One post must refresh the overlay exactly once.
        assertEquals(1, overlay.refreshCount);
    }

    @Test
    public void closePreparesThenDetachesAndFinishes() {
        CloseListener closeListener = new CloseListener();
        CloseRequest closeRequest = new CloseRequest();
        // Both close kinds go through the same checks, each on its own webView.
        Object[][] cases = {{new ActionRunnable(closeListener), closeListener.webView}, {new ActionRunnable(closeRequest), closeRequest.webView}};
        for (Object[] c : cases) {
            AdWebView webView = (AdWebView) c[1];
            post((Runnable) c[0]);
            // Without an overlay only the close is prepared.
            assertEquals(1, webView.prepareCloseCount);

            List<String> steps = new ArrayList<>();
            // finish records its flag, how many prepares had happened and whether the content view
            // still had a parent, which shows the order prepare, detach, finish.
            webView.adOverlay = new AdOverlay() {
                @Override
                public void finish(boolean value) {
                    steps.add(value + " prepared " + webView.prepareCloseCount + " attached " + (contentView.getParent() != null));
                }
            };
            webView.adOverlay.container = new FrameLayout(context);
            webView.adOverlay.contentView = new View(context);
            webView.adOverlay.container.addView(webView.adOverlay.contentView);
            post((Runnable) c[0]);
            // The second post raises the prepare count to 2, the content view is already detached
            // when finish runs, and finish gets true.
            assertEquals(List.of("true prepared 2 attached false"), steps);
        }
    }

    @Test
    public void connectionFailureIsReportedWithStatus4() {
        ServiceConnector connector = new ServiceConnector();
        c_2.b_2 listener = new c_2.b_2();
        connector.failureListener = listener;
        post(new ActionRunnable(connector));
        // The failure listener must receive a status whose code is 4.
        assertEquals(4, listener.lastStatus.code);
    }

    @Test
    public void csiReportsDrainUntilInterruptedAndEmptyUrlsAreDropped() throws Exception {
        CsiReporter reporter = new CsiReporter();
        reporter.addBaseParam("sdk", "1");
        // A report with an empty URL is queued first, to show it is dropped without a ping.
        reporter.queue.add(new CsiReport("", Map.of("dropped", "1")));
        reporter.queue.add(new CsiReport("http://localhost/csi", Map.of("event", "load")));
        // Runs on a separate thread because the drain only ends when interrupted, so on the main
        // looper the test would never return.
        Thread drain = new Thread(new ActionRunnable(reporter));
        drain.start();
        // Waits up to 10 seconds for the single ping; a null here fails at ping.url().
        CsiReport ping = reporter.pings.poll(10, TimeUnit.SECONDS);
        drain.interrupt();
        drain.join(10_000);
        assertFalse(drain.isAlive());
        assertEquals("http://localhost/csi", ping.url());
        // The base param sdk=1 is merged into the report's own params.
        assertEquals(Map.of("sdk", "1", "event", "load"), ping.params());
        // No second ping exists, so the empty-URL report produced nothing.
        assertTrue(reporter.pings.isEmpty());
    }

    @Test
    public void binderSessionCommitsItsConnection() {
        SharedPreferences prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE);
        BinderSession session = new BinderSession();
        // The first run, with no connection set yet, must not throw.
        post(new ActionRunnable(session));
        // An uncommitted editor becomes the connection, and only the second run's commit makes
        // "bound" readable from the preferences.
        session.connection = prefs.edit().putString("state", "bound");
        post(new ActionRunnable(session));
        assertEquals("bound", prefs.getString("state", null));
    }

    @Test
    public void plainActionsRunOnceEach() {
        ConnectionTask connectionTask = new ConnectionTask();
        o0_2 o0 = new o0_2();
        ScheduledTask scheduledTask = new ScheduledTask();
        f1_2 f1 = new f1_2();
        n1_2 n1 = new n1_2();
        h8 errorSink = new h8();
        Releasable releasable = new Releasable();
        PendingAction pendingAction = new PendingAction();
        DeferredAction deferred = new DeferredAction();
        DeferredAction unknown = new DeferredAction();
        ActionRunnable unknownType = new ActionRunnable(unknown);
        // Forcing type 99 shows that a type without a case of its own still runs the
        // DeferredAction's perform once.
        unknownType.type = 99;
        // Each row pairs an action with a counter that must read exactly 1 after one post; for h8
        // the counter is 1 when the last event's code is 3.
        Object[][] cases = {
                {new ActionRunnable(connectionTask), (IntSupplier) () -> connectionTask.executeCount},
                {new ActionRunnable(o0), (IntSupplier) () -> o0.wCount},
                {new ActionRunnable(scheduledTask), (IntSupplier) () -> scheduledTask.fireCount},
                {new ActionRunnable(f1), (IntSupplier) () -> f1.j0Count},
                {new ActionRunnable(n1), (IntSupplier) () -> n1.b0Count},
                {new ActionRunnable(errorSink), (IntSupplier) () -> errorSink.lastEvent.code == 3 ? 1 : 0},
                {new ActionRunnable(releasable), (IntSupplier) () -> releasable.releaseCount},
                {new ActionRunnable(pendingAction), (IntSupplier) () -> pendingAction.performCount},
                {new ActionRunnable(deferred), (IntSupplier) () -> deferred.performCount},
                {unknownType, (IntSupplier) () -> unknown.performCount},
        };
        for (Object[] c : cases) {
            post((Runnable) c[0]);
            // The message names the type, so a failing row can be identified.
            assertEquals("type " + ((ActionRunnable) c[0]).type, 1, ((IntSupplier) c[1]).getAsInt());
        }
    }

    /** A texture whose frame grab takes grabMillis of the clock. */
    private static final class SlowTexture extends TextureView {
        final long grabMillis;
        int grabs;

        SlowTexture(Context context, long grabMillis) {
            super(context);
            this.grabMillis = grabMillis;
        }

        @Override
        public Bitmap getBitmap(Bitmap bitmap) {
            grabs++;
            ShadowSystemClock.advanceBy(Duration.ofMillis(grabMillis));
            return bitmap;
        }
    }

    /**
     * Starts spinning with detaching on, the view attached to container, a 1x1 frame to grab into
     * and a fresh CsiReporter.
     */
    private y0_2 spinner(long grabMillis, long thresholdMillis) {
        y0_2 spinner = new y0_2();
        spinner.shouldDetach = true;
        spinner.spinning = true;
        spinner.container = new FrameLayout(context);
        spinner.view = new View(context);
        spinner.container.addView(spinner.view);
        spinner.frame = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        spinner.textureView = new SlowTexture(context, grabMillis);
        spinner.jankThresholdMillis = thresholdMillis;
        spinner.csiReporter = new CsiReporter();
        return spinner;
    }

    @Test
    public void spinnerGrabsFramesAndSuspendsOnJank() {
        // A 5 ms grab stays under the 16 ms threshold: the view is detached, a frame is grabbed,
        // and spinning and the frame are kept.
        y0_2 smooth = spinner(5, 16);
        post(new ActionRunnable(smooth));
        assertNull(smooth.view.getParent());
        assertTrue(smooth.frameGrabbed);
        assertTrue(smooth.spinning);
        assertNotNull(smooth.frame);

        // A 20 ms grab exceeds 16 ms: spinning stops, the frame is released and 20 is reported as
        // spinner_jank; with shouldDetach false the view stays attached.
        y0_2 janky = spinner(20, 16);
        janky.shouldDetach = false;
        post(new ActionRunnable(janky));
        assertSame(janky.container, janky.view.getParent());
        assertFalse(janky.spinning);
        assertNull(janky.frame);
        assertEquals("20", janky.csiReporter.baseParams.get("spinner_jank"));

        // Suspended, it grabs nothing more.
        post(new ActionRunnable(janky));
        // The count stays at the single grab from the janky run.
        assertEquals(1, ((SlowTexture) janky.textureView).grabs);
    }

    @Test
    public void appStateListenerIsRemoved() {
        AppStateListener listener = new AppStateListener();
        // The listener is added to the shared monitor first, so its removal can be observed.
        Services.INSTANCE.appStateMonitor.listeners.add(listener);
        post(new ActionRunnable(listener));
        assertFalse(Services.INSTANCE.appStateMonitor.listeners.contains(listener));
    }

    @Test
    public void remoteLogIsSentOnlyWhenBothSwitchesAreOn() {
        RemoteLogger logger = new RemoteLogger();
        logger.remote = new RemoteLogger.Remote();
        Services.INSTANCE.remoteLogger = logger;
        WrappedObject entry = new WrappedObject();
        // These three posts cover both switches off, only enabled on, and only the flag on; none
        // of them submits.
        post(new ActionRunnable(entry));
        RemoteLogger.enabled = true;
        post(new ActionRunnable(entry));
        RemoteLogger.enabled = false;
        AdConfig.INSTANCE.flags.put(Flags.remoteCallsEnabled, true);
        post(new ActionRunnable(entry));
        assertTrue(logger.remote.submitted.isEmpty());

        RemoteLogger.enabled = true;
        post(new ActionRunnable(entry));
        // Only with both switches on is the entry itself submitted, exactly once.
        assertEquals(List.of(entry), logger.remote.submitted);

        // A dead remote and a missing one are both swallowed.
        logger.remote.dead = true;
        post(new ActionRunnable(entry));
        logger.remote = null;
        // No assertion follows: the test passes only if neither of these posts threw.
        post(new ActionRunnable(entry));
    }

    @Test
    public void webViewIsDestroyed() {
        WebViewHolder holder = new WebViewHolder();
        holder.webView = new WebView(context);
        post(new ActionRunnable(holder));
        // The shadow reports whether destroy was called on the holder's WebView.
        assertTrue(shadowOf(holder.webView).wasDestroyCalled());
    }

    @Test
    public void videoPlaysThenPausesAndIsFlagged() {
        PlayerBridge bridge = new PlayerBridge();
        post(new ActionRunnable(bridge));
        // A plain run plays once and leaves t false.
        assertEquals(1, bridge.player.controller.playCount);
        assertFalse(bridge.player.controller.t);
        // An ArrayStore as second argument selects pause, which also sets t.
        post(new ActionRunnable(bridge, new ArrayStore()));
        assertEquals(1, bridge.player.controller.pauseCount);
        assertTrue(bridge.player.controller.t);
    }

    @Test
    public void adLoadIsNotifiedOnlyWithAListener() {
        AdLoadNotifier notifier = new AdLoadNotifier();
        notifier.config = new AdConfig();
        notifier.requestRef = new AtomicReference<>("request");
        notifier.context = context;
        // With no loadListener yet, the first post must finish without notifying anything.
        post(new ActionRunnable(notifier));

        AdLoadListener listener = new AdLoadListener();
        notifier.config.loadListener = listener;
        post(new ActionRunnable(notifier));
        assertEquals("request", listener.lastRequest);
        // lastContext wraps the context, and it must be the same instance that was passed in.
        assertSame(context, listener.lastContext.value);
    }

    @Test
    public void wrappedRunnableRunsOnce() {
        AtomicInteger runs = new AtomicInteger();
        // Both actions share one reference, and the count of 1 shows the second run finds nothing
        // left to run.
        AtomicReference<Runnable> shared = new AtomicReference<>(runs::incrementAndGet);
        post(new ActionRunnable(shared));
        post(new ActionRunnable(shared));
        assertEquals(1, runs.get());
    }

    @Test
    public void pollIsReset() {
        PollState state = new PollState();
        state.scheduled = true;
        post(new ActionRunnable(state));
        // The post must clear scheduled, which was set true beforehand.
        assertFalse(state.scheduled);
    }

    @Test
    public void readinessIsCompleted() {
        ReadinessTracker tracker = new ReadinessTracker();
        post(new ActionRunnable(tracker));
        // getNow(null) returns TRUE only if the future was already completed with TRUE when the
        // post finished.
        assertEquals(Boolean.TRUE, tracker.readyFuture.getNow(null));
    }

    @Test
    public void listenersAreNotifiedOnlyWhileTheOwnerLives() {
        i2_2 owner = new i2_2();
        AdListenerProxy listener = new AdListenerProxy();
        owner.listeners.add(listener);
        // With a CallbackToken the runnable holds owner only through the WeakReference in target.
        ActionRunnable runnable = new ActionRunnable(owner, new CallbackToken());
        post(runnable);
        assertEquals(1, listener.notifyListenerCount);

        ((WeakReference<?>) runnable.target).clear();
        // Once the reference is cleared, the same runnable finds no owner and notifies nobody.
        post(runnable);
        assertEquals(1, listener.notifyListenerCount);
    }

    @Test
    public void spacerIsAddedOnceFullWidthZeroHeight() {
        SpacerHolder holder = new SpacerHolder();
        holder.container = new FrameLayout(context);
        post(new ActionRunnable(holder));
        // The second post adds nothing, so the container keeps a single child.
        post(new ActionRunnable(holder));
        assertEquals(1, holder.container.getChildCount());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, holder.spacer.getLayoutParams().width);
        assertEquals(0, holder.spacer.getLayoutParams().height);
    }

    @Test
    public void remoteAdIsDestroyedAndItsRemoteExceptionSwallowed() {
        RemoteAd ad = new RemoteAd();
        post(new ActionRunnable(ad));
        ad.dead = true;
        post(new ActionRunnable(ad));
        // Destroy is counted even when the ad is dead, and the RemoteException does not escape the
        // post.
        assertEquals(2, ad.destroyCount);
    }

    @Test
    public void mapIsDelivered() {
        EventHandler handler = new EventHandler();
        Map<String, String> event = Map.of("event", "click");
        // An EventHandler receiver with a Map payload must receive that exact map once.
        post(new ActionRunnable(new MapDelivery(handler, event)));
        assertEquals(List.of(event), handler.received);
    }
}
