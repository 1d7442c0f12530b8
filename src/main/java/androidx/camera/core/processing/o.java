/*
 * Runnable that holds two ints, a variant code and one target. When run, it passes the target and
 * both ints to SurfaceEdge.c for variant 0, or to CameraController.c for any other value.
 */
package androidx.camera.core.processing;

import androidx.camera.view.CameraController;

public final class o implements Runnable {
    public final int a;
    public final Object d;
    public final int b;
    public final int c;

    /**
     * The ints are given first and the target last, while the variant code is the third argument.
     */
    public o(int first, int second, int variant, Object target) {
        this.a = variant;
        this.d = target;
        this.b = first;
        this.c = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                int first = this.b;
                int second = this.c;
                SurfaceEdge.c((SurfaceEdge) this.d, first, second);
                return;
            default:
                int firstValue = this.b;
                int secondValue = this.c;
                CameraController.c((CameraController) this.d, firstValue, secondValue);
                return;
        }
    }
}
