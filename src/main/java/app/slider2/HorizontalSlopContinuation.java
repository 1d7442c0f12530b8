/*
 * Holds the suspended state of DeviceTokenLogic.awaitHorizontalPointerSlopOrCancellation between
 * resumptions, with fields for a start position, a callback, the pointer scope, a pointer
 * reference and a change, plus the resume label.
 */
package app.slider2;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;
import coroutines.Continuation;
import functions.Function2;
import jvm.ValueRef;
import pointer.AwaitPointerEventScope;
import pointer.PointerInputChange;

/* compiled from: CustomRangeSlider.kt */
@DebugMetadata(c = "com.example.app.ui.component.reward.rewardListAll.slider.CustomRangeSliderKt", f = "CustomRangeSlider.kt", l = {1115,
        1142}, m = "awaitHorizontalPointerSlopOrCancellation-gDDlDlE")
public final class HorizontalSlopContinuation extends ContinuationImpl {
    public float startX;
    public float startY;
    public Object result;
    public int label;
    public Function2 onSlopReached;
    public AwaitPointerEventScope eventScope;
    public ValueRef pointerRef;
    public PointerInputChange change;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Resuming stores the delivered result and sets the sign bit of label, then re-enters the
        // function with null or zero for every other argument and this object as its continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DeviceTokenLogic.awaitHorizontalPointerSlopOrCancellation(null, 0L, 0, null, this);
    }

    // Not meant to be used; always throws.
    public HorizontalSlopContinuation() {
        super(null);
        throw null;
    }

    public HorizontalSlopContinuation(Continuation continuation) {
        super(continuation);
    }
}
