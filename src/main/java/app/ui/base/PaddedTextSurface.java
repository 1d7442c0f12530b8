/*
 * Counterpart of PaddedCaptionSurface for PaddedTextContent: each call that is not skipped wraps a
 * new PaddedTextContent, holding the same text and padding, under the fixed key 1733439473. It
 * then passes that to androidx.compose.runtime.A_2.a together with a value from E.a_2.g(0,
 * composer).
 */
package app.ui.base;

import androidx.compose.runtime.Composer;
import cf.Unit;
import rf.Function2;

public final class PaddedTextSurface implements Function2 {
    public final float $padding;
    public final String $text;

    public PaddedTextSurface(String str, float f) {
        super();
        this.$padding = f;
        this.$text = str;
    }

    @Override // rf.Function2
    public final Object invoke(Object arg2, Object arg3) {
        Object item = arg2;
        Object item2 = arg3;

        Composer composer = (Composer) item;
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((((Number) item2).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.runtime.A_2.a(o0.K0_2.a_5.b(E.a_2.g(0, composer)), A0.e_2.c(1733439473, new PaddedTextContent(this.$text, this.$padding), composer), composer, 56);
        }
        return Unit.a;
    }
}
