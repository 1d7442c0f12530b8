/*
 * Suspendable block that binds the camera use cases to a lifecycle owner once the camera provider
 * future is ready. CameraUseCaseActionView builds one with its current inputs. k asks y for a
 * fresh copy bound to the given continuation and then runs A on it. A calls d() and then a(...)
 * with the owner, the selector, the current preview from previewState and the capture use case,
 * and routes any failure to onError.
 */
package app.camera;

import Df.I_2;

import N.g_2;

import androidx.compose.runtime.p0_2;
import androidx.lifecycle.s_2;

import cf.E_2;
import cf.q_2;

import if_.i_2;

import java.util.concurrent.Future;

import rf.l_2;
import rf.p_2;

import z.B_2;
import z.i0_2;

@if_.e_2(c = "com.dalnenia.shkmalls.ui.component.earn.uploadReceipt.CameraViewKt$CameraUseCaseActionView$1$2$1", f = "CameraView.kt", l = {}, m = "invokeSuspend")
public final class BindCameraCoroutine extends i_2 implements p_2 {
    public final n6.b_2<g_2> cameraFuture;
    public final s_2 lifecycleOwner;
    public final z.p_2 cameraSelector;
    public final B_2 captureUseCase;
    public final l_2<Exception, E_2> onError;
    public final p0_2<i0_2> previewState;

    public BindCameraCoroutine(n6.b_2 cameraFuture, s_2 lifecycleOwner, z.p_2 cameraSelector, B_2 captureUseCase, l_2 onError, p0_2 previewState, gf.e_2 continuation) {
        super(2, continuation);
        this.cameraFuture = cameraFuture;
        this.lifecycleOwner = lifecycleOwner;
        this.cameraSelector = cameraSelector;
        this.captureUseCase = captureUseCase;
        this.onError = onError;
        this.previewState = previewState;
    }

    @Override
    public final Object A(Object object) {
        Future future = this.cameraFuture;
        hf.a_2 suspended = hf.a_2.COROUTINE_SUSPENDED;
        q_2.b(object);
        // get() blocks until the future completes, and is called once before each of the two
        // provider calls.
        try {
            ((g_2) future.get()).d();
            ((g_2) future.get()).a(this.lifecycleOwner, this.cameraSelector, this.previewState.getValue(), this.captureUseCase);
        } catch (Exception exception) {
            // Exceptions from get() or from either provider call are handed to onError instead of
            // leaving the block, so the block still returns normally.
            this.onError.m(exception);
        }
        return E_2.a;
    }

    @Override
    public final Object k(Object object, Object object2) {
        I_2 coroutineScope = (I_2) object;
        // Each invocation works on a new instance from y, so this template instance is never run
        // directly.
        return ((BindCameraCoroutine) this.y((gf.e_2) object2, coroutineScope)).A(E_2.a);
    }

    @Override
    public final gf.e_2 y(gf.e_2 continuation, Object object) {
        p0_2<i0_2> state = this.previewState;
        n6.b_2<g_2> future = this.cameraFuture;
        z.p_2 selector = this.cameraSelector;
        B_2 useCase = this.captureUseCase;
        return new BindCameraCoroutine(future, this.lifecycleOwner, selector, useCase, this.onError, state, continuation);
    }
}
