/*
 * Builds a payment-method section from composable functions that share one pattern: per-parameter
 * checks are folded into a dirty bit mask, the body is skipped when every check came out false and
 * restartComposer.C() returns true, and otherwise a Row or Column node is set up and its children
 * are emitted. PaymentMethodSection is the entry point: it shows a section title, then, if asked
 * to or if a card is selected, a card surface holding either AddCardButton or
 * SelectedCreditCardRow, then a row that carries onClickSelectPaymentMethod. SelectedCardRow and
 * SelectedCreditCardRow share the card-type to brand-icon mapping and differ only in their strings
 * and replay object. Each function ends by storing an object on the scope from X() that can call
 * it again with the same arguments.
 */
package app.payment.ui4;

import alignment.Alignment;
import alignment.BiasAlignment;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import payment.CardBrandIcon;

import cardinfo.CardInfo;

import app.soldato.CardType;
import app.soldato.WalletCard;

import cardstyle.CardStyle;

import clicklambdas.ClickActionLambda;
import clicklambdas.InvokeLambda;

import clipping.Clips;

import composablelambda.ComposableLambdas;

import contentscale.ContentScale;

import core.NoWhenBranchMatchedException;
import core.Unit;

import cornershapes.CornerShapes;
import cornershapes.RoundedCornerShape;

import defaultlambdas.DefaultActionLambda;

import foundationui.Borders;
import foundationui.Images;

import functions.Function0;
import functions.Function2;

import intrinsics.Intrinsics;

import material.Surfaces;

import painter.Painter;

import painterres.PainterResources;

import preconditions.Preconditions;

import ranges.FloatRanges;

import recomposelambdas.RecomposeLambda;

import app.layout.box.Arrangement;
import rowcolumn.ColumnMeasurePolicy;
import rowcolumn.Columns;
import rowcolumn.RowMeasurePolicy;
import rowcolumn.Rows;

import sectionlambdas.PaymentMethodSectionRecompose;

import stringres.StringResources;

import texts.Texts;

import app.theme.AppDimens;
import theme.AppShapes;
import app.theme.ThemeColors;

import uigraphics.ComposeNodeHelper;
import uigraphics.RectangleShapes;

import uinode.ComposeUiNode;
import uinode.LayoutNode;

import updater.Updater;

/**
 * Only static composable functions; the class itself keeps no state.
 */
public final class PaymentCardComponents {

    /**
     * Shows a card as a row: a brand icon chosen from card.cardType, then CardInfo taking the
     * remaining width with two fixed string resources. card is read without a null check, so a
     * null card fails at card.cardType, and an unrecognised card type throws
     * NoWhenBranchMatchedException.
     */
    public static final void SelectedCardRow(Modifier modifier, WalletCard card, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        ComposerImpl restartComposer = composer.x(-567750083);
        int dirty;
        // The modifier's slot is bits 1-2 (mask 6). When the caller left it zero, it is filled by
        // K(modifier): 4 if that returned true, 2 if not. A non-zero slot from the caller is kept
        // as it is.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The card's slot is bits 4-5 (mask 0x30), filled with 32 when n(card) returns true and
        // with 16 otherwise.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.n(card) ? 32 : 16;
        }
        // The mask 0x13 tests bit 0 plus the values written when both checks return false. For
        // example, changed 0 with both checks false gives 2 | 16 = 18, so the body may be skipped.
        // If n(card) returned true, the mask is 2 | 32 = 34, and 34 & 0x13 = 2, so the row is
        // built again.
        if ((dirty & 0x13) == 18 && restartComposer.C()) {
            restartComposer.f();
        } else {
            BiasAlignment.Vertical verticalAlignment = Alignment.Companion.centerVertically;
            Arrangement.Horizontal horizontalArrangement = Arrangement.start;
            // Children are centered vertically with AppDimens.spacing between them.
            RowMeasurePolicy measurePolicy = Rows.rowMeasurePolicy(Arrangement.spacedBy(AppDimens.spacing), verticalAlignment, restartComposer, 54);
            int keyHash = restartComposer.P;
            x0_2 localMap = restartComposer.R();
            Modifier materialized = ComposedModifierKt.c(restartComposer, modifier);
            ComposeUiNode.companion.getClass();
            LayoutNode.Constructor constructor = ComposeUiNode.Companion.constructor;
            restartComposer.B();
            if (restartComposer.O) {
                restartComposer.N(constructor);
            } else {
                restartComposer.s();
            }
            Updater.set(restartComposer, measurePolicy, ComposeUiNode.Companion.setMeasurePolicy);
            Updater.set(restartComposer, localMap, ComposeUiNode.Companion.setResolvedCompositionLocals);
            ComposeUiNode.Companion.CompositeKeyHashSetter setKeyHash = ComposeUiNode.Companion.setCompositeKeyHash;
            if (restartComposer.O || !Intrinsics.areEqual(restartComposer.i(), keyHash)) {
                ComposeNodeHelper.setCompositeKeyHash(keyHash, restartComposer, keyHash, setKeyHash);
            }
            Updater.set(restartComposer, materialized, ComposeUiNode.Companion.setModifier);
            // Map the card type to its brand icon
            CardType.VirtualCardType virtualType = CardType.VirtualCardType.INSTANCE;
            CardType cardType = card.cardType;
            CardBrandIcon brandIcon;
            // VirtualCardType gives VISA, DebitCardType gives MASTER, PrepaidCardType gives UNION
            // and CreditCardType gives AMEX. Each comparison uses Intrinsics.areEqual, so any
            // other CardType value reaches the throw.
            if (Intrinsics.areEqual(cardType, virtualType)) {
                brandIcon = CardBrandIcon.VISA;
            } else if (Intrinsics.areEqual(cardType, CardType.DebitCardType.INSTANCE)) {
                brandIcon = CardBrandIcon.MASTER;
            } else if (Intrinsics.areEqual(cardType, CardType.PrepaidCardType.INSTANCE)) {
                brandIcon = CardBrandIcon.UNION;
            } else {
                if (!Intrinsics.areEqual(cardType, CardType.CreditCardType.INSTANCE)) {
                    throw new NoWhenBranchMatchedException(0);
                }
                brandIcon = CardBrandIcon.AMEX;
            }
            Painter painter = PainterResources.painterResource(brandIcon.iconRes, restartComposer, 0);
            ContentScale.Companion.Crop contentScale = ContentScale.Companion.crop;
            Modifier sizeModifier = SizeKt.i(Modifier.Companion.g, 60);
            RoundedCornerShape shape = CornerShapes.rounded;
            // The icon is cropped, clipped to CornerShapes.rounded and bordered in
            // ThemeColors.muted with width 1. The border uses the same shape, so it follows the
            // rounded corners.
            Images.image(painter, "credit_card_image",
                    Borders.border(BackgroundKt.b(Clips.clip(sizeModifier, shape), ThemeColors.white, RectangleShapes.rectangle), 1, ThemeColors.muted, shape),
                    null, contentScale, 0.0F, null, restartComposer, 24624, 104);
            // The weight is the constant 1.0, so this guard does not throw, and
            // coerceAtMost(Float.MAX_VALUE) leaves it at 1.0. With fill set to true, CardInfo
            // takes the width left after the icon and spacing.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Only the card's slot (dirty & 0x70) is forwarded as CardInfo's flags. The modifier
            // bits are dropped because CardInfo receives a new LayoutWeightElement instead of
            // modifier.
            CardInfo.cardInfo(new LayoutWeightElement(FloatRanges.coerceAtMost(1.0F, Float.MAX_VALUE), true), card,
                    StringResources.stringResource(2131952736, restartComposer),
                    StringResources.stringResource(2131952737, restartComposer), restartComposer, dirty & 0x70);
            restartComposer.V(true);
        }
        RecomposeScopeImpl scope = restartComposer.X();
        if (scope != null) {
            // The stored SelectedCardRowLambda captures the caller's original changed value, not
            // dirty, and calls this function again with the same modifier and card.
            scope.d = new SelectedCardRowLambda(modifier, card, changed);
        }
    }

    /**
     * A column of up to three children: a full-width section title, a card surface shown only when
     * showAddCard is true or selectedCard is non-null, and a row that carries
     * onClickSelectPaymentMethod. With showAddCard false and selectedCard null, only the title and
     * that row appear.
     */
    public static final void PaymentMethodSection(Modifier modifier, WalletCard selectedCard, boolean showAddCard,
            Function0<Unit> onClickSelectPaymentMethod, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onClickSelectPaymentMethod, "onClickSelectPaymentMethod");
        ComposerImpl restartComposer = composer.x(-592928891);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.n(selectedCard) ? 32 : 16;
        }
        // showAddCard's slot is bits 7-8 (mask 0x180), set to 256 or 128 from d(showAddCard).
        // onClickSelectPaymentMethod's slot is bits 10-11 (mask 0xc00), set to 2048 or 1024.
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.d(showAddCard) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (restartComposer.n(onClickSelectPaymentMethod) ? 2048 : 1024) : dirty;
        // The mask 0x493 covers bit 0 plus the low value bit of all four slots. 1170 = 2 + 16 +
        // 128 + 1024 is the result when every check returned false and bit 0 is clear, and that is
        // the only case in which the body may be skipped.
        if ((dirtyAll & 0x493) == 1170 && restartComposer.C()) {
            restartComposer.f();
        } else {
            Arrangement.Horizontal horizontalArrangement = Arrangement.start;
            ColumnMeasurePolicy measurePolicy = Columns.columnMeasurePolicy(Arrangement.spacedBy(AppDimens.spacing), Alignment.Companion.start, restartComposer, 6);
            int keyHash = restartComposer.P;
            x0_2 localMap = restartComposer.R();
            Modifier materialized = ComposedModifierKt.c(restartComposer, modifier);
            ComposeUiNode.companion.getClass();
            LayoutNode.Constructor constructor = ComposeUiNode.Companion.constructor;
            restartComposer.B();
            if (restartComposer.O) {
                restartComposer.N(constructor);
            } else {
                restartComposer.s();
            }
            Updater.set(restartComposer, measurePolicy, ComposeUiNode.Companion.setMeasurePolicy);
            Updater.set(restartComposer, localMap, ComposeUiNode.Companion.setResolvedCompositionLocals);
            ComposeUiNode.Companion.CompositeKeyHashSetter setKeyHash = ComposeUiNode.Companion.setCompositeKeyHash;
            if (restartComposer.O || !Intrinsics.areEqual(restartComposer.i(), keyHash)) {
                ComposeNodeHelper.setCompositeKeyHash(keyHash, restartComposer, keyHash, setKeyHash);
            }
            Updater.set(restartComposer, materialized, ComposeUiNode.Companion.setModifier);
            String title = StringResources.stringResource(2131952926, restartComposer);
            FillElement fillWidth = SizeKt.a;
            Texts.sectionTitle(0, 0, 6, 60, 0L, restartComposer, fillWidth, title, null);
            restartComposer.L(917176175);
            // This test matches the content lambda's two branches. If neither condition holds, the
            // lambda would have nothing to show, so the surface is left out entirely.
            if (showAddCard || selectedCard != null) {
                Surfaces.surface(CardStyle.styled(fillWidth), AppShapes.shapes.cardShape, ThemeColors.white, 0L, null, 0,
                        ComposableLambdas.rememberComposableLambda(2047312505, new Function2() {
                    @Override
                    public final Object invoke(Object composerArg, Object changedArg) {
                        Composer content = (Composer) composerArg;
                        // The content lambda has its own flags: low bits equal to 2, together with
                        // C() returning true, skip it, as in the outer functions.
                        if ((((Number) changedArg).intValue() & 3) == 2 && content.C()) {
                            content.f();
                        } else if (showAddCard) {
                            content.L(-1343687384);
                            // showAddCard is tested first, so when both conditions hold the
                            // add-card button is shown instead of the card. changed 6 fills the
                            // modifier slot, so AddCardButton does not compare the modifier.
                            // defaults 2 with a null onClick makes AddCardButton substitute its
                            // own DefaultActionLambda, so this button does not run
                            // onClickSelectPaymentMethod.
                            PaymentCardComponents.AddCardButton(6, 2, content,
                                    PaddingKt.f(SizeKt.a, AppDimens.spacing), null);
                            content.z();
                        } else {
                            content.L(-1343453210);
                            WalletCard card = selectedCard;
                            // In this branch showAddCard is false, so the outer test only passed
                            // because selectedCard was non-null. The check still guards the
                            // captured value.
                            if (card != null) {
                                PaymentCardComponents.SelectedCreditCardRow(PaddingKt.f(SizeKt.a, AppDimens.spacing),
                                        card, content, 6);
                                Unit unused = Unit.INSTANCE;
                            }
                            content.z();
                        }
                        return Unit.INSTANCE;
                    }
                }, restartComposer), restartComposer, 1769856, 24);
            }
            restartComposer.V(false);
            restartComposer.L(5004770);
            // The InvokeLambda wrapper is rebuilt only when the onClick slot holds 2048 (the value
            // written when n(onClickSelectPaymentMethod) returned true) or when i() returns
            // Composer.Companion.a. With 1024 in the slot, the object from i() is used as it is.
            int onClickChanged = (dirtyAll & 0x1c00) == 2048 ? 1 : 0;
            Object clickHandler = restartComposer.i();
            if (onClickChanged != 0 || clickHandler == Composer.Companion.a) {
                clickHandler = new InvokeLambda(5, onClickSelectPaymentMethod);
                restartComposer.A(clickHandler);
            }
            Function0 onRowClick = (Function0) clickHandler;
            restartComposer.V(false);
            // onRowClick is attached to the full-width fill through d_2.b, and this row's content
            // is the shared PaymentComposables.selectPaymentMethodContent.
            Surfaces.surface(CardStyle.styled(androidx.compose.foundation.d_2.b(7, fillWidth, null, onRowClick, false)),
                    AppShapes.shapes.rowShape, ThemeColors.white, 0L, null, 0,
                    PaymentComposables.selectPaymentMethodContent, restartComposer, 1769856, 24);
            restartComposer.V(true);
        }
        RecomposeScopeImpl scope = restartComposer.X();
        if (scope != null) {
            // The replay object keeps all four arguments and the caller's original changed bits.
            scope.d = new PaymentMethodSectionRecompose(modifier, selectedCard, showAddCard, onClickSelectPaymentMethod, changed);
        }
    }

    /**
     * Builds the same row as SelectedCardRow, but with two other string resources for CardInfo.
     * Here the card is checked for null up front, and the replay object is a RecomposeLambda. The
     * brand-icon mapping duplicates SelectedCardRow's, so changes must be made in both places.
     */
    public static final void SelectedCreditCardRow(Modifier modifier, WalletCard selectedCreditCard, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(selectedCreditCard, "selectedCreditCard");
        ComposerImpl restartComposer = composer.x(-790841362);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.n(selectedCreditCard) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && restartComposer.C()) {
            restartComposer.f();
        } else {
            BiasAlignment.Vertical verticalAlignment = Alignment.Companion.centerVertically;
            Arrangement.Horizontal horizontalArrangement = Arrangement.start;
            RowMeasurePolicy measurePolicy = Rows.rowMeasurePolicy(Arrangement.spacedBy(AppDimens.spacing), verticalAlignment, restartComposer, 54);
            int keyHash = restartComposer.P;
            x0_2 localMap = restartComposer.R();
            Modifier materialized = ComposedModifierKt.c(restartComposer, modifier);
            ComposeUiNode.companion.getClass();
            LayoutNode.Constructor constructor = ComposeUiNode.Companion.constructor;
            restartComposer.B();
            if (restartComposer.O) {
                restartComposer.N(constructor);
            } else {
                restartComposer.s();
            }
            Updater.set(restartComposer, measurePolicy, ComposeUiNode.Companion.setMeasurePolicy);
            Updater.set(restartComposer, localMap, ComposeUiNode.Companion.setResolvedCompositionLocals);
            ComposeUiNode.Companion.CompositeKeyHashSetter setKeyHash = ComposeUiNode.Companion.setCompositeKeyHash;
            if (restartComposer.O || !Intrinsics.areEqual(restartComposer.i(), keyHash)) {
                ComposeNodeHelper.setCompositeKeyHash(keyHash, restartComposer, keyHash, setKeyHash);
            }
            Updater.set(restartComposer, materialized, ComposeUiNode.Companion.setModifier);
            // Map the card type to its brand icon
            CardType.VirtualCardType virtualType = CardType.VirtualCardType.INSTANCE;
            CardType cardType = selectedCreditCard.cardType;
            CardBrandIcon brandIcon;
            if (Intrinsics.areEqual(cardType, virtualType)) {
                brandIcon = CardBrandIcon.VISA;
            } else if (Intrinsics.areEqual(cardType, CardType.DebitCardType.INSTANCE)) {
                brandIcon = CardBrandIcon.MASTER;
            } else if (Intrinsics.areEqual(cardType, CardType.PrepaidCardType.INSTANCE)) {
                brandIcon = CardBrandIcon.UNION;
            } else {
                if (!Intrinsics.areEqual(cardType, CardType.CreditCardType.INSTANCE)) {
                    throw new NoWhenBranchMatchedException(0);
                }
                brandIcon = CardBrandIcon.AMEX;
            }
            Painter painter = PainterResources.painterResource(brandIcon.iconRes, restartComposer, 0);
            ContentScale.Companion.Crop contentScale = ContentScale.Companion.crop;
            Modifier sizeModifier = SizeKt.i(Modifier.Companion.g, 60);
            RoundedCornerShape shape = CornerShapes.rounded;
            Images.image(painter, "credit_card_image",
                    Borders.border(BackgroundKt.b(Clips.clip(sizeModifier, shape), ThemeColors.white, RectangleShapes.rectangle), 1, ThemeColors.muted, shape),
                    null, contentScale, 0.0F, null, restartComposer, 24624, 104);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // As in SelectedCardRow, only the card's slot (0x70) is passed to CardInfo.
            CardInfo.cardInfo(new LayoutWeightElement(FloatRanges.coerceAtMost(1.0F, Float.MAX_VALUE), true), selectedCreditCard,
                    StringResources.stringResource(2131952892, restartComposer),
                    StringResources.stringResource(2131952893, restartComposer), restartComposer, dirty & 0x70);
            restartComposer.V(true);
        }
        RecomposeScopeImpl scope = restartComposer.X();
        if (scope != null) {
            scope.d = new RecomposeLambda(changed, 4, modifier, selectedCreditCard);
        }
    }

    /**
     * A row with a fixed icon and a fixed label, where the label is weighted to fill the rest.
     * changed and defaults come first in the parameter list. Bit 2 of defaults means onClick was
     * not supplied: the passed value is then ignored, and a DefaultActionLambda kept through i()
     * and A() is used instead.
     */
    public static final void AddCardButton(int changed, int defaults, Composer composer, Modifier modifier, Function0 onClick) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        ComposerImpl restartComposer = composer.x(-1854394223);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int onClickDefaulted = defaults & 2;
        Function0 currentOnClick;
        if (onClickDefaulted != 0) {
            // A defaulted onClick gets 0x30 in its slot without any comparison. This counts as
            // unchanged in the skip test (0x30 & 0x13 = 0x10) and does not trigger the
            // click-wrapper rebuild (0x30 & 0x70 = 48, not 32).
            dirty |= 0x30;
            currentOnClick = onClick;
        } else if ((changed & 0x30) == 0) {
            currentOnClick = onClick;
            dirty |= restartComposer.n(onClick) ? 32 : 16;
        } else {
            currentOnClick = onClick;
        }
        // For example, changed 0, K(modifier) false and onClick defaulted give 2 | 0x30 = 50.
        // Since 50 & 0x13 = 18, the body may be skipped.
        if ((dirty & 0x13) == 18 && restartComposer.C()) {
            restartComposer.f();
        } else {
            Composer.Companion.a empty = Composer.Companion.a;
            // The default action is built with DefaultActionLambda(2) only when i() returns
            // Composer.Companion.a, and is then stored with A(). Otherwise, whatever i() returns
            // is used as the action.
            if (onClickDefaulted != 0) {
                restartComposer.L(1849434622);
                Object defaultOnClick = restartComposer.i();
                if (defaultOnClick == empty) {
                    defaultOnClick = new DefaultActionLambda(2);
                    restartComposer.A(defaultOnClick);
                }
                currentOnClick = (Function0) defaultOnClick;
                restartComposer.V(false);
            }
            restartComposer.L(5004770);
            // The ClickActionLambda is rebuilt when onClick's slot is exactly 32 or when i()
            // returns Composer.Companion.a. It wraps currentOnClick, so when defaults bit 2 is set
            // it wraps the default action, not the argument.
            int onClickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object clickHandler = restartComposer.i();
            if (onClickChanged != 0 || clickHandler == empty) {
                clickHandler = new ClickActionLambda(1, currentOnClick);
                restartComposer.A(clickHandler);
            }
            Function0 onRowClick = (Function0) clickHandler;
            restartComposer.V(false);
            // onRowClick is attached to the caller's modifier through d_2.b. That combined
            // modifier, not modifier alone, is what gets set on the row node.
            Modifier clickableModifier = androidx.compose.foundation.d_2.b(7, modifier, null, onRowClick, false);
            BiasAlignment.Vertical verticalAlignment = Alignment.Companion.centerVertically;
            Arrangement.Horizontal horizontalArrangement = Arrangement.start;
            RowMeasurePolicy measurePolicy = Rows.rowMeasurePolicy(Arrangement.spacedBy(AppDimens.spacing), verticalAlignment, restartComposer, 54);
            int keyHash = restartComposer.P;
            x0_2 localMap = restartComposer.R();
            Modifier materialized = ComposedModifierKt.c(restartComposer, clickableModifier);
            ComposeUiNode.companion.getClass();
            LayoutNode.Constructor constructor = ComposeUiNode.Companion.constructor;
            restartComposer.B();
            if (restartComposer.O) {
                restartComposer.N(constructor);
            } else {
                restartComposer.s();
            }
            Updater.set(restartComposer, measurePolicy, ComposeUiNode.Companion.setMeasurePolicy);
            Updater.set(restartComposer, localMap, ComposeUiNode.Companion.setResolvedCompositionLocals);
            ComposeUiNode.Companion.CompositeKeyHashSetter setKeyHash = ComposeUiNode.Companion.setCompositeKeyHash;
            if (restartComposer.O || !Intrinsics.areEqual(restartComposer.i(), keyHash)) {
                ComposeNodeHelper.setCompositeKeyHash(keyHash, restartComposer, keyHash, setKeyHash);
            }
            Updater.set(restartComposer, materialized, ComposeUiNode.Companion.setModifier);
            // The icon and the label both come from fixed resources, so only the modifier and the
            // click behaviour vary between calls.
            Painter painter = PainterResources.painterResource(2131231282, restartComposer, 6);
            ContentScale.Companion.Crop contentScale = ContentScale.Companion.crop;
            Modifier sizeModifier = SizeKt.i(Modifier.Companion.g, 60);
            RoundedCornerShape shape = CornerShapes.rounded;
            Images.image(painter, "credit_card_image",
                    Borders.border(BackgroundKt.b(Clips.clip(sizeModifier, shape), ThemeColors.white, RectangleShapes.rectangle), 1, ThemeColors.muted, shape),
                    null, contentScale, 0.0F, null, restartComposer, 24624, 104);
            String label = StringResources.stringResource(2131952934, restartComposer);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill set to true lets the label take the width left beside the icon.
            Texts.bodyText(new LayoutWeightElement(FloatRanges.coerceAtMost(1.0F, Float.MAX_VALUE), true), label, 0, 0, 0L, restartComposer, 0, 28);
            restartComposer.V(true);
        }
        RecomposeScopeImpl scope = restartComposer.X();
        if (scope != null) {
            // The replay captures currentOnClick, which after a full pass may be the default
            // action, together with the original defaults. A replay therefore still treats onClick
            // as defaulted.
            scope.d = new AddCardButtonLambda(changed, defaults, modifier, currentOnClick);
        }
    }
}
