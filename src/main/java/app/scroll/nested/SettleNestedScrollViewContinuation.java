/*
 * Continuation frame for NestedScrollViewStateKt.settleNestedScrollView. It keeps label, result
 * and a FloatRef across a suspension. When resumed it re-enters that function with itself as the
 * last argument.
 */
package app.scroll.nested;

import gf.Continuation;

import if_.DebugMetadata;

import if_.ContinuationImpl;

import scrollstate.NestedScrollViewStateKt;

import sf.FloatRef;

@DebugMetadata(c = "com.example.app.ui.view.NestedScrollViewStateKt", f = "NestedScrollViewState.kt", l = {188}, m = "settleNestedScrollView")
public final class SettleNestedScrollViewContinuation extends ContinuationImpl {
    // The sign bit is set here on each resume, and the lower bits are left as they were.
    public int label;
    public Object result;
    public FloatRef state;

    // Unused constructor that always fails.
    public SettleNestedScrollViewContinuation() {
        super(null);
        throw null;
    }

    public SettleNestedScrollViewContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit. For example, label 1 becomes
        // -2147483647 while its low bits stay 1.
        this.label |= Integer.MIN_VALUE;
        // The null and 0.0f arguments are passed as given; the saved state travels in this frame.
        return NestedScrollViewStateKt.settleNestedScrollView(null, 0.0f, null, this);
    }
}
