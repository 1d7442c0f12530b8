/*
 * Supplies a composable body that, unless the flag test at its top sends it to composer.f(), draws
 * a full-width top app bar titled from a string resource and passes it a click callback that wraps
 * onClick. The wrapper is cached in the composition and rebuilt only when onClick changes.
 */
package app.deleteaccount;

import C0.m_2;

import app.parking.contactless.FlagSupplier;
import app.ui.base.TopBarKt;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.j_2;

import cf.Unit;

import rf.Function0;

public final class ActionButtonContent implements rf.Function2<j_2, Integer, Unit> {
    public final Function0<Unit> onClick;

    public ActionButtonContent(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    @Override // rf.Function2
    public final Unit invoke(j_2 composer, Integer num) {
        if ((num.intValue() & 3) != 2 || !composer.C()) {
            String label = m_2.q(2131953304, composer);
            FillElement fillElement = i_2.a;
            composer.L(5004770);
            final Function0<Unit> function0 = this.onClick;
            boolean changed = composer.K(function0);
            Object remembered = composer.i();
            // A new FlagSupplier is built only when composer.K reports a different onClick or
            // nothing is stored yet, so later runs keep passing the same callback object.
            if (changed || remembered == j_2.a_2.a) {
                remembered = new FlagSupplier(8, function0);
                composer.A(remembered);
            }
            composer.z();
            TopBarKt.topAppBarWithNavigationAction$default(fillElement, label, 0.0f, (Function0) remembered, null, false, false, false, composer, 6, 244);
        } else {
            composer.f();
        }
        return Unit.a;
    }
}
