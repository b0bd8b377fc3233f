/*
 * Runs one of thirty deferred actions chosen by an integer code, so that many unrelated jobs can
 * be posted as a single Runnable type. Each constructor stores its argument in target and fixes
 * type to a code from 0 to 29. run() switches on that code, casts target back to the class that
 * branch expects and performs the action. Most branches make one call on the target, while a few
 * detach views, measure a frame grab, deliver a map to a sink or send remote calls. Branch 3 never
 * returns on its own and blocks the thread that runs it until that thread is interrupted.
 */
package app.dispatch;

import adsupport.AdConfig;
import adsupport.AdListenerProxy;
import adsupport.AdLoadListener;
import adsupport.AdLoadNotifier;
import adsupport.AppStateListener;
import adsupport.BinderSession;
import adsupport.ConnectionTask;
import adsupport.DeferredAction;
import adsupport.ErrorEvent;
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

import android.os.Binder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.android.billingclient.api.h_2;
import com.google.android.gms.internal.ads.CloseListener;
import com.google.android.gms.internal.ads.CloseRequest;
import com.google.android.gms.internal.ads.CsiReport;
import com.google.android.gms.internal.ads.CsiReporter;
import com.google.android.gms.internal.ads.RemoteLogger;
import com.google.android.gms.internal.ads.SpacerHolder;
import com.google.android.gms.internal.ads.Spinner;
import com.google.android.gms.internal.ads.VideoController;
import com.google.android.gms.internal.ads.f1_2;
import com.google.android.gms.internal.ads.h8;
import com.google.android.gms.internal.ads.i2_2;
import com.google.android.gms.internal.ads.n1_2;
import com.google.android.gms.internal.ads.o0_2;
import com.google.android.gms.internal.ads.y0_2;

import connection.ServiceConnector;
import core.Services;
import overlay.AdOverlay;
import status.ConnectionStatus;
import support.ArrayStore;
import util.AdLog;
import util.CallbackToken;
import wrapper.ObjectHolder;
import wrapper.WrappedObject;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import ua.mix.fordradiocode_v.MainActivity;

/**
 * type picks the branch in run() and target holds the object that branch acts on; which
 * constructor is called decides both.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Codes 0 to 28 each have their own case in run(); 29 and any other value fall to the default
     * branch.
     */
    public int type;
    /**
     * Holds a WeakReference for type 23 and the argument itself for every other type.
     */
    public final Object target;

    public ActionRunnable(o0_2 target) {
        this.type = 6;
        this.target = target;
    }

    public ActionRunnable(f1_2 target) {
        this.type = 13;
        this.target = target;
    }

    public ActionRunnable(n1_2 target) {
        this.type = 15;
        this.target = target;
    }

    /**
     * Only a weak reference to the target is kept, so this Runnable does not keep it reachable;
     * run() skips the action once the referent is gone.
     */
    public ActionRunnable(i2_2 target, CallbackToken token) {
        this.type = 23;
        this.target = new WeakReference<>(target);
    }

    public ActionRunnable(h8 target) {
        this.type = 20;
        this.target = target;
    }

    public ActionRunnable(AppStateListener target) {
        this.type = 9;
        this.target = target;
    }

    /**
     * Code 16 plays the player's video controller.
     */
    public ActionRunnable(PlayerBridge target) {
        this.type = 16;
        this.target = target;
    }

    /**
     * Code 17 pauses the same controller instead of playing it; the store argument is not kept.
     */
    public ActionRunnable(PlayerBridge target, ArrayStore store) {
        this.type = 17;
        this.target = target;
    }

    public ActionRunnable(PollState target) {
        this.type = 21;
        this.target = target;
    }

    public ActionRunnable(ReadinessTracker target) {
        this.type = 22;
        this.target = target;
    }

    public ActionRunnable(Releasable target) {
        this.type = 24;
        this.target = target;
    }

    public ActionRunnable(RemoteAd target) {
        this.type = 26;
        this.target = target;
    }

    public ActionRunnable(PendingAction target) {
        this.type = 28;
        this.target = target;
    }

    public ActionRunnable(ServiceConnector target) {
        this.type = 2;
        this.target = target;
    }

    public ActionRunnable(CsiReporter target) {
        this.type = 3;
        this.target = target;
    }

    public ActionRunnable(BinderSession target) {
        this.type = 4;
        this.target = target;
    }

    public ActionRunnable(ConnectionTask target) {
        this.type = 5;
        this.target = target;
    }

    public ActionRunnable(ScheduledTask target) {
        this.type = 7;
        this.target = target;
    }

    public ActionRunnable(y0_2 target) {
        this.type = 8;
        this.target = target;
    }

    public ActionRunnable(CloseListener target) {
        this.type = 10;
        this.target = target;
    }

    public ActionRunnable(WrappedObject target) {
        this.type = 11;
        this.target = target;
    }

    public ActionRunnable(WebViewHolder target) {
        this.type = 12;
        this.target = target;
    }

    public ActionRunnable(CloseRequest target) {
        this.type = 14;
        this.target = target;
    }

    public ActionRunnable(AdLoadNotifier target) {
        this.type = 18;
        this.target = target;
    }

    /**
     * Code 19 runs the Runnable held in this reference, if there is one.
     */
    public ActionRunnable(AtomicReference target) {
        this.type = 19;
        this.target = target;
    }

    public ActionRunnable(SpacerHolder target) {
        this.type = 25;
        this.target = target;
    }

    public ActionRunnable(MapDelivery target) {
        this.type = 27;
        this.target = target;
    }

    /**
     * Code 29 has no case label in run() and is handled by the default branch.
     */
    public ActionRunnable(DeferredAction target) {
        this.type = 29;
        this.target = target;
    }

    public ActionRunnable(AdOverlay target) {
        this.type = 1;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {

            case 0:
                ((MainActivity.SkuListener) this.target).onSkuDetailsResponse(h_2.j, null);
                return;
            case 1:
                ((AdOverlay) this.target).refresh();
                return;
            case 2:
                ((com.google.android.gms.common.api.internal.c_2.b_2) ((ServiceConnector) this.target).failureListener)
                        .b(new ConnectionStatus(4));
                return;
            case 3:
                CsiReporter reporter = (CsiReporter) this.target;
                // Drains queued reports until the thread is interrupted.
                while (true) {
                    CsiReport report;
                    String url;
                    try {
                        // take() blocks until a report is queued, so the loop waits here between
                        // reports instead of spinning.
                        report = reporter.queue.take();
                        url = report.url();
                    } catch (InterruptedException e) {
                        AdLog.info("CsiReporter:reporter interrupted", e);
                        return;
                    }
                    // A report whose URL is null or empty is dropped. Any other report is sent
                    // with the reporter's baseParams merged with its own params.
                    if (!TextUtils.isEmpty(url)) {
                        reporter.sendPing(reporter.mergeParams(reporter.baseParams, report.params()), url);
                    }
                }
            case 4:
                // Nothing is done when there is no connection. Otherwise the commit comes first,
                // then Binder.flushPendingCommands sends the Binder commands this thread has
                // pending at once instead of leaving them queued.
                if (((BinderSession) this.target).connection != null) {
                    ((BinderSession) this.target).connection.commit();
                    Binder.flushPendingCommands();
                }
                return;
            case 5:
                ((ConnectionTask) this.target).execute();
                return;
            case 6:
                ((o0_2) this.target).w();
                return;
            case 7:
                ((ScheduledTask) this.target).fire();
                return;
            case 8:
                // The target is read as a Spinner here; the view, frame, timing and reporting
                // fields below all come from it.
                Spinner spinner = (Spinner) this.target;
                // The view is detached only when shouldDetach is set and it still has a parent;
                // otherwise removeView would have nothing to detach.
                if (spinner.shouldDetach) {
                    ViewParent parent = spinner.view.getParent();
                    if (parent != null) {
                        spinner.container.removeView(spinner.view);
                    }
                }
                // A null frame means the spinner is suspended, so no frame is grabbed.
                if (spinner.frame != null) {
                    // The shared clock is read before and after getBitmap, so elapsed covers only
                    // the frame grab.
                    long startTime = Services.INSTANCE.clock.now();
                    // frameGrabbed is set only when getBitmap returns a bitmap. A null result
                    // leaves the flag as it was.
                    if (spinner.textureView.getBitmap(spinner.frame) != null) {
                        spinner.frameGrabbed = true;
                    }
                    long elapsed = Services.INSTANCE.clock.now() - startTime;
                    if (AdLog.isVerbose()) {
                        AdLog.verbose("Spinner frame grab took " + elapsed + "ms");
                    }
                    // Past the jank threshold, clearing spinning and frame stops later runs from
                    // grabbing frames. For example, with a threshold of 16 a grab taking 20 ms
                    // suspends the spinner and reports "20" under spinner_jank when csiReporter is
                    // set.
                    if (elapsed > spinner.jankThresholdMillis) {
                        AdLog.warn("Spinner frame grab crossed jank threshold! Suspending spinner.");
                        spinner.spinning = false;
                        spinner.frame = null;
                        if (spinner.csiReporter != null) {
                            spinner.csiReporter.addBaseParam("spinner_jank", Long.toString(elapsed));
                        }
                    }
                }
                return;
            case 9:
                // Removes the target from the app state monitor's listeners, so it is no longer
                // notified.
                Services.INSTANCE.appStateMonitor.listeners.remove(this.target);
                return;
            case 10:
                // prepareClose runs before the overlay is looked up. When there is an overlay, its
                // content view is detached from its container and then the overlay is finished
                // with true.
                CloseListener closeListener = (CloseListener) this.target;
                closeListener.webView.prepareClose();
                AdOverlay overlay = closeListener.webView.getAdOverlay();
                if (overlay != null) {
                    overlay.container.removeView(overlay.contentView);
                    overlay.finish(true);
                }
                return;
            case 11:
                WrappedObject wrapped = (WrappedObject) this.target;
                // The logger is fetched before the lock is taken. Only the flag checks below hold
                // RemoteLogger.lock.
                RemoteLogger remoteLogger = Services.INSTANCE.remoteLogger;
                // The flag and RemoteLogger.enabled are read under RemoteLogger.lock, but the
                // submit happens outside it.
                synchronized (RemoteLogger.lock) {
                    // Nothing is sent unless both the remote-calls flag and RemoteLogger.enabled
                    // are true.
                    if (!AdConfig.INSTANCE.flags.get(Flags.remoteCallsEnabled) || !RemoteLogger.enabled) {
                        return;
                    }
                }
                try {
                    remoteLogger.remote.submit(wrapped);
                } catch (RemoteException e) {
                    AdLog.error("#007 Could not call remote method.", e);
                } catch (NullPointerException e) {
                    AdLog.error("#007 Could not call remote method.", e);
                }
                return;
            case 12:
                ((WebViewHolder) this.target).webView.destroy();
                return;
            case 13:
                // Passes the target to the static J0 method.
                f1_2.J0((f1_2) this.target);
                return;
            case 14:
                // Does the same steps as case 10, for a CloseRequest: it prepares the web view to
                // close, then detaches and finishes its overlay when one exists.
                CloseRequest closeRequest = (CloseRequest) this.target;
                closeRequest.webView.prepareClose();
                AdOverlay overlay2 = closeRequest.webView.getAdOverlay();
                if (overlay2 != null) {
                    overlay2.container.removeView(overlay2.contentView);
                    overlay2.finish(true);
                }
                return;
            case 15:
                ((n1_2) this.target).B0();
                return;
            case 16:
                ((PlayerBridge) this.target).player.controller.play();
                return;
            case 17:
                VideoController videoController = ((PlayerBridge) this.target).player.controller;
                // Holding the controller's lock makes pause() and setting t one step for other
                // code that synchronizes on the controller.
                synchronized (videoController) {
                    videoController.pause();
                    videoController.t = true;
                }
                return;
            case 18:
                AdLoadNotifier notifier = (AdLoadNotifier) this.target;
                // With no loadListener configured nothing is notified. Otherwise the listener gets
                // the request from requestRef and the context wrapped in an ObjectHolder.
                AdLoadListener loadListener = notifier.config.loadListener;
                if (loadListener != null) {
                    try {
                        loadListener.notifyAdLoad(notifier.requestRef.get(), new ObjectHolder<>(notifier.context));
                    } catch (RemoteException e) {
                        // A RemoteException here is logged only at debug level and does not stop
                        // the runnable.
                        AdLog.debug("RemoteException when notifyAdLoad is called", e);
                    }
                }
                return;
            case 19:
                // getAndSet(null) takes the stored Runnable and clears the slot in one atomic
                // step. The action runs at most once, even when several instances share the
                // reference, and later runs find null and do nothing.
                Runnable runnable = (Runnable) ((AtomicReference) this.target).getAndSet(null);
                if (runnable != null) {
                    runnable.run();
                }
                return;
            case 20:
                ((h8) this.target).v(new ErrorEvent(3));
                return;
            case 21:
                ((PollState) this.target).scheduled = false;
                return;
            case 22:
                ReadinessTracker tracker = (ReadinessTracker) this.target;
                // Completion happens under the tracker's lock. Checking isDone first leaves a
                // future that is already finished as it is, so later runs change nothing.
                synchronized (tracker) {
                    if (!tracker.readyFuture.isDone()) {
                        tracker.readyFuture.complete(Boolean.TRUE);
                    }
                }
                return;
            case 23:
                // get() returns null once the referent has been collected, and in that case
                // nothing is called.
                i2_2 owner = (i2_2) ((WeakReference) this.target).get();
                if (owner != null) {
                    // Hands F0 the method reference AdListenerProxy::notifyListener.
                    owner.F0(AdListenerProxy::notifyListener);
                }
                return;
            case 24:
                ((Releasable) this.target).release();
                return;
            case 25:
                SpacerHolder holder = (SpacerHolder) this.target;
                // The spacer view is created once, matching the parent's width with zero height.
                if (holder.spacer == null) {
                    holder.spacer = new View(holder.container.getContext());
                    holder.spacer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
                }
                // It is added only when not already a child of container, so repeated runs never
                // add it twice.
                if (holder.container != holder.spacer.getParent()) {
                    holder.container.addView(holder.spacer);
                }
                return;
            case 26:
                RemoteAd remoteAd = (RemoteAd) this.target;
                try {
                    // A RemoteException from destroy is logged and not rethrown.
                    remoteAd.destroy();
                } catch (RemoteException e) {
                    AdLog.error("#007 Could not call remote method.", e);
                }
                return;
            case 27:
                MapDelivery delivery = (MapDelivery) this.target;
                ((EventHandler) delivery.receiver).sink.accept((Map) delivery.payload);
                return;
            case 28:
                ((PendingAction) this.target).perform();
                return;
            default:
                ((DeferredAction) this.target).perform();
                return;
        }
    }

    /**
     * Code 0 is the only constructor placed after run(); its branch calls onSkuDetailsResponse.
     */
    public ActionRunnable(SkuDetailsReceiver target) {
        this.type = 0;
        this.target = target;
    }
}
