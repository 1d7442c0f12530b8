/*
 * Draws one wallet card row in a lazy list in one of two setups fixed by the constructor. Mode 0
 * shows a CardSelector, marked when the card id matches selectedId, followed by a loading
 * indicator and, on the last row, a spacer. Mode 1 shows a CreditCardRow with a PageSelectHandler
 * and an EventHandler. The fields selectedId, onSelect and state hold different types per mode, so
 * each must be read with the casts of the matching branch.
 */
package app.payment.ui2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.cards.model.CardManagementViewModel;
import app.soldato.WalletCard;
import app.payment3.RewardRedeemViewModel;
import app.payment.ui4.PaymentComposablesKt;
import app.payment4.PaymentComponents;
import app.wallet.EventHandler;
import app.wallet.PageSelectHandler;
import app.theme.AppDimens;
import app.location.ComposeModifiersKt;
import app.ui.base.LoadingIndicatorKt;
import J0.SpacerKt;
import d0.LazyItemScope;
import rf.Function1;
import rf.Function4;
import sf.Lambda;
import sf.ObjectRef;
import cf.Unit;
import java.io.Serializable;
import java.util.List;

public final class ListItemContent extends Lambda implements Function4 {

    public final List items;
    /**
     * This field holds an Integer card id or null in mode 0, and an ObjectRef in mode 1.
     */
    public final Serializable selectedId;
    /**
     * This field holds the RewardRedeemViewModel in mode 0 and a MutableState in mode 1.
     */
    public final Object onSelect;

    public final int mode;
    /**
     * This field holds a List whose size marks the last row in mode 0, and the
     * CardManagementViewModel in mode 1.
     */
    public final Object state;

    /**
     * Sets mode 1. The argument order differs from the field order: viewModel goes to state and
     * cardState goes to onSelect.
     */
    public ListItemContent(final List list, final CardManagementViewModel viewModel, final ObjectRef selectedRef, final MutableState cardState) {
        super(4);
        this.mode = 1;
        this.items = list;
        this.state = viewModel;
        this.selectedId = selectedRef;
        this.onSelect = cardState;
    }

    /**
     * Sets mode 0. state is a list separate from items, and only its size is used.
     */
    public ListItemContent(final List list, final Integer selectedCardId, final RewardRedeemViewModel rewardRedeemViewModel, final List state) {
        super(4);
        this.mode = 0;
        this.items = list;
        this.selectedId = selectedCardId;
        this.onSelect = rewardRedeemViewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object item, Object index, final Object composerArg, final Object changedArg) {
        switch (this.mode) {
            case 0: {
                final LazyItemScope lazyItemScope = (LazyItemScope) item;
                final int intValue = ((Number) index).intValue();
                final Composer composer = (Composer) composerArg;
                final int intValue2 = ((Number) changedArg).intValue();
                int flags;
                // When bits 0x6 of changedArg are unset, 4 or 2 is added from composer.K on the
                // scope. When bits 0x30 are unset, 32 or 16 is added from composer.k on the index.
                if ((intValue2 & 0x6) == 0x0) {
                    flags = (composer.K(lazyItemScope) ? 4 : 2) | intValue2;
                } else {
                    flags = intValue2;
                }
                if ((intValue2 & 0x30) == 0x0) {
                    flags |= composer.k(intValue) ? 32 : 16;
                }
                // flags & 0x93 equals 0x92 only with bit 0x1 clear and bits 0x2, 0x10 and 0x80
                // set. For example, flags 0x92 passes false as the second argument and 0x12 passes
                // true.
                if (composer.w(flags & 0x1, (flags & 0x93) != 0x92)) {
                    final WalletCard walletCard = (WalletCard) this.items.get(intValue);
                    composer.L(-1259125750);
                    final Modifier.Companion companion = Modifier.Companion.g;
                    final Modifier modifier = PaddingKt.h(SizeKt.a, 0.0f, AppDimens.padding, 1);
                    final int cardId = walletCard.cardId;
                    final Integer selected = (Integer) this.selectedId;
                    // A null selectedId marks no card. For example, selectedId 7 marks only the
                    // card whose cardId is 7.
                    final boolean property = selected != null && selected.intValue() == cardId;
                    composer.L(5004770);
                    final RewardRedeemViewModel viewModel = (RewardRedeemViewModel) this.onSelect;
                    final boolean changed = composer.n(viewModel);
                    Object remembered = composer.i();
                    if (changed || remembered == Composer.Companion.a) {
                        // SelectCardHandler is kept across invocations and rebuilt only when the
                        // viewModel check reports a change or the slot holds Composer.Companion.a.
                        remembered = new SelectCardHandler(viewModel);
                        composer.A(remembered);
                    }
                    final Function1 onCardSelected = (Function1) remembered;
                    composer.z();
                    PaymentComposablesKt.CardSelector(modifier, walletCard, property, onCardSelected, composer, 6);
                    LoadingIndicatorKt.LoadingIndicator(0.0f, 0, 7, 0L, composer, null);
                    composer.L(790695894);
                    // The spacer follows the row whose index is the last of state; for example,
                    // that is index 4 when state has 5 entries. An empty state gives -1, which
                    // matches no row.
                    if (intValue == ((List) this.state).size() - 1) {
                        SpacerKt.a(composer, SizeKt.i(companion, AppDimens.spacing));
                    }
                    composer.z();
                    composer.z();
                } else {
                    composer.f();
                }
                return Unit.INSTANCE;
            }
            default: {
                final LazyItemScope lazyItemScope = (LazyItemScope) item;
                final int intValue = ((Number) index).intValue();
                final Composer composer = (Composer) composerArg;
                final int changed = ((Number) changedArg).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = (composer.K(lazyItemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.k(intValue) ? 32 : 16;
                }
                // Mode 1 uses the same flag arithmetic as mode 0, so the same values decide the
                // second argument.
                if (composer.w(flags & 0x1, (flags & 0x93) != 0x92)) {
                    final WalletCard walletCard2 = (WalletCard) this.items.get(intValue);
                    composer.L(46165704);
                    final Modifier defaultShadow = ComposeModifiersKt.defaultShadow(SizeKt.a);
                    final boolean isDeletable = walletCard2.isDeletable;
                    final ObjectRef selectedRef = (ObjectRef) this.selectedId;
                    final CardManagementViewModel viewModel = (CardManagementViewModel) this.state;
                    // PageSelectHandler is created anew on every invocation rather than stored,
                    // unlike the EventHandler below.
                    final PageSelectHandler pageSelectHandler = new PageSelectHandler(selectedRef, viewModel, (MutableState) this.onSelect);
                    composer.L(5004770);
                    final boolean viewModelChanged = composer.n(viewModel);
                    Object remembered = composer.i();
                    // The EventHandler is stored and rebuilt only when the viewModel check reports
                    // a change or the slot holds Composer.Companion.a.
                    if (viewModelChanged || remembered == Composer.Companion.a) {
                        remembered = new EventHandler(viewModel);
                        composer.A(remembered);
                    }
                    final Function1 onEvent = (Function1) remembered;
                    composer.z();
                    PaymentComponents.CreditCardRow(defaultShadow, walletCard2, pageSelectHandler, onEvent, isDeletable, composer, 0);
                    composer.z();
                } else {
                    composer.f();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
