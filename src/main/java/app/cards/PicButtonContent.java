/*
 * Restart holder for PicButton: it keeps one call's modifier, callback and changed mask and, when
 * k runs, calls PicButton again with them, ignoring changedArg.
 */
package app.cards;

import cf.E_2;

import rf.p_2;

public final class PicButtonContent implements p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final rf.a_2 onClickPic;
    public final int changed;

    public PicButtonContent(int changed, androidx.compose.ui.e_2 modifier, rf.a_2 onClickPic) {
        this.modifier = modifier;
        this.onClickPic = onClickPic;
        this.changed = changed;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        // Bit 0 is set on the stored mask before B7.b_2.C is applied; PicButton's skip test
        // requires bit 0 to be clear.
        PicButtonKt.PicButton(B7.b_2.C(this.changed | 1), composer, this.modifier, this.onClickPic);
        return E_2.a;
    }
}
