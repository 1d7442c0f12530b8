/*
 * Default helper for a surface processor that ignores its arguments and returns an immediate
 * future holding null.
 */
package androidx.camera.core.processing;

import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class q_2 {
    public static ListenableFuture a(SurfaceProcessorInternal surfaceProcessorInternal, int first, int second) {
        return Futures.immediateFuture(null);
    }
}
