/*
 * Restart lambda that calls MerchantPanelsKt.section again with the index, modifier and onClick
 * captured at the previous call.
 */
package app.ui.base;

public final class SectionInvoker implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final int index;
    public final rf.a_2 onClick;
    public final int changedFlags;

    public SectionInvoker(int index0, int changedFlags0, androidx.compose.ui.e_2 modifier0, rf.a_2 onClick0) {
        this.modifier = modifier0;
        this.index = index0;
        this.onClick = onClick0;
        this.changedFlags = changedFlags0;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed argument is only cast. The flags come from the stored changedFlags
        // with bit 1 set, passed through B7.b_2.C.
        int flags = B7.b_2.C(this.changedFlags | 1);
        int index = this.index;
        rf.a_2 onClick = this.onClick;
        MerchantPanelsKt.section(index, flags, composer, this.modifier, onClick);
        return cf.E_2.a;
    }
}
