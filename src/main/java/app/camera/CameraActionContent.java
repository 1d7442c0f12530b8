/*
 * Restart lambda for recomposition, with two modes chosen by the constructor. Mode 0 calls
 * CameraViewKt.CameraUseCaseActionView again and mode 1 calls BookmarkRewardScreen.Content again,
 * each with the arguments saved at creation. The Object fields hold different types per mode and
 * are cast back in k.
 */
package app.camera;

import androidx.compose.runtime.j_2;
import androidx.lifecycle.s_2;

import app.bookmark3.BookmarkReward;
import app.parking.ui.BookmarkRewardScreen;

import cf.E_2;

import rf.l_2;
import rf.p_2;

import z.B_2;

public final class CameraActionContent implements p_2 {
    public final int mode;
    public final androidx.compose.ui.e_2 modifier;
    public final Object dataSource;
    public final Object lifecycleOwner;
    public final Object captureUseCase;
    public final l_2 onError;
    public final int changed;

    /**
     * Mode 0 stores the camera future, the lifecycle owner and the capture use case for the camera
     * view.
     */
    public CameraActionContent(androidx.compose.ui.e_2 modifier, n6.b_2 dataSource, s_2 lifecycleOwner, B_2 captureUseCase, l_2 onError, int changed) {
        this.mode = 0;
        this.modifier = modifier;
        this.dataSource = dataSource;
        this.lifecycleOwner = lifecycleOwner;
        this.captureUseCase = captureUseCase;
        this.onError = onError;
        this.changed = changed;
    }

    @Override
    public final Object k(Object object, Object object2) {
        switch (this.mode) {
            case 0: {
                j_2 composer = (j_2) object;
                ((Integer) object2).getClass();
                // The low bit of the saved change flags is set before the value is passed to
                // B7.b_2.C.
                int updatedChanged = B7.b_2.C(this.changed | 1);
                n6.b_2 cameraFuture = (n6.b_2) this.dataSource;
                B_2 useCase = (B_2) this.captureUseCase;
                l_2 function1 = this.onError;
                CameraViewKt.CameraUseCaseActionView(this.modifier, cameraFuture, (s_2) this.lifecycleOwner, useCase, function1, composer, updatedChanged);
                return E_2.a;
            }
            // Case 1 has no body and falls through to the code after the switch, which also runs
            // for any other mode value.
            case 1:
        }
        j_2 composer = (j_2) object;
        ((Integer) object2).intValue();
        int updatedChanged = B7.b_2.C(this.changed | 1);
        BookmarkRewardScreen.Content(this.modifier, (BookmarkReward) this.dataSource, (p_2) this.lifecycleOwner, this.onError, (p_2) this.captureUseCase, composer, updatedChanged);
        return E_2.a;
    }

    /**
     * Mode 1 reuses the lifecycleOwner and captureUseCase slots for two p_2 callbacks and stores a
     * BookmarkReward in dataSource.
     */
    public CameraActionContent(androidx.compose.ui.e_2 modifier, BookmarkReward dataSource, p_2 lifecycleOwner, l_2 onError, p_2 captureUseCase, int changed) {
        this.mode = 1;
        this.modifier = modifier;
        this.dataSource = dataSource;
        this.lifecycleOwner = lifecycleOwner;
        this.onError = onError;
        this.captureUseCase = captureUseCase;
        this.changed = changed;
    }
}
