/*
 * Composable callback that forwards label and onAction to MemberIdKt.memberIdPopup. It passes
 * changedBits with bit 0 set through B7.b_2.C. A null second argument throws NullPointerException
 * at getClass.
 */
package app.ui.base;

public final class OverlayContentLambda implements rf.p_2 {
    public final String label;
    public final rf.a_2 onAction;
    public final int changedBits;

    public OverlayContentLambda(String label, rf.a_2 onAction, int changedBits) {
        this.label = label;
        this.onAction = onAction;
        this.changedBits = changedBits;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) p0;
        ((Integer) p1).getClass();
        int changed = B7.b_2.C(this.changedBits | 1);
        MemberIdKt.memberIdPopup(this.label, this.onAction, composer, changed);

        return cf.E_2.a;
    }
}
