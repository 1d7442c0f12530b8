/*
 * Provides two restartable composables for wallet cards. CreditCardSummary lays out a status
 * badge, the card number and the expiry date in a column. CreditCardRow passes a CardRowContent
 * built from its arguments as the content of a card with the medium shape and White color. Both
 * compute a dirty bitmask from the caller's changed flags and their own argument checks, and skip
 * the body when nothing changed. Afterwards, both store an object holding all arguments on the
 * scope returned by restartComposer.X().
 */
package app.payment4;

import align.AlignmentSet;
import align.BiasAlign;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.soldato.CardStatus;
import app.soldato.WalletCard;
import app.theme.AppDimens;
import app.theme.AppShapes;
import app.theme.ThemeColors;

import draw.ClipModifiers;

import function.OneArgFunction;

import intrinsic.Checks;

import lambda.ComposableLambdas;

import layouts.Arrangements;
import layouts.BoxLayouts;
import layouts.ColumnLayouts;
import layouts.ColumnPolicy;

import material.Cards;

import measure.LayoutPolicy;

import app.wallet.PageSelectHandler;

import shape.CornerShapes;

import app.settings.ui.TextComposables;

import uihelpers.ColorHelper;
import uihelpers.KeyHashHelper;

import uinode.LayoutNodes;
import uinode.UiNode;

import app.fonts.ComposeUpdater;

public final class PaymentComponents {
    /**
     * The badge and text color depend only on creditCard.cardStatus. ActiveStatus shows a
     * defaultString badge, and ClosedStatus shows an expiredString badge with Error-colored text.
     * Any other status shows no badge and uses Background-colored text.
     */
    public static final void CreditCardSummary(Modifier modifier, WalletCard creditCard, String defaultString, String expiredString,
            Composer composer, int changed) {
        Checks.checkParameter(modifier, "modifier");
        Checks.checkParameter(creditCard, "creditCard");
        Checks.checkParameter(defaultString, "defaultString");
        Checks.checkParameter(expiredString, "expiredString");
        ComposerImpl restartComposer = composer.x(608053734);
        int dirty;
        // Each parameter owns a two-bit slot in changed: 6, 0x30, 0x180 and 0xc00. A zero slot
        // carries no information from the caller, so it gets the higher bit when the
        // restartComposer check returns true and the lower bit otherwise; for example, modifier
        // gets 4 or 2.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.n(creditCard) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.K(defaultString) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.K(expiredString) ? 2048 : 1024;
        }
        // 0x493 covers bit 1 and the lower bit of every slot. The body is skipped only when these
        // equal 1170 (2+16+128+1024) and restartComposer.C() is true. With changed 0 and all four
        // checks false, dirty is 1170. If the creditCard check is true, dirty has 32 instead of
        // 16, the masked value is 1154 and the body runs.
        if ((dirty & 0x493) == 1170 && restartComposer.C()) {
            restartComposer.f();
        } else {
            CardStatus.ClosedStatus closedStatus = CardStatus.ClosedStatus.INSTANCE;
            CardStatus cardStatus = creditCard.cardStatus;
            long textColor = Checks.areEqual(cardStatus, closedStatus) ? ThemeColors.Error : ThemeColors.Background;
            Arrangements.HorizontalArrangement start = Arrangements.start;
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.spacedBy(AppDimens.Regular),
                    AlignmentSet.Companion.start, restartComposer, 6);
            // Here the key hash and locals come from restartComposer.P and restartComposer.R(),
            // restartComposer.O chooses between N(constructor) and s(), and no applier check is
            // made.
            int keyHash = restartComposer.P;
            x0_2 localMap = restartComposer.R();
            Modifier materialized = ComposedModifierKt.c(restartComposer, modifier);
            UiNode.shared.getClass();
            LayoutNodes.Factory constructor = UiNode.Companion.constructor;
            restartComposer.B();
            if (restartComposer.O) {
                restartComposer.N(constructor);
            } else {
                restartComposer.s();
            }
            UiNode.Companion.MeasurePolicySetter setMeasurePolicy = UiNode.Companion.setMeasurePolicy;
            ComposeUpdater.set(restartComposer, columnPolicy, setMeasurePolicy);
            UiNode.Companion.CompositionLocalsSetter setCompositionLocals = UiNode.Companion.setCompositionLocals;
            ComposeUpdater.set(restartComposer, localMap, setCompositionLocals);
            UiNode.Companion.KeyHashSetter setKeyHash = UiNode.Companion.setKeyHash;
            if (restartComposer.O || !Checks.areEqual(restartComposer.i(), keyHash)) {
                KeyHashHelper.applyKeyHash(keyHash, restartComposer, keyHash, setKeyHash);
            }
            UiNode.Companion.ModifierSetter setModifier = UiNode.Companion.setModifier;
            ComposeUpdater.set(restartComposer, materialized, setModifier);
            // isDefault is true only for ActiveStatus, so the two badges are never shown together.
            boolean isDefault = Checks.areEqual(cardStatus, CardStatus.ActiveStatus.INSTANCE);
            BiasAlign topStart = AlignmentSet.Companion.topStart;
            Modifier.Companion modifierCompanion = Modifier.Companion.g;
            if (isDefault) {
                // Badge for the default card
                restartComposer.L(-1904881236);
                long badgeColor = ThemeColors.Primary;
                // The badge uses Primary text on Primary at 0.1 alpha, with a 4-radius rounded
                // shape for both the background and the clip.
                long badgeBackground = ColorHelper.withAlpha(0.1F, badgeColor);
                float cornerRadius = 4;
                Modifier badgeModifier = ClipModifiers.clip(androidx.compose.foundation.layout.g_2.f(BackgroundKt.b(modifierCompanion,
                        badgeBackground, CornerShapes.rounded(cornerRadius)), AppDimens.Small), CornerShapes.rounded(cornerRadius));
                LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(topStart, false);
                int boxKeyHash = restartComposer.P;
                x0_2 boxLocalMap = restartComposer.R();
                Modifier boxModifier = ComposedModifierKt.c(restartComposer, badgeModifier);
                restartComposer.B();
                if (restartComposer.O) {
                    restartComposer.N(constructor);
                } else {
                    restartComposer.s();
                }
                ComposeUpdater.set(restartComposer, boxPolicy, setMeasurePolicy);
                ComposeUpdater.set(restartComposer, boxLocalMap, setCompositionLocals);
                if (restartComposer.O || !Checks.areEqual(restartComposer.i(), boxKeyHash)) {
                    KeyHashHelper.applyKeyHash(boxKeyHash, restartComposer, boxKeyHash, setKeyHash);
                }
                ComposeUpdater.set(restartComposer, boxModifier, setModifier);
                // dirty >> 3 & 0x70 moves defaultString's 0x180 slot down to 0x30, the slot of
                // labelText's second argument. For example, 256 from a changed defaultString
                // becomes 32; 0x180000 is added as is.
                TextComposables.labelText(null, defaultString, 0, 0, null, null, badgeColor, restartComposer,
                        dirty >> 3 & 0x70 | 0x180000, 61);
                restartComposer.V(true);
                restartComposer.V(false);
            } else if (Checks.areEqual(cardStatus, closedStatus)) {
                // Badge for an expired card
                restartComposer.L(-1904483506);
                // The expired badge uses Highlight text on the Scrim background, with the same
                // 4-radius shape and AppDimens.Small argument as the active badge.
                long badgeBackground = ThemeColors.Scrim;
                float cornerRadius = 4;
                Modifier badgeModifier = ClipModifiers.clip(androidx.compose.foundation.layout.g_2.f(BackgroundKt.b(modifierCompanion,
                        badgeBackground, CornerShapes.rounded(cornerRadius)), AppDimens.Small), CornerShapes.rounded(cornerRadius));
                LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(topStart, false);
                int boxKeyHash = restartComposer.P;
                x0_2 boxLocalMap = restartComposer.R();
                Modifier boxModifier = ComposedModifierKt.c(restartComposer, badgeModifier);
                restartComposer.B();
                if (restartComposer.O) {
                    restartComposer.N(constructor);
                } else {
                    restartComposer.s();
                }
                ComposeUpdater.set(restartComposer, boxPolicy, setMeasurePolicy);
                ComposeUpdater.set(restartComposer, boxLocalMap, setCompositionLocals);
                if (restartComposer.O || !Checks.areEqual(restartComposer.i(), boxKeyHash)) {
                    KeyHashHelper.applyKeyHash(boxKeyHash, restartComposer, boxKeyHash, setKeyHash);
                }
                ComposeUpdater.set(restartComposer, boxModifier, setModifier);
                TextComposables.labelText(null, expiredString, 0, 0, null, null, ThemeColors.Highlight, restartComposer,
                        dirty >> 6 & 0x70 | 0x180000, 61);
                restartComposer.V(true);
                restartComposer.V(false);
            } else {
                // Even with no badge, this branch calls L with its own key and V(false), matching
                // the calls made by the other two branches.
                restartComposer.L(-1904152922);
                restartComposer.V(false);
            }
            FillElement fillWidth = SizeKt.a;
            TextComposables.bodyText(fillWidth, creditCard.cardNumber, 0, null, null, null, 0, textColor, restartComposer, 6, 124);
            TextComposables.bodyText(fillWidth, creditCard.expiryDate, 0, null, null, null, 0, textColor, restartComposer, 6, 124);
            restartComposer.V(true);
        }
        // This runs whether or not the body was skipped, and the stored object captures the
        // caller's original changed value rather than dirty.
        RecomposeScopeImpl scope = restartComposer.X();
        if (scope != null) {
            scope.d = new CreditCardSummaryLambda(modifier, creditCard, defaultString, expiredString, changed);
        }
    }

    public static final void CreditCardRow(Modifier modifier, WalletCard creditCard, PageSelectHandler pageSelectHandler,
            OneArgFunction onClickDefault, boolean selected, Composer composer, int changed) {
        Checks.checkParameter(modifier, "modifier");
        Checks.checkParameter(onClickDefault, "onClickDefault");
        ComposerImpl restartComposer = composer.x(1526283259);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.n(creditCard) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.n(pageSelectHandler) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.n(onClickDefault) ? 2048 : 1024;
        }
        // selected is checked with restartComposer.d and uses the 0x6000 slot (16384 or 8192).
        // modifier and onClickDefault are parameter-checked, but creditCard and pageSelectHandler
        // are not.
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.d(selected) ? 16384 : 8192;
        }
        // The body is skipped only when dirty & 0x2493 equals 9362 (2+16+128+1024+8192) and
        // restartComposer.C() is true.
        if ((dirty & 0x2493) == 9362 && restartComposer.C()) {
            restartComposer.f();
        } else {
            // The content lambda is built by ComposableLambdas.remember under a fixed key. dirty &
            // 0xe passes modifier's slot through to the card, joined with 0x1b0180.
            Cards.card(modifier, AppShapes.shapes.medium, ThemeColors.White, 0L, null, 0,
                    ComposableLambdas.remember(1986728696, new CardRowContent(creditCard, selected, pageSelectHandler, onClickDefault),
                            restartComposer), restartComposer, dirty & 0xe | 0x1b0180, 24);
        }
        // As in CreditCardSummary, the scope object captures every argument and the original
        // changed value.
        RecomposeScopeImpl scope = restartComposer.X();
        if (scope != null) {
            scope.d = new CreditCardRowLambda(modifier, creditCard, pageSelectHandler, onClickDefault, selected, changed);
        }
    }
}
