/*
 * Consumer that keeps two references and a variant code and passes them, with the value it
 * receives, to a static method. Variant 0 calls CameraUseCaseAdapter.b with a surface, its surface
 * texture and the request result. Any other variant calls DualSurfaceProcessor.e with a processor,
 * an output and the event.
 */
package androidx.camera.core.internal;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.core.util.Consumer;

public final class a_2 implements Consumer {
    public final int a;
    public final Object b;
    public final Object c;

    public a_2(int variant, Object first, Object second) {
        this.a = variant;
        this.b = first;
        this.c = second;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object value) {
        switch (this.a) {
            case 0:
                CameraUseCaseAdapter.b((Surface) this.b, (SurfaceTexture) this.c, (SurfaceRequest.Result) value);
                return;
            default:
                DualSurfaceProcessor.e((DualSurfaceProcessor) this.b, (SurfaceOutput) this.c, (SurfaceOutput.Event) value);
                return;
        }
    }
}
