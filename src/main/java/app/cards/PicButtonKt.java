/*
 * PicButton builds an annotated string in two stages. A resource text is tagged "pic" through
 * ComposeTextHelper.addStyledText, and the result is inserted as an argument into a second
 * resource by rememberAnnotatedString. B_2.a draws it with a style derived from theme field j and
 * ThemeColors.Background, and with a cached handler built from the string and onClickPic. A
 * PicButtonContent holder is registered afterwards.
 */
package app.cards;

import androidx.compose.runtime.F0_2;

import j0.B_2;

import app.navigation.ComposeTextHelper;

import app.telnera.ui.GalleryListLambda;

import app.theme.ThemeColors;

import o0.T3_2;
import o0.U3_2;

import o1.L_2;

public final class PicButtonKt {
    public static final void PicButton(final int changed, androidx.compose.runtime.j_2 composer, final androidx.compose.ui.e_2 modifier, final rf.a_2 onClickPic) {
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(onClickPic, "onClickPic");
        androidx.compose.runtime.k_2 composerImpl = composer.x(715347071);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.n(onClickPic) ? 32 : 16;
        }
        // The skip needs modifier at 2, onClickPic at 16 and bit 0 clear (19 → 18).
        if ((dirty & 19) == 18 && composerImpl.C()) {
            composerImpl.f();
        } else {
            // Two nested groups open here, L(253772575) and L(253776068); the two V(false) calls
            // after builder.h() close them.
            composerImpl.L(253772575);
            String text = C0.m_2.q(2131951647, composerImpl);
            composerImpl.L(253776068);
            o1.b_2.b_3 builder = new o1.b_2.b_3();
            ComposeTextHelper.addStyledText(builder, text, "pic", composerImpl, 392);
            o1.b_2 picText = builder.h();
            composerImpl.V(false);
            composerImpl.V(false);
            final o1.b_2 picButton = ComposeTextHelper.rememberAnnotatedString(2131951646, new o1.b_2[]{picText}, composerImpl);
            L_2 textStyle = L_2.a(((T3_2) composerImpl.h(U3_2.b)).j, ThemeColors.Background, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
            composerImpl.L(-1633490746);
            // The single | is non-short-circuit, so composerImpl.K(picButton) runs on every pass
            // even when the onClickPic slot already reads 32. With || that call would be skipped
            // on those passes.
            boolean invalid = (dirty & 112) == 32 | composerImpl.K(picButton);
            Object cached = composerImpl.i();
            if (invalid || cached == androidx.compose.runtime.j_2.a_2.a) {
                cached = new GalleryListLambda(picButton, 1, onClickPic);
                composerImpl.A(cached);
            }
            rf.l_2 onTextClick = (rf.l_2) cached;
            composerImpl.V(false);
            // (dirty << 3) & 112 moves modifier's slot-0 bits into slot 1 of B_2.a, whose second
            // argument is modifier: 4 → 32 and 2 → 16.
            B_2.a(picButton, modifier, textStyle, false, 0, 0, null, onTextClick, composerImpl, (dirty << 3) & 112, 120);
        }
        F0_2 scope = composerImpl.X();
        if (scope != null) {
            // A non-null scope gets a PicButtonContent, which replays this call with the same
            // modifier, onClickPic and changed.
            scope.d = new PicButtonContent(changed, modifier, onClickPic);
        }
    }
}
