/*
 * Holds the suspended state of BaseKmmViewModel.showPageLoading: a label, a String, an Nf.d_2 and
 * the last result. When resumed, A stores the result and calls showPageLoading again with this
 * object, so the call can continue where it paused.
 */
package app.viewmodel3;

@if_.e_2(c = "com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel", f = "BaseKMMViewModel.kt", l = 210, m = "showPageLoading")
public final class ShowPageLoadingContinuation extends if_.c_2 {
    public int label;
    public String L$0;
    public Nf.d_2 L$1;
    public Object result;
    public final BaseKmmViewModel this$0;

    public ShowPageLoadingContinuation(BaseKmmViewModel baseKmmViewModel, if_.c_2 continuation) {
        super(continuation);
        this.this$0 = baseKmmViewModel;
    }

    @Override
    public final Object A(Object obj) {
        this.result = obj;
        // flag the continuation as resumed so the suspend function restores its saved state
        this.label |= Integer.MIN_VALUE;
        return this.this$0.showPageLoading(null, this);
    }
}
