/*
 * Future resolver that passes one stored target and the completer to a static method. Variant 0
 * treats the target as a SurfaceEdge.SettableSurface, and any other value treats it as a
 * SurfaceOutputImpl. A target of the wrong type throws ClassCastException.
 */
package androidx.camera.core.processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class p_2 implements CallbackToFutureAdapter.Resolver {
    public final int a;
    public final Object b;

    public p_2(Object target, int variant) {
        this.a = variant;
        this.b = target;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.a) {
            case 0:
                return SurfaceEdge.SettableSurface.e((SurfaceEdge.SettableSurface) this.b, completer);
            default:
                return SurfaceOutputImpl.b((SurfaceOutputImpl) this.b, completer);
        }
    }
}
