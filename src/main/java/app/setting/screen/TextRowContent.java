/*
 * Draws a full-width TopBar showing the text in state, then an element whose size comes from
 * Dimens.spacingMedium. The bar's click action wraps onClick in RowCallbacks. It is stored across
 * recompositions and rebuilt only when composer.K reports onClick changed or nothing is stored
 * yet.
 */
package app.setting.screen;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import cf.E_2;

import rf.p_2;

import rows.RowCallbacks;

import theme.Dimens;

import app.ui.base.TopBarKt;

public final class TextRowContent implements p_2 {
    public final rf.a_2<E_2> onClick;
    public final MutableState<String> state;

    public TextRowContent(rf.a_2<E_2> onClick, MutableState<String> state) {
        this.onClick = onClick;
        this.state = state;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Returns early when the low two bits of the flags equal 2 and composer.C() is true. In
        // that case neither the state nor the callback is touched.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.f();
            return E_2.a;
        }
        // Read before any other work, so a change to state makes this content run again.
        String displayText = state.getValue();
        Modifier.Companion companion = Modifier.Companion.g;
        FillElement fillElement = SizeKt.a;
        composer.L(5004770);
        rf.a_2<E_2> onClick = this.onClick;
        boolean changed = composer.K(onClick);
        Object clickCallback = composer.i();
        if (changed || clickCallback == Composer.Companion.a) {
            clickCallback = new RowCallbacks(1, onClick);
            composer.A(clickCallback);
        }
        rf.a_2 clickAction = (rf.a_2) clickCallback;
        composer.z();
        // The bar gets the cached clickAction, not onClick directly, so the same wrapper is reused
        // while onClick is unchanged.
        TopBarKt.TopBar(fillElement, displayText, 0.0f, clickAction, null, false, false, false, composer, 6, 244);
        // The modifier starts from a plain Modifier, not the fill-size one, and is sized by
        // SizeKt.i with spacingMedium.
        J0.L_2.a(composer, SizeKt.i(companion, Dimens.spacingMedium));
        return E_2.a;
    }
}
