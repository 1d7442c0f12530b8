/*
 * Composes one list row, with type choosing the row kind. Type 0 reads a PaymentMethod.CreditCard
 * from items at the given index and draws a brand icon, the card name and number, and a select
 * button. It marks the row selected when the selection holder's card has the same id, and a click
 * hands the card to the PaymentViewModel. Any other type reads a Mall and draws a SelectableButton
 * that is on when the selection holder's Set contains the mall id, with clicks going to the view
 * model as a FilterStateAlt. Both branches share the same index and change-flag handling before
 * drawing.
 */
package app.payment.ui2;

import L0.W0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.u1_2;

import app.campaign.viewmodel.FilterStateAlt;
import app.carousel.SettingsClickHandler;
import app.config3.Mall;
import app.soldato.CardType;
import app.soldato.WalletCard;
import payment.CardBrandIcon;
import app.payment3.PaymentViewModel;
import app.paymentmethod.PaymentMethod;
import app.settings.ui.TextComposables;
import app.slider.SelectableButtonKt;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import app.viewmodel3.BaseKMMBridgeViewModel;

import app.layout.box.R0_2;
import app.layout.box.S0_2;

import b1.h$a_2$a;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import java.util.List;
import java.util.Set;

/**
 * type selects the branch in r, and items, viewModel and selection must match it. For type 0 they
 * must be a list of PaymentMethod.CreditCard, a PaymentViewModel and a holder of a PaymentMethod.
 * Otherwise they must be a list of Mall, a FilterStateAlt and a holder of a Set, or the casts in r
 * throw ClassCastException.
 */
public final class CardListItemContent extends sf.m_2 implements rf.r_2 {
    public final int type;
    public final List items;
    public final BaseKMMBridgeViewModel viewModel;
    public final androidx.compose.runtime.p0_2 selection;

    public CardListItemContent(List items, BaseKMMBridgeViewModel viewModel, androidx.compose.runtime.p0_2 selection, int type) {
        super(4);
        this.type = type;
        this.items = items;
        this.viewModel = viewModel;
        this.selection = selection;
    }

    @Override
    public final Object r(Object obj, Object obj2, Object obj3, Object obj4) {
        j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
        BaseKMMBridgeViewModel viewModel = this.viewModel;
        u1_2 selection = this.selection;
        List items = this.items;
        switch (this.type) {
            case 0: {
                d0.c_2 itemScope = (d0.c_2) obj;
                int index = ((Number) obj2).intValue();
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                // When changed has no bits in 6, composer.K(itemScope) adds 4 if true or 2 if
                // false. Likewise, bits in 48 are filled with 32 or 16 from composer.k(index). For
                // changed 0 with both checks false, dirty is 2 | 16 = 18.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.K(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.k(index) ? 32 : 16;
                }
                // The second argument is false only when dirty & 147 is exactly 146. For example,
                // changed 128 with both checks false gives dirty 146, while the 18 above gives 18
                // & 147 = 18 and true.
                if (composer.w(dirty & 1, (dirty & 147) != 146)) {
                    // items.get(index) throws IndexOutOfBoundsException for an index outside the
                    // list, and the cast throws if the element is not a CreditCard.
                    PaymentMethod.CreditCard creditCard = (PaymentMethod.CreditCard) items.get(index);
                    composer.L(1617698954);
                    CardType cardType = creditCard.card.type;
                    CardBrandIcon cardBrandIcon;
                    // The card type picks the brand icon: VirtualCardType gives VISA,
                    // DebitCardType MASTER, PrepaidCardType UNION and CreditCardType AMEX.
                    if (sf.l_2.a(cardType, CardType.VirtualCardType.INSTANCE)) {
                        cardBrandIcon = CardBrandIcon.VISA;
                    } else if (sf.l_2.a(cardType, CardType.DebitCardType.INSTANCE)) {
                        cardBrandIcon = CardBrandIcon.MASTER;
                    } else if (sf.l_2.a(cardType, CardType.PrepaidCardType.INSTANCE)) {
                        cardBrandIcon = CardBrandIcon.UNION;
                    } else {
                        // Any other card type throws cf.l_2 before the row is drawn.
                        if (!sf.l_2.a(cardType, CardType.CreditCardType.INSTANCE)) {
                            throw new cf.l_2(0);
                        }
                        cardBrandIcon = CardBrandIcon.AMEX;
                    }
                    PaymentMethod paymentMethod = (PaymentMethod) selection.getValue();
                    PaymentMethod.CreditCard selectedCard = paymentMethod instanceof PaymentMethod.CreditCard ? (PaymentMethod.CreditCard) paymentMethod : null;
                    WalletCard walletCard = creditCard.card;
                    // The row counts as selected only when the selection is a CreditCard whose
                    // card is non-null and whose card id equals this card's id by ==. A null
                    // selection or another PaymentMethod kind leaves the row unselected.
                    boolean isSelected = selectedCard != null && selectedCard.card != null && selectedCard.card.id == walletCard.id;
                    androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
                    composer.L(-1633490746);
                    PaymentViewModel paymentViewModel = (PaymentViewModel) viewModel;
                    // The click handler is a SubmitActionEvent bound to the view model and this
                    // card. It is rebuilt when composer.n reports true for either of them or when
                    // composer.i() yields the empty marker.
                    boolean changedClick = composer.n(paymentViewModel) | composer.n(creditCard);
                    Object clickCached = composer.i();
                    if (changedClick || clickCached == empty) {
                        clickCached = new SubmitActionEvent(paymentViewModel, creditCard);
                        composer.A(clickCached);
                    }
                    rf.a_2 onClick = (rf.a_2) clickCached;
                    composer.z();
                    androidx.compose.ui.e_2 clickableRow = androidx.compose.foundation.layout.i_2.b(androidx.compose.foundation.d_2.b(7, companion, null, onClick, false), 55);
                    float padding = 16;
                    androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.g_2.j(clickableRow, padding, 0.0F, 0.0F, 0.0F, 14);
                    E0.g_2.b_2 centerVertically = E0.e_2.a_2.k;
                    S0_2 rowPolicy = R0_2.a(b0.d_2.a, centerVertically, composer, 48);
                    int rowKeyHash = composer.D();
                    androidx.compose.runtime.x0_2 rowLocalMap = composer.r();
                    androidx.compose.ui.e_2 rowMaterialized = androidx.compose.ui.c_2.c(composer, rowModifier);
                    d1.g_2.s.getClass();
                    B_2$a nodeConstructor = d1.g_2.a_2.b_5;
                    if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                        Df.d_2.i();
                        throw null;
                    }
                    composer.B();
                    if (composer.q()) {
                        composer.N(nodeConstructor);
                    } else {
                        composer.s();
                    }
                    g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
                    K5.B_2.c(composer, rowPolicy, setMeasurePolicy);
                    g_2$a_2$f setLocalMap = d1.g_2.a_2.f_4;
                    K5.B_2.c(composer, rowLocalMap, setLocalMap);
                    g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
                    if (composer.q() || !sf.l_2.a(composer.i(), rowKeyHash)) {
                        C.f0_2.e(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                    }
                    g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
                    K5.B_2.c(composer, rowMaterialized, setModifier);
                    // The icon resource comes from cardBrandIcon.iconRes, so the type mapping
                    // above decides which image is drawn.
                    Q0.c_2 brandPainter = j1.b_2.a(cardBrandIcon.iconRes, composer, 0);
                    h$a_2$a contentScale = b1.h.a_2.a;
                    V.U_2.a(brandPainter, "credit_card_image", androidx.compose.foundation.a_2.b(V0.c_2.c(androidx.compose.foundation.layout.i_2.i(companion, 40), i0.e_2.a), ThemeColors.imageBackground, W0_2.a), null, contentScale, 0.0F, null, composer, 24624, 104);
                    if (!(1.0F > 0.0)) {
                        c0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The text column carries a LayoutWeightElement of 1.0 with fill true, so it
                    // takes the row width left after the icon and the select button.
                    androidx.compose.ui.e_2 textModifier = androidx.compose.foundation.layout.g_2.h(new LayoutWeightElement(xf.j_2.k(1.0F,
                            Float.MAX_VALUE), true), padding, 0.0F, 2);
                    b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composer, 0);
                    int columnKeyHash = composer.D();
                    androidx.compose.runtime.x0_2 columnLocalMap = composer.r();
                    androidx.compose.ui.e_2 columnMaterialized = androidx.compose.ui.c_2.c(composer, textModifier);
                    if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                        Df.d_2.i();
                        throw null;
                    }
                    composer.B();
                    if (composer.q()) {
                        composer.N(nodeConstructor);
                    } else {
                        composer.s();
                    }
                    K5.B_2.c(composer, columnPolicy, setMeasurePolicy);
                    K5.B_2.c(composer, columnLocalMap, setLocalMap);
                    if (composer.q() || !sf.l_2.a(composer.i(), columnKeyHash)) {
                        C.f0_2.e(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
                    }
                    K5.B_2.c(composer, columnMaterialized, setModifier);
                    TextComposables.BodyText(null, walletCard.name, 0, 0, isSelected ? ThemeColors.selectedText : ThemeColors.primaryText, composer, 0, 13);
                    // The card number is the only entry of the argument array given to C0.m_2.r
                    // together with a string resource.
                    TextComposables.CaptionText(null, C0.m_2.r(2131952891, new Object[]{walletCard.number}, composer), 0, 0, null, null, ThemeColors.secondaryText, composer, 1572864, 61);
                    composer.H();
                    // isSelected is also handed to PaymentSelectButton, so the name colour and the
                    // button follow the same test.
                    TenantPaymentBottomSheetKt.PaymentSelectButton(isSelected, composer);
                    composer.H();
                    composer.z();
                } else {
                    composer.f();
                }
                return cf.E_2.a;
            }
            default: {
                d0.c_2 itemScope = (d0.c_2) obj;
                int index = ((Number) obj2).intValue();
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.K(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.k(index) ? 32 : 16;
                }
                if (composer.w(dirty & 1, (dirty & 147) != 146)) {
                    // The default branch serves every type other than 0 and expects Mall elements.
                    Mall mall = (Mall) items.get(index);
                    composer.L(-387430129);
                    String name = mall.name;
                    // The mall counts as chosen when the selection Set contains mall.id; a null
                    // held value would throw NullPointerException on contains.
                    boolean contains = ((Set) selection.getValue()).contains(mall.id);
                    long chipColor = ThemeColors.accent;
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
                    float contentPadding = AppDimens.contentPadding;
                    androidx.compose.ui.e_2 buttonModifier = androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.g_2.j(fillMaxWidth,
                            0.0F, contentPadding, 0.0F, 0.0F, 13), contentPadding, 0.0F, 2);
                    L0.h0_2 color = new L0.h0_2(chipColor);
                    composer.L(-1633490746);
                    FilterStateAlt filterStateAlt = (FilterStateAlt) viewModel;
                    // The click handler is a SettingsClickHandler bound to the FilterStateAlt and
                    // this mall, rebuilt under the same rule as in the card branch.
                    boolean changedClick = composer.n(filterStateAlt) | composer.n(mall);
                    Object clickCached = composer.i();
                    if (changedClick || clickCached == empty) {
                        clickCached = new SettingsClickHandler(filterStateAlt, mall);
                        composer.A(clickCached);
                    }
                    rf.a_2 onClick = (rf.a_2) clickCached;
                    composer.z();
                    SelectableButtonKt.SelectableButton(buttonModifier, name, contains, color, onClick, composer, 3078, 0);
                    composer.z();
                } else {
                    composer.f();
                }
                return cf.E_2.a;
            }
        }
    }
}
