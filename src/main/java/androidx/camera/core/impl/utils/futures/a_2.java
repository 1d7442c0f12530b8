/*
 * Holds two references, a long and a variant code, and passes them to a static helper; which
 * helper runs depends on which interface method is called. As a future resolver it passes the
 * stored future, scheduled executor and long to Futures.d along with the completer. As a critical
 * section it adds the long to a clock reading and passes the sum and the stored context to the
 * owner's store. As a listener event it uses the variant code to pick one of two analytics
 * collectors.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.zendevia.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.g_2;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;

public final class a_2 implements CallbackToFutureAdapter.Resolver, ListenerSet.Event, com.zendevia.android.exoplayer2.util.ListenerSet.Event, SynchronizationGuard.CriticalSection {
    /**
     * Only invoke reads this: 1 selects the androidx.media3 collector and any other value selects
     * the other one.
     */
    public final int a;
    public final Object c;
    public final Object d;
    public final long b;

    /**
     * The long field b is the third argument, and the variant code is the last.
     */
    public a_2(Object first, Object second, long value, int variant) {
        this.a = variant;
        this.c = first;
        this.d = second;
        this.b = value;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        long value = this.b;
        return Futures.d((ListenableFuture) this.c, (ScheduledExecutorService) this.d, value, completer);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        g_2 owner = (g_2) this.c;
        // The stored long is an offset added to the reading from owner.g.a(). For example, a
        // reading of 1000 and b of 500 passes 1500 to m0.
        long time = owner.g.a() + this.b;
        owner.c.m0(time, (TransportContext) this.d);
        return null;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.a) {
            case 1:
                DefaultAnalyticsCollector.u((AnalyticsListener.EventTime) this.c, this.d, this.b, (AnalyticsListener) listener);
                return;
            default:
                AnalyticsCollector.E((com.zendevia.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.c, this.d, this.b, (com.zendevia.android.exoplayer2.analytics.AnalyticsListener) listener);
                return;
        }
    }
}
