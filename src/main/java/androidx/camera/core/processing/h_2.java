/*
 * Holds three references and a variant code and serves five interfaces, each passing the
 * references to a different helper. On cancel it runs a stored task if there is one; otherwise it
 * cancels a transition and then runs a runnable. As a resolver it sends a processor, a dynamic
 * range and a map to the default or the dual surface processor. As a network callback it routes
 * the response to the configuration downloader or the rules loader. As a critical section it
 * stores an event and then schedules work for its context. As a listener event it passes track
 * data to an analytics collector.
 */
package androidx.camera.core.processing;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.e_2;
import androidx.transition.Transition;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.internal.configuration.ConfigurationDownloader;
import com.adobe.marketing.mobile.launch.rulesengine.download.RulesLoader;
import com.adobe.marketing.mobile.services.HttpConnecting;
import com.adobe.marketing.mobile.services.NetworkCallback;
import com.zendevia.android.exoplayer2.analytics.AnalyticsCollector;
import com.zendevia.android.exoplayer2.analytics.AnalyticsListener;
import com.zendevia.android.exoplayer2.source.TrackGroupArray;
import com.zendevia.android.exoplayer2.trackselection.TrackSelectionArray;
import com.zendevia.android.exoplayer2.util.ListenerSet;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import transport.PersistingScheduler;

public final class h_2 implements CallbackToFutureAdapter.Resolver, CancellationSignal.OnCancelListener, NetworkCallback, ListenerSet.Event, SynchronizationGuard.CriticalSection {
    public final int a;
    public final Object d;
    public final Object b;
    public final Object c;

    /**
     * The constructor arguments do not follow the field letters: the first goes into d, the second
     * into b and the third into c.
     */
    public h_2(Object first, Object second, int variant, Object third) {
        this.a = variant;
        this.d = first;
        this.b = second;
        this.c = third;
    }

    /**
     * Ignores the variant code and reads d as an e_2 task, b as a transition and c as a runnable.
     */
    public void a() {
        e_2 pending = (e_2) this.d;
        // The transition and runnable are used only when no task is stored, and the transition is
        // cancelled before the runnable runs.
        if (pending == null) {
            ((Transition) this.b).cancel();
            ((Runnable) this.c).run();
        } else {
            pending.run();
        }
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Variant 0 uses DefaultSurfaceProcessor; every other value uses DualSurfaceProcessor.
        switch (this.a) {
            case 0:
                return DefaultSurfaceProcessor.i((DefaultSurfaceProcessor) this.d, (DynamicRange) this.b, (Map) this.c, completer);
            default:
                return DualSurfaceProcessor.i((DualSurfaceProcessor) this.d, (DynamicRange) this.b, (Map) this.c, completer);
        }
    }

    @Override // com.adobe.marketing.mobile.services.NetworkCallback
    public final void call(HttpConnecting httpConnecting) {
        // Variant 3 routes to the configuration downloader with a string and a Function1. Any
        // other value reads the fields as a rules loader, a URL and an AdobeCallback.
        switch (this.a) {
            case 3:
                String str = (String) this.b;
                Function1 function1 = (Function1) this.c;
                ConfigurationDownloader.a((ConfigurationDownloader) this.d, str, function1, httpConnecting);
                return;
            default:
                String url = (String) this.b;
                AdobeCallback adobeCallback = (AdobeCallback) this.c;
                RulesLoader.a((RulesLoader) this.d, url, adobeCallback, httpConnecting);
                return;
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        PersistingScheduler scheduler = (PersistingScheduler) this.d;
        com.google.android.datatransport.runtime.scheduling.persistence.c_2 eventStore = scheduler.eventStore;
        EventInternal eventInternal = (EventInternal) this.c;
        TransportContext transportContext = (TransportContext) this.b;
        // The event is written to the store before the scheduler is called for the same context,
        // with 1 as the second argument.
        eventStore.p0(transportContext, eventInternal);
        scheduler.workScheduler.a(transportContext, 1);
        return null;
    }

    @Override // com.zendevia.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // Ignores the variant code; the three fields must hold an event time, track groups and
        // track selections.
        AnalyticsCollector.c((AnalyticsListener.EventTime) this.d, (TrackGroupArray) this.b, (TrackSelectionArray) this.c, (AnalyticsListener) listener);
    }
}
