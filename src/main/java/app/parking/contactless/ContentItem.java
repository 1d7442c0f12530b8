/*
 * Composes a lazy-list item showing the stored WalletCard with a change-card entry, then a
 * vertical spacer. The card entry's click runs ClickAction kind 0, which sends the ChangeCard
 * event to the presenter captured at construction.
 */
package app.parking.contactless;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p0_2;

import app.cards.CardActionsKt;
import app.soldato.WalletCard;
import app.theme.AppDimens;
import functions.Function0;
import functions.Function3;
import internal.Intrinsics;
import lazy.LazyItemScope;
import parking.ContactlessParkingAddCarViewModel;
import stdlib.Unit;
import widgets.SpacerKt;

public final class ContentItem implements Function3 {
    public final ContactlessParkingAddCarViewModel $presenter;
    public final p0_2 $state;

    public ContentItem(ContactlessParkingAddCarViewModel presenter, p0_2 state) {
        this.$presenter = presenter;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LazyItemScope item = (LazyItemScope) o;
        j_2 composer = (j_2) o1;
        int intValue = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Same skip test as the other item lambdas: flags such as 16 (bit 0 clear, bit 4 set) go
        // to composer.f() when composer.C() is true.
        if ((intValue & 17) != 16 || !composer.C()) {
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            WalletCard walletCard = (WalletCard) this.$state.getValue();
            // The state must already hold a WalletCard here; a null or other type is not handled.
            Intrinsics.checkNotNull(walletCard);
            composer.L(5004770);
            ContactlessParkingAddCarViewModel presenter = this.$presenter;
            boolean presenterChanged = composer.n(presenter);
            Object cached = composer.i();
            // The click action is reused across calls and rebuilt only when composer.n flags the
            // presenter or nothing was stored.
            if (presenterChanged || cached == androidx.compose.runtime.j_2.a_2.a) {
                cached = new ClickAction(0, presenter);
                composer.A(cached);
            }
            Function0 onClick = (Function0) cached;
            composer.z();
            CardActionsKt.changeCardEntry(walletCard, onClick, composer, 6);
            SpacerKt.Spacer(composer, androidx.compose.foundation.layout.i_2.i(modifierCompanion, AppDimens.verticalSpacing));
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
