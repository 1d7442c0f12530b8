/*
 * Restart lambda that calls MerchantPanelsKt.header again with the modifier, texts, icon and
 * onClick captured at the previous call. The stored defaultFlags are passed unchanged, so the same
 * defaults are resolved again.
 */
package app.ui.base;

public final class HeaderInvoker implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final String title;
    public final String subtitle;
    public final String label;
    public final int iconRes;
    public final rf.a_2 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public HeaderInvoker(androidx.compose.ui.e_2 modifier0, String title0, String subtitle0, String label0, int iconRes0, rf.a_2 onClick0, int changedFlags0, int defaultFlags0) {
        this.modifier = modifier0;
        this.title = title0;
        this.subtitle = subtitle0;
        this.label = label0;
        this.iconRes = iconRes0;
        this.onClick = onClick0;
        this.changedFlags = changedFlags0;
        this.defaultFlags = defaultFlags0;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed argument is not used. Instead, bit 1 is ORed into the stored
        // changedFlags and the result goes through B7.b_2.C before it becomes the header's changed
        // argument.
        int flags = B7.b_2.C(this.changedFlags | 1);
        rf.a_2 onClick = this.onClick;
        int defaultFlags = this.defaultFlags;
        MerchantPanelsKt.header(this.modifier, this.title, this.subtitle, this.label, this.iconRes, onClick, composer, flags, defaultFlags);
        return cf.E_2.a;
    }
}
