/*
 * Composable body for one parking payment card: a full-width padded column holding a row with the
 * card's brand image and summary, then a row of buttons. The select button always appears and runs
 * a ParkingPaymentConfirmAction, its border and text colours following the selected flag; a second
 * button that runs a CardCallbackAction with the card-selected callback appears only for Active
 * cards. Each layout node goes through the same setup sequence, and the setups close with
 * $composer.H() in reverse order of opening.
 */
package app.payment4;

import C.f0_2;

import C0.m_2;

import K5.B_2;

import L0.W0_2;
import L0.f1_2;

import V.U_2;
import V.w_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.Modifier;

import app.cards.CardCallbackAction;

import app.soldato.CardStatus;
import app.soldato.CardType;
import app.soldato.WalletCard;

import app.theme.AppDimens;
import app.theme.ThemeColors;

import app.ui.AppText;

import app.wallet.PageSelectHandler;

import app.layout.box.R0_2;
import app.layout.box.S0_2;
import app.layout.box.U0_2;
import app.layout.box.q_2;
import app.layout.box.r_2;

import b1.K_2;
import b1.h$a_2$a;

import com.google.android.gms.internal.measurement.X1_2;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import payment.CardBrandIcon;

public final class ParkingPaymentScreenContent implements Function2<Composer, Integer, Unit> {
    public final WalletCard $paymentData;
    public final boolean $isSelected;
    public final PageSelectHandler $selectHandler;
    /**
     * Used only for the second button, so it has no effect unless the card is Active.
     */
    public final Function1<Integer, Unit> $onCardSelected$inlined;

    public ParkingPaymentScreenContent(WalletCard $paymentData, boolean $isSelected, PageSelectHandler $selectHandler, Function1 function1) {
        this.$paymentData = $paymentData;
        this.$isSelected = $isSelected;
        this.$selectHandler = $selectHandler;
        this.$onCardSelected$inlined = function1;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        CardBrandIcon icon;
        // Skip check: when the low two bits of $changed equal 2 and $composer.C() returns true,
        // only $composer.f() runs and nothing is laid out; e.g. $changed 6 gives 6 & 3 = 2 and can
        // skip, while 7 gives 3 and always lays out.
        if (($changed & 3) == 2 && $composer.C()) {
            $composer.f();
        } else {
            Modifier.a_2 companion = Modifier.a_2.g;
            FillElement fillMaxWidth = i_2.a;
            // One value serves as the column padding, the card row spacing and both buttons' side
            // padding, so changing AppDimens.contentPadding moves all of them together.
            float contentPadding = AppDimens.contentPadding;

            // Outer column
            Modifier columnModifier = androidx.compose.foundation.layout.g_2.f(fillMaxWidth, contentPadding);
            // The column uses a fixed 12 here, while the card row and button row take their values
            // from AppDimens.
            r_2 columnPolicy = q_2.a(b0.d_2.g(12), E0.e_2.a_2.m, $composer, 6);
            int columnKeyHash = $composer.D();
            x0_2 columnLocals = $composer.r();
            Modifier columnMaterialized = androidx.compose.ui.c_2.c($composer, columnModifier);
            // These node handles, nodeFactory here and the four setters below, are fetched once
            // and reused by every node in this method.
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // Guard repeated before every node: if $composer.I() is not an
            // androidx.compose.runtime.d_2, Df.d_2.i() runs and throw null raises a
            // NullPointerException, so no layout proceeds.
            if (!($composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            $composer.B();
            // N receives nodeFactory only when q() is true; otherwise s() is called, and the same
            // choice is made for each node.
            if ($composer.q()) {
                $composer.N(nodeFactory);
            } else {
                $composer.s();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c($composer, columnPolicy, setMeasurePolicy);
            g_2$a_2$f setCompositionLocals = d1.g_2.a_2.f_4;
            B_2.c($composer, columnLocals, setCompositionLocals);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            // The key hash is written when q() is true or when $composer.i() differs from
            // columnKeyHash; when it matches, the write is skipped.
            if ($composer.q() || !Intrinsics.areEqual($composer.i(), columnKeyHash)) {
                f0_2.e(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            B_2.c($composer, columnMaterialized, setModifier);

            // Row with the card image and its summary
            E0.g_2.b_2 centerVertically = E0.e_2.a_2.k;
            // The card row spaces its children by contentPadding and passes centerVertically as
            // its alignment.
            S0_2 cardRowPolicy = R0_2.a(b0.d_2.g(contentPadding), centerVertically, $composer, 54);
            int cardRowKeyHash = $composer.D();
            x0_2 cardRowLocals = $composer.r();
            Modifier cardRowMaterialized = androidx.compose.ui.c_2.c($composer, companion);
            if (!($composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            $composer.B();
            if ($composer.q()) {
                $composer.N(nodeFactory);
            } else {
                $composer.s();
            }
            B_2.c($composer, cardRowPolicy, setMeasurePolicy);
            B_2.c($composer, cardRowLocals, setCompositionLocals);
            if ($composer.q() || !Intrinsics.areEqual($composer.i(), cardRowKeyHash)) {
                f0_2.e(cardRowKeyHash, $composer, cardRowKeyHash, setKeyHash);
            }
            B_2.c($composer, cardRowMaterialized, setModifier);
            U0_2 rowScope = U0_2.a;
            WalletCard card = this.$paymentData;
            CardType.VirtualCardType virtualCardType = CardType.VirtualCardType.INSTANCE;
            // Card type picks the brand icon: virtual gives VISA, debit MASTER, prepaid UNION,
            // credit AMEX. Any other CardType throws NoWhenBranchMatchedException, so a new type
            // must get a branch here before a card of that type can be drawn.
            CardType type = card.cardType;
            if (Intrinsics.areEqual(type, virtualCardType)) {
                icon = CardBrandIcon.VISA;
            } else if (Intrinsics.areEqual(type, CardType.DebitCardType.INSTANCE)) {
                icon = CardBrandIcon.MASTER;
            } else if (Intrinsics.areEqual(type, CardType.PrepaidCardType.INSTANCE)) {
                icon = CardBrandIcon.UNION;
            } else {
                if (!Intrinsics.areEqual(type, CardType.CreditCardType.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                icon = CardBrandIcon.AMEX;
            }
            Q0.c_2 painter = j1.b_2.a(icon.drawableRes, $composer, 0);
            h$a_2$a contentScale = b1.h.a_2.a;
            // The image modifiers chain in order, each built on the previous one, and the border
            // step reuses imageShape with borderWidth 1 and ThemeColors.imageBorder.
            Modifier imageSize = i_2.i(companion, 60);
            i0.d_2 imageShape = i0.e_2.a;
            Modifier imageClipped = V0.c_2.c(imageSize, imageShape);
            long cardBackground = ThemeColors.cardBackground;
            Modifier imageBackground = androidx.compose.foundation.a_2.b(imageClipped, cardBackground, W0_2.a);
            float borderWidth = 1;
            U_2.a(painter, "credit_card_image", V.p_2.a(imageBackground, borderWidth, ThemeColors.imageBorder, imageShape), null, contentScale, 0.0F, null, $composer, 24624, 104);
            // The summary gets the same card plus two resource strings, and its modifier comes
            // from rowScope.b(companion, 1.0F, true), the same call that starts each button's
            // modifier.
            PaymentComponents.CreditCardSummary(rowScope.b(companion, 1.0F, true), card, m_2.q(2131952736, $composer), m_2.q(2131952737, $composer), $composer, 0);
            // Ends the card row; the column stays open until the last two calls of this method.
            $composer.H();

            // Row with the action buttons
            S0_2 buttonRowPolicy = R0_2.a(b0.d_2.g(AppDimens.itemSpacing), E0.e_2.a_2.j, $composer, 6);
            int buttonRowKeyHash = $composer.D();
            x0_2 buttonRowLocals = $composer.r();
            Modifier buttonRowMaterialized = androidx.compose.ui.c_2.c($composer, fillMaxWidth);
            if (!($composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            $composer.B();
            if ($composer.q()) {
                $composer.N(nodeFactory);
            } else {
                $composer.s();
            }
            B_2.c($composer, buttonRowPolicy, setMeasurePolicy);
            B_2.c($composer, buttonRowLocals, setCompositionLocals);
            if ($composer.q() || !Intrinsics.areEqual($composer.i(), buttonRowKeyHash)) {
                f0_2.e(buttonRowKeyHash, $composer, buttonRowKeyHash, setKeyHash);
            }
            B_2.c($composer, buttonRowMaterialized, setModifier);
            // isSelected picks both colours: true gives selectedBorder and selectedText, false
            // gives unselectedBorder and unselectedText.
            boolean isSelected = this.$isSelected;
            long selectBorderColor = isSelected ? ThemeColors.selectedBorder : ThemeColors.unselectedBorder;
            long selectTextColor = isSelected ? ThemeColors.selectedText : ThemeColors.unselectedText;
            // The select and action buttons build their modifiers with the same chain and differ
            // only in border colour and click action.
            Modifier selectBase = V0.c_2.c(androidx.compose.foundation.a_2.b(i_2.a(rowScope.b(companion, 1.0F, true), borderWidth, borderWidth),
                    cardBackground, i0.e_2.a()), i0.e_2.a());
            w_2 selectBorder = X1_2.a(borderWidth, selectBorderColor);
            i0.d_2 selectShape = i0.e_2.a();
            f1_2 selectBrush = selectBorder.b;
            Modifier selectBordered = V.p_2.b(selectBase, selectBorder.a, selectBrush, selectShape);
            // Between L(-1746271574) and z(), the click action is taken from $composer.i() and
            // reused unless a check reports a change or the stored value is the empty marker.
            $composer.L(-1746271574);
            boolean selectedChanged = $composer.d(isSelected);
            PageSelectHandler selectHandler = this.$selectHandler;
            // Plain | rather than || makes d, K and n all run on every pass, even when an earlier
            // one already returned true.
            boolean selectInvalid = selectedChanged | $composer.K(selectHandler) | $composer.n(card);
            Object selectAction = $composer.i();
            Object empty = Composer.a_2.a;
            // E.g. with isSelected flipped from false to true, selectInvalid is true, so a new
            // ParkingPaymentConfirmAction capturing true is built and handed to A; with nothing
            // changed and a stored value present, the old action is reused.
            if (selectInvalid || selectAction == empty) {
                selectAction = new ParkingPaymentConfirmAction(isSelected, selectHandler, card);
                $composer.A(selectAction);
            }
            Function0 onSelect = (Function0) selectAction;
            $composer.z();
            Modifier selectClickable = androidx.compose.foundation.d_2.b(7, selectBordered, null, onSelect, false);
            float verticalPadding = AppDimens.verticalPadding;
            Modifier selectPadded = androidx.compose.foundation.layout.g_2.i(selectClickable, contentPadding, verticalPadding, contentPadding, verticalPadding);
            E0.g_2 topStart = E0.e_2.a_2.a;
            K_2 selectBoxPolicy = b0.h.d(topStart, false);
            int selectBoxKeyHash = $composer.D();
            x0_2 selectBoxLocals = $composer.r();
            Modifier selectBoxMaterialized = androidx.compose.ui.c_2.c($composer, selectPadded);
            if (!($composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            $composer.B();
            if ($composer.q()) {
                $composer.N(nodeFactory);
            } else {
                $composer.s();
            }
            B_2.c($composer, selectBoxPolicy, setMeasurePolicy);
            B_2.c($composer, selectBoxLocals, setCompositionLocals);
            if ($composer.q() || !Intrinsics.areEqual($composer.i(), selectBoxKeyHash)) {
                f0_2.e(selectBoxKeyHash, $composer, selectBoxKeyHash, setKeyHash);
            }
            B_2.c($composer, selectBoxMaterialized, setModifier);
            String selectLabel = m_2.q(2131952730, $composer);
            // labelModifier is the same fillMaxWidth element, kept for the action label further
            // down.
            FillElement labelModifier = fillMaxWidth;
            // The label colour is selectTextColor, so it follows isSelected as the border does.
            AppText.Label(fillMaxWidth, selectLabel, 3, null, null, null, 0, selectTextColor, $composer, 6, 120);
            // Ends the select box; the button row stays open for the optional action button.
            $composer.H();
            // The group opened here is closed by the z() after the status check, whether or not
            // the action button was emitted, so both paths keep the same pairing.
            $composer.L(-1737652317);
            CardStatus.Active active = CardStatus.Active.INSTANCE;
            // The extra action is only offered for cards in this status
            if (Intrinsics.areEqual(card.cardStatus, active)) {
                // Action button: built only for Active cards and mirrors the select button, but
                // both its border and label use ThemeColors.actionColor.
                Modifier actionBase = V0.c_2.c(androidx.compose.foundation.a_2.b(i_2.a(rowScope.b(companion, 1.0F, true),
                        borderWidth, borderWidth), cardBackground, i0.e_2.a()), i0.e_2.a());
                long actionColor = ThemeColors.actionColor;
                w_2 actionBorder = X1_2.a(borderWidth, actionColor);
                i0.d_2 actionShape = i0.e_2.a();
                f1_2 actionBrush = actionBorder.b;
                Modifier actionBordered = V.p_2.b(actionBase, actionBorder.a, actionBrush, actionShape);
                $composer.L(-1633490746);
                Function1<Integer, Unit> onCardSelected = this.$onCardSelected$inlined;
                // Only the callback and card are checked here; a change in either, or the empty
                // marker in the slot, builds a new CardCallbackAction and stores it with A.
                boolean actionInvalid = $composer.K(onCardSelected) | $composer.n(card);
                Object cardAction = $composer.i();
                if (actionInvalid || cardAction == empty) {
                    cardAction = new CardCallbackAction(onCardSelected, 2, card);
                    $composer.A(cardAction);
                }
                Function0 onAction = (Function0) cardAction;
                $composer.z();
                Modifier actionClickable = androidx.compose.foundation.d_2.b(7, actionBordered, null, onAction, false);
                float actionVerticalPadding = AppDimens.verticalPadding;
                // Padding uses the same contentPadding and verticalPadding values as the select
                // box, so both buttons get identical padding.
                Modifier actionPadded = androidx.compose.foundation.layout.g_2.i(actionClickable, contentPadding, verticalPadding, contentPadding, verticalPadding);
                K_2 actionBoxPolicy = b0.h.d(topStart, false);
                int actionBoxKeyHash = $composer.D();
                x0_2 actionBoxLocals = $composer.r();
                Modifier actionBoxMaterialized = androidx.compose.ui.c_2.c($composer, actionPadded);
                if (!($composer.I() instanceof androidx.compose.runtime.d_2)) {
                    Df.d_2.i();
                    throw null;
                }
                $composer.B();
                if ($composer.q()) {
                    $composer.N(nodeFactory);
                } else {
                    $composer.s();
                }
                B_2.c($composer, actionBoxPolicy, setMeasurePolicy);
                B_2.c($composer, actionBoxLocals, setCompositionLocals);
                if ($composer.q() || !Intrinsics.areEqual($composer.i(), actionBoxKeyHash)) {
                    f0_2.e(actionBoxKeyHash, $composer, actionBoxKeyHash, setKeyHash);
                }
                B_2.c($composer, actionBoxMaterialized, setModifier);
                // The action label also uses labelModifier, which is fillMaxWidth, and actionColor
                // as its colour.
                AppText.Label(labelModifier, m_2.q(2131952735, $composer), 3, null, null, null, 0, actionColor, $composer, 12582918, 120);
                $composer.H();
            }
            // Closes the status-check group, then the two H() calls end the button row and then
            // the outer column.
            $composer.z();
            $composer.H();
            $composer.H();
        }
    }
}
