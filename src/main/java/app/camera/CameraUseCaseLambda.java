/*
 * Restart lambda that calls CameraViewKt.CameraPreview again with the modifier, scale type and
 * callback saved from the earlier call.
 */
package app.camera;

import O.j_2;

import cf.E_2;

import rf.l_2;
import rf.p_2;

public final class CameraUseCaseLambda implements p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final j_2.e_2 scaleType;
    public final l_2 onPreviewCreated;
    public final int changed;

    public CameraUseCaseLambda(androidx.compose.ui.e_2 modifier, j_2.e_2 scaleType, l_2 onPreviewCreated, int changed) {
        this.modifier = modifier;
        this.scaleType = scaleType;
        this.onPreviewCreated = onPreviewCreated;
        this.changed = changed;
    }

    @Override
    public final Object k(Object object, Object object2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) object;
        ((Integer) object2).getClass();
        // The saved flags get their low bit set before they reach B7.b_2.C, the same way as in the
        // other restart lambdas.
        int updatedChanged = B7.b_2.C(this.changed | 1);
        j_2.e_2 currentScaleType = this.scaleType;
        l_2 function1 = this.onPreviewCreated;
        CameraViewKt.CameraPreview(this.modifier, currentScaleType, function1, composer, updatedChanged);
        return E_2.a;
    }
}
