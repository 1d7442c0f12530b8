/*
 * Future resolver that passes one stored future and the completer to one of two Futures helpers,
 * chosen by a variant code.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class b_2 implements CallbackToFutureAdapter.Resolver {
    public final int a;
    public final ListenableFuture b;

    public b_2(ListenableFuture future, int variant) {
        this.a = variant;
        this.b = future;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Variant 0 calls Futures.f, and every other value falls through to Futures.c.
        switch (this.a) {
            case 0:
                return Futures.f(this.b, completer);
            default:
                return Futures.c(this.b, completer);
        }
    }
}
