/*
 * Holds suspended state for a call on ViewModelBase: an ImpressionEvent, a String, an Nf.d_2, the
 * label and the last result. When resumed, A records the result and re-enters attachListener with
 * null for both arguments, passing this object as the continuation.
 */
package app.viewmodel3;

import analytics.ImpressionEvent;

@if_.e_2(c = "com.dalnenia.shkmalls.share.viewmodel.BaseGAViewModel", f = "BaseGAViewModel.kt", l = 103, m = "logImpressionEventWithLoginStatus")
public final class LogImpressionContinuation extends if_.c_2 {
    public int label;
    public ImpressionEvent L$0;
    public String L$1;
    public Nf.d_2 L$2;
    public Object result;
    public final ViewModelBase this$0;

    public LogImpressionContinuation(ViewModelBase viewModelBase, if_.c_2 continuation) {
        super(continuation);
        this.this$0 = viewModelBase;
    }

    @Override
    public final Object A(Object obj) {
        this.result = obj;
        // flag the continuation as resumed so the suspend function restores its saved state
        this.label |= Integer.MIN_VALUE;
        return this.this$0.attachListener(null, null, this);
    }
}
