/*
 * Fills a card with a row holding a clear button and a show-results button, both acting on the
 * filter state. The onClear and onConfirm callbacks are each cached in their own composer group
 * and rebuilt only when filterState compares different. The row also gets two label strings, a
 * value read with composer.h(r0.S_2.a_5), padding values built from the sizes 64 and 12, and the
 * spacing dimension.
 */
package app.home4;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;

import app.campaign.viewmodel.FilterStateBase;
import app.parking.contactless.ActionFunction0;
import app.parking.contactless.FlagSupplier;
import app.theme.AppDimens;
import app.ui.base.ButtonsKt;

import app.layout.box.ColumnScope;
import app.layout.box.N0_2;

import cf.Unit;

import rf.Function0;
import rf.Function3;

import sf.Intrinsics;

public final class InfoCardContent implements Function3 {
    public final FilterStateBase filterState;

    public InfoCardContent(FilterStateBase filterState) {
        this.filterState = filterState;
    }

    @Override // rf.Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ColumnScope card = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(card, "$this$Card");
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            String q = C0.m_2.q(2131953206, composer);
            String q2 = C0.m_2.q(2131953209, composer);
            float f = AppDimens.spacing;
            float f2 = 12;
            float f3 = 64;
            // Each of the two sizes appears twice: 64 in the first and third places, and 12 in the
            // second and fourth.
            N0_2 paddingValues = new N0_2(f3, f2, f3, f2);
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            o1.L_2 localValue = (o1.L_2) composer.h(r0.S_2.a_5);
            composer.L(5004770);
            FilterStateBase filterState = this.filterState;
            boolean n = composer.n(filterState);
            Object remembered = composer.i();
            Composer.a_2.a empty = Composer.a_2.a;
            // A FlagSupplier with code 10 over the filter state becomes the clear action.
            if (n || remembered == empty) {
                remembered = new FlagSupplier(10, filterState);
                composer.A(remembered);
            }
            Function0 onClear = (Function0) remembered;
            composer.z();
            composer.L(5004770);
            boolean n2 = composer.n(filterState);
            Object remembered2 = composer.i();
            // The confirm callback is compared and cached separately, so a rebuild of one callback
            // does not depend on the other's slot.
            if (n2 || remembered2 == empty) {
                remembered2 = new ActionFunction0(7, filterState);
                composer.A(remembered2);
            }
            Function0 onConfirm = (Function0) remembered2;
            composer.z();
            ButtonsKt.ClearAndShowResultRow(fillElement, onClear, onConfirm, q, q2, localValue, paddingValues, f, composer, 114819078, 6, 0);
        }
        return Unit.INSTANCE;
    }
}
