/*
 * Captures the arguments of one ActionBox.Box call and, when invoked with a composer, calls Box
 * again on the same receiver with them.
 */
package app.ui.base;

public final class BoxRecomposeLambda implements rf.p_2 {
    public final ActionBox $tmp0_rcvr;
    public final androidx.compose.ui.e_2 modifier;
    public final float $width;
    public final long color;
    public final int changed;
    public final int defaultMask;

    public BoxRecomposeLambda(ActionBox actionBox, androidx.compose.ui.e_2 modifier, float width, long color, int changed, int defaultMask) {
        this.$tmp0_rcvr = actionBox;
        this.modifier = modifier;
        this.$width = width;
        this.color = color;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = B7.b_2.C(this.changed | 1);
        // Box takes width before changed and takes the modifier last, so the saved values are
        // reordered to match. changed goes in with bit 0 set through B7.b_2.C.
        this.$tmp0_rcvr.Box(this.$width, updatedChanged, this.defaultMask, this.color, composer, this.modifier);
        return cf.E_2.a;
    }
}
