/*
 * Composable functions for the point conversion screen. ConversionList lays out a spaced column
 * with one ConversionItem per list element, ConversionRow shows a partner header above one
 * ConversionItem, and ConversionItem draws a Card whose content is ConversionCardContent. Each
 * function builds a changed-flags value from its int argument and skips its body when the flags
 * and the composer allow. Afterwards it stores a holder (PartnerCardContent, PointListContent or
 * PartnerPickerContent) on the recompose scope, and that holder calls the same function again with
 * the stored arguments. Callbacks flow downward, and ConversionRow wraps onClickInfo in a
 * remembered ValueMapper before handing it to the card.
 */
package app.conversion;

import alignment.Alignment;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.Modifier;

import cards.CardColors;
import cards.CardDefaults;
import cards.CardElevation;
import cards.CardKt;

import checks.Intrinsics;

import core.Unit;

import functions.Function0;
import functions.Function1;

import graphics.ComposeNodeHelper;

import app.content.MerchantHeaderKt;

import java.util.Iterator;
import java.util.List;

import lambdas.ComposableLambdas;

import app.layout.box.Arrangement;
import app.layout.box.BoxLayout;
import app.layout.box.MeasurePolicy;

import app.feedback.ui.ValueMapper;

import node.ComposeNode;
import node.NodeFactories;

import app.advertise.Partner;

import points.PointConversionPartner;

import app.location.ComposeModifiersKt;

import app.fonts.ComposeUpdater;

import app.theme.AppDimens;
import app.theme.DefaultPadding;

public final class ConversionCardsKt {
    /**
     * Draws one partner card. The flags value i2 starts from i; for each parameter whose three-bit
     * group in i is empty, it adds a check result: 4 or 2 for the modifier, 32 or 16 for spacing,
     * 256 or 128 for the partner, 2048 or 1024 for the callback.
     */
    public static final void ConversionItem(Modifier modifier, float f, PointConversionPartner telneRaPartner, Function1 function1, Composer composer, int i) {
        ComposerImpl composerImpl = composer.x(1095479206);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.K(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.j(f) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.n(telneRaPartner) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.n(function1) ? 2048 : 1024;
        }
        // The mask 1171 keeps bit 0 and the lowest bit of each group. The result equals 1170 only
        // when each group holds its false-check value (2, 16, 128, 1024) and bit 0 is clear. For
        // example, a partner check that returns true adds 256, bit 7 stays clear, and the card is
        // drawn.
        if ((i2 & 1171) == 1170 && composerImpl.C()) {
            composerImpl.f();
        } else {
            CardColors colors = CardDefaults.colors(composerImpl);
            // In this function the spacing argument f is used only as the card elevation.
            CardElevation elevation = CardDefaults.elevation(f, composerImpl, 62);
            // i2 & 14 passes the modifier group on to Card's first argument. The value 196608 is
            // 65536 plus 131072, both low bits of the sixth argument's group, which is the content
            // lambda.
            CardKt.Card(modifier, DefaultPadding.Insets.cardShape, colors, elevation, null, ComposableLambdas.composableLambda(-1893490828, new ConversionCardContent(function1, telneRaPartner), composerImpl), composerImpl, i2 & 14 | 196608, 16);
        }
        // The holder stores the caller's i, not i2, so a rerun starts from the caller's flags
        // rather than from the checked ones.
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            scope.d = new PartnerCardContent(modifier, f, telneRaPartner, function1, i);
        }
    }

    /**
     * Column of cards, one for each list element in iteration order, spaced by largeSpacing; an
     * empty list gives a column with no cards. The spacing group is set to 48 without checking f.
     */
    public static final void ConversionList(Modifier modifier, float f, List list, Function1 function1, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(function1, "onClickInfo");
        ComposerImpl composerImpl = composer.x(-1932725802);
        int i2 = i;
        if ((i & 6) == 0) {
            i2 |= composerImpl.K(modifier) ? 4 : 2;
        }
        i2 |= 48;
        if ((i & 384) == 0) {
            i2 |= composerImpl.n(list) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.n(function1) ? 2048 : 1024;
        }
        if ((i2 & 1171) == 1170 && composerImpl.C()) {
            composerImpl.f();
        } else {
            // The given spacing is ignored; items are always laid out with zero spacing.
            f = 0;
            Arrangement.Horizontal start = Arrangement.start;
            MeasurePolicy columnPolicy = BoxLayout.columnMeasurePolicy(Arrangement.spacedBy(AppDimens.largeSpacing), Alignment.Companion.start, composerImpl, 6);
            int keyHash = composerImpl.P;
            x0_2 localMap = composerImpl.R();
            Modifier materialized = androidx.compose.ui.c_2.c(composerImpl, modifier);
            ComposeNode.companion.getClass();
            NodeFactories.ComposeNodeFactory composeNodeFactory = ComposeNode.Companion.factory;
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(composeNodeFactory);
            } else {
                composerImpl.s();
            }
            ComposeUpdater.set(composerImpl, columnPolicy, ComposeNode.Companion.setMeasurePolicy);
            ComposeUpdater.set(composerImpl, localMap, ComposeNode.Companion.setCompositionLocalMap);
            ComposeNode.Companion.SetCompositeKeyHash setCompositeKeyHash = ComposeNode.Companion.setCompositeKeyHash;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), keyHash)) {
                ComposeNodeHelper.setCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(composerImpl, materialized, ComposeNode.Companion.setModifier);
            composerImpl.L(-753115520);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Flags for each item. The spacing and callback groups are copied because they sit
                // at the same positions in both functions, and 6 fills the modifier group for the
                // shared fillElement. The partner group stays empty, so ConversionItem checks each
                // partner itself.
                ConversionItem(androidx.compose.foundation.layout.i_2.a, f, (PointConversionPartner) it.next(), function1, composerImpl, (i2 & 112) | 6 | (i2 & 7168));
            }
            composerImpl.V(false);
            composerImpl.V(true);
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            scope.d = new PointListContent(modifier, f, list, function1, i);
        }
    }

    /**
     * Shows the partner header above a single card. The header is made clickable with a
     * CallbackRunner of kind 0, which passes partner.partnerId to onClickPartner. The card
     * receives onClickInfo wrapped as ValueMapper(1, onClickInfo).
     */
    public static final void ConversionRow(Modifier modifier, PointConversionPartner telneRaPartner, Function1<? super Integer, Unit> function1, Function1<? super String, Unit> function12, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(telneRaPartner, "telneRaPartner");
        Intrinsics.checkNotNullParameter(function1, "onClickPartner");
        Intrinsics.checkNotNullParameter(function12, "onClickInfo");
        ComposerImpl composerImpl = composer.x(1829314235);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.K(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.n(telneRaPartner) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.n(function1) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.n(function12) ? 2048 : 1024;
        }
        if ((i2 & 1171) == 1170 && composerImpl.C()) {
            composerImpl.f();
        } else {
            Arrangement.Horizontal start = Arrangement.start;
            MeasurePolicy columnPolicy = BoxLayout.columnMeasurePolicy(Arrangement.spacedBy(AppDimens.horizontalSpacing), Alignment.Companion.start, composerImpl, 6);
            int keyHash = composerImpl.P;
            x0_2 localMap = composerImpl.R();
            Modifier materialized = androidx.compose.ui.c_2.c(composerImpl, modifier);
            ComposeNode.companion.getClass();
            NodeFactories.ComposeNodeFactory composeNodeFactory = ComposeNode.Companion.factory;
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(composeNodeFactory);
            } else {
                composerImpl.s();
            }
            ComposeUpdater.set(composerImpl, columnPolicy, ComposeNode.Companion.setMeasurePolicy);
            ComposeUpdater.set(composerImpl, localMap, ComposeNode.Companion.setCompositionLocalMap);
            ComposeNode.Companion.SetCompositeKeyHash setCompositeKeyHash = ComposeNode.Companion.setCompositeKeyHash;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), keyHash)) {
                ComposeNodeHelper.setCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(composerImpl, materialized, ComposeNode.Companion.setModifier);
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            composerImpl.L(-1633490746);
            // Precedence reads this as ((i2 & 896) == 256) | n(partner). It is true when the
            // onClickPartner group holds 256 or the partner check returns true, and the | still
            // runs n(partner) every time.
            boolean z = (i2 & 896) == 256 | composerImpl.n(telneRaPartner);
            Object remembered = composerImpl.i();
            Object empty = Composer.Companion.a;
            if (z || remembered == empty) {
                remembered = new CallbackRunner(function1, 0, telneRaPartner);
                composerImpl.A(remembered);
            }
            Function0 onClickPartner = (Function0) remembered;
            composerImpl.V(false);
            Modifier clickable = androidx.compose.foundation.d_2.b(7, fillElement, null, onClickPartner, false);
            Partner partner = telneRaPartner.partner;
            MerchantHeaderKt.showHeader(clickable, partner.partnerName, partner.partnerImageUrl, composerImpl, 0);
            Modifier defaultShadow = ComposeModifiersKt.defaultShadow(fillElement);
            float f = 0;
            composerImpl.L(5004770);
            // The ValueMapper is rebuilt only when the onClickInfo group holds 2048, or on the
            // first pass, when the slot holds the sentinel.
            boolean z2 = (i2 & 7168) == 2048;
            Object remembered2 = composerImpl.i();
            if (z2 || remembered2 == empty) {
                remembered2 = new ValueMapper(1, function12);
                composerImpl.A(remembered2);
            }
            Function1 onClickItem = (Function1) remembered2;
            composerImpl.V(false);
            // (i2 << 3) & 896 moves the partner group from bits 4-6 to bits 7-9, the partner's
            // place in ConversionItem; for example, 32 becomes 256. The 48 fills the spacing
            // group, and the modifier and callback groups are left for ConversionItem to check.
            ConversionItem(defaultShadow, f, telneRaPartner, onClickItem, composerImpl, (i2 << 3) & 896 | 48);
            composerImpl.V(true);
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            scope.d = new PartnerPickerContent(modifier, telneRaPartner, function1, function12, i);
        }
    }
}
