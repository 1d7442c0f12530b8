/*
 * Pointer-input handler that runs the transform-gesture loop for the image viewer. Each invocation
 * builds a PanZoomUpdater over the pointer scope and the three shared states, wraps it in a
 * PointerGestureDetector, and suspends in TransformGestures.detectTransformGestures until that
 * returns.
 */
package app.browser;

import androidx.compose.runtime.m0_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import continuations.Continuation;

import core.Unit;

import gestures.PointerGestureDetector;
import gestures.TransformGestures;

import pointer.PointerInputScope;

import suspension.CoroutineSingletons;

public final class PanZoomHandler implements PointerInputEventHandler {
    public final m0_2 scale;
    public final m0_2 offsetX;
    public final m0_2 offsetY;

    public PanZoomHandler(m0_2 scale, m0_2 offsetX, m0_2 offsetY) {
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        // A new updater is built per invocation, so it reads the size of the scope it was given.
        PanZoomUpdater updater = new PanZoomUpdater(scope, this.scale, this.offsetX, this.offsetY);
        PointerGestureDetector detector = new PointerGestureDetector(false, updater, null);
        Object $result = TransformGestures.detectTransformGestures(scope, detector, continuation);
        // If detection suspends, the COROUTINE_SUSPENDED marker is returned so the caller can
        // resume later; any other result is reported as Unit.
        Object obj = $result == CoroutineSingletons.COROUTINE_SUSPENDED ? $result : Unit.INSTANCE;
        if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return obj;
    }
}
