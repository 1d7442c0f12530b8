/*
 * Composes a lazy-list item with an add-card entry followed by a vertical spacer. Its click runs
 * SafeAction kind 0, which sends the AddCard event to the presenter captured at construction.
 */
package app.parking.contactless;

import androidx.compose.runtime.j_2;

import app.cards.CardActionsKt;
import app.theme.AppDimens;
import functions.Function0;
import functions.Function3;
import internal.Intrinsics;
import lazy.LazyItemScope;
import parking.ContactlessParkingAddCarViewModel;
import stdlib.Unit;
import widgets.SpacerKt;

public final class LoadingItem implements Function3 {
    public final ContactlessParkingAddCarViewModel $presenter;

    public LoadingItem(ContactlessParkingAddCarViewModel presenter) {
        this.$presenter = presenter;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LazyItemScope item = (LazyItemScope) o;
        j_2 composer = (j_2) o1;
        int intValue = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Returns early after composer.f() only for flags with bit 0 clear and bit 4 set, such as
        // 16, when composer.C() is true; 17 always composes.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
            return Unit.INSTANCE;
        }
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
        composer.L(5004770);
        ContactlessParkingAddCarViewModel presenter = this.$presenter;
        boolean presenterChanged = composer.n(presenter);
        Object cached = composer.i();
        // The SafeAction is reused, and rebuilt only when composer.n flags the presenter or
        // nothing was stored yet.
        if (presenterChanged || cached == androidx.compose.runtime.j_2.a_2.a) {
            cached = new SafeAction(0, presenter);
            composer.A(cached);
        }
        Function0 onClick = (Function0) cached;
        composer.z();
        CardActionsKt.addCardEntry(onClick, composer, 6);
        SpacerKt.Spacer(composer, androidx.compose.foundation.layout.i_2.i(modifierCompanion, AppDimens.verticalSpacing));
        return Unit.INSTANCE;
    }
}
