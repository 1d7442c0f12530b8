/*
 * Runnable that stores two references and a variant code. When run, it casts them and passes them
 * to one static method on DefaultSurfaceProcessor, SurfaceOutputImpl or
 * SurfaceProcessorWithExecutor. Variants 0 to 4 each select one call, and any other value runs the
 * output branch of SurfaceProcessorWithExecutor. The second reference must match the type its
 * variant casts to (pending snapshot, atomic reference, surface request or surface output), or run
 * throws ClassCastException.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;

import java.util.concurrent.atomic.AtomicReference;

public final class a_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public a_2(int variant, Object first, Object second) {
        this.a = variant;
        this.b = first;
        this.c = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                DefaultSurfaceProcessor.a((DefaultSurfaceProcessor) this.b, (AutoValue_DefaultSurfaceProcessor_PendingSnapshot) this.c);
                return;
            case 1:
                SurfaceOutputImpl.d((SurfaceOutputImpl) this.b, (AtomicReference) this.c);
                return;
            case 2:
                DefaultSurfaceProcessor.l((DefaultSurfaceProcessor) this.b, (SurfaceRequest) this.c);
                return;
            case 3:
                DefaultSurfaceProcessor.g((DefaultSurfaceProcessor) this.b, (SurfaceOutput) this.c);
                return;
            case 4:
                SurfaceProcessorWithExecutor.b((SurfaceProcessorWithExecutor) this.b, (SurfaceRequest) this.c);
                return;
            default:
                SurfaceProcessorWithExecutor.a((SurfaceProcessorWithExecutor) this.b, (SurfaceOutput) this.c);
                return;
        }
    }
}
