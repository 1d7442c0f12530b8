/*
 * Future resolver that keeps a source future, a scheduled executor, a value, a flag and a long.
 * When attachCompleter runs, it passes all of them with the completer to Futures.a.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;

public final class c_2 implements CallbackToFutureAdapter.Resolver {
    public final ListenableFuture a;
    public final ScheduledExecutorService b;
    public final Object c;
    public final boolean d;
    public final long e;

    /**
     * The arguments come in a different order from the fields: the long is first and the future is
     * last. Callers must follow this parameter order, not the field order.
     */
    public c_2(long time, ScheduledExecutorService scheduledExecutorService, Object value, boolean flag, ListenableFuture future) {
        this.a = future;
        this.b = scheduledExecutorService;
        this.c = value;
        this.d = flag;
        this.e = time;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ScheduledExecutorService scheduledExecutorService = this.b;
        Object value = this.c;
        return Futures.a(this.a, scheduledExecutorService, value, this.d, this.e, completer);
    }
}
