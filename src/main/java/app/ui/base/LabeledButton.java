/*
 * Shows the text resolved for $textRes through TextComposables.showTextWithDefaultStyle, using a
 * modifier built from an ActionWrapper around $onClick and Spacing.button.
 */
package app.ui.base;

import androidx.compose.ui.Modifier;

import app.settings.ui.TextComposables;
import app.ui.theme.Spacing;
import app.ui.theme.TextTokens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledButton implements Function2 {
    public final Function0<Unit> $onClick;
    public final int $textRes;

    public LabeledButton(int i, Function0<Unit> function0) {
        this.$textRes = i;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        // When the low two bits of the flag word equal 2 and composer.C() is true, this branch
        // calls composer.f() and shows nothing.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            String stringResource = C0.m_2.q(this.$textRes, composer);
            Modifier.Companion companion = Modifier.Companion;
            composer.L(5004770);
            Function0<Unit> onClick = this.$onClick;
            boolean changed = composer.K(onClick);
            Object remembered = composer.i();
            // A new ActionWrapper is made and stored with composer.A only when K reports onClick
            // as changed or i() returns the j_2.a_2.a marker; otherwise the value returned by i()
            // is used again.
            if (changed || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new ActionWrapper(0, onClick);
                composer.A(remembered);
            }
            composer.z();
            TextComposables.showTextWithDefaultStyle(androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.d_2.b(7, companion, null, (Function0) remembered, false), Spacing.button), stringResource, 0, 0, TextTokens.button, composer, 24576, 12);
        }
        return Unit.INSTANCE;
    }
}
