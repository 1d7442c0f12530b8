/*
 * Stores the arguments of one ButtonsKt.textButton call so the same call can be run again later
 * with whatever composer is passed to k.
 */
package app.ui.base;

public final class MemberIdContentLambda implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final rf.a_2 onClose;
    public final String memberId;
    public final boolean showLoading;
    public final int changedFlags;

    public MemberIdContentLambda(int changedFlags, androidx.compose.ui.e_2 modifier, String memberId, rf.a_2 onClose, boolean showLoading) {
        this.modifier = modifier;
        this.onClose = onClose;
        this.memberId = memberId;
        this.showLoading = showLoading;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2)composerArg;
        ButtonsKt.textButton(B7.b_2.C(this.changedFlags | 1), composer, this.modifier, this.memberId, this.onClose, this.showLoading);
        return cf.E_2.a;
    }
}
