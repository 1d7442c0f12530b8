/*
 * Builds the body used by GoRoyalScreenKt: a column, padded by the Scaffold's ContentPadding and
 * centred horizontally, holding a loading indicator, a medium gap, a logo image and a line of
 * text. Unlike the item holders elsewhere, GoRoyalLogoItem emits its column node by hand. It picks
 * a measure policy, then sets the policy, local map, key hash and modifier on the node, draws the
 * children, and closes with H().
 */
package app.brandpage;

import alignment.Alignment;
import alignment.AlignmentBias;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.Modifier;

import app.fonts.ComposeUpdater;
import app.layout.box.Arrangement;
import app.layout.box.BoxLayout;
import app.layout.box.ContentPadding;
import app.layout.box.MeasurePolicy;
import app.overscroll.IconButtonHelper;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.ui.base.LoadingIndicatorKt;

import composehelpers.ComposeRecomposer;

import composelambda.ComposableLambda;

import composeutil.ComposerUtils;

import core.Unit;

import functions.Function3;

import jvminternal.Intrinsics;

import painter.PainterResources;

import resources.StringResourcesKt;

import spacing.Spacers;

import uinode.KeyHashSetter;
import uinode.NodeFactory;
import uinode.UiNode;

public final class LogoComposables {
    public static final ComposableLambda logoContent;

    public static final class GoRoyalLogoItem implements Function3 {
        public static final GoRoyalLogoItem instance = new GoRoyalLogoItem();

        @Override
        public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
            ContentPadding paddingValues = (ContentPadding) paddingArg;
            Composer composer = (Composer) composerArg;
            int intValue = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
            // The padding owns bits 2 and 4; when the caller left both clear, K(paddingValues)
            // adds 4 or 2. Skipping needs the result masked by 0x13 to equal 18. Example: changed
            // 16 with K false gives 18, which skips if C() is true. K true gives 20, which masks
            // to 16, so the column is drawn.
            if ((((intValue & 6) == 0 ? intValue | (composer.K(paddingValues) ? 4 : 2) : intValue) & 0x13) == 18
                    && composer.C()) {
                composer.f();
            } else {
                Modifier.Companion companion = Modifier.Companion.g;
                // The padding comes before SizeKt.a in the chain, and the same padded modifier is
                // what the node receives through setModifier.
                Modifier modifier = PaddingKt.e(companion, paddingValues).g(SizeKt.a);
                AlignmentBias.Horizontal horizontalAlignment = Alignment.Companion.centerHorizontally;
                MeasurePolicy measurePolicy = BoxLayout.columnMeasurePolicy(Arrangement.top, horizontalAlignment,
                        composer, 48);
                int keyHash = composer.D();
                x0_2 localMap = composer.r();
                Modifier materialized = androidx.compose.ui.c_2.c(composer, modifier);
                UiNode.companion.getClass();
                NodeFactory factory = UiNode.Companion.constructor;
                // The node can only be emitted when I() returns an Applier; any other result goes
                // to invalidApplier instead of emitting.
                if (!(composer.I() instanceof Applier)) {
                    ComposerUtils.invalidApplier();
                    throw null;
                }
                // Emit the column node, creating it when inserting and reusing it otherwise
                composer.B();
                if (composer.q()) {
                    composer.N(factory);
                } else {
                    composer.s();
                }
                ComposeUpdater.set(composer, measurePolicy, UiNode.Companion.setMeasurePolicy);
                ComposeUpdater.set(composer, localMap, UiNode.Companion.setLocalMap);
                KeyHashSetter keyHashSetter = UiNode.Companion.setKeyHash;
                // The key hash is applied when q() is true or the value read from i() differs from
                // keyHash, so an unchanged hash on a later pass is not set again.
                if (composer.q() || !Intrinsics.areEqual(composer.i(), keyHash)) {
                    ComposeRecomposer.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                }
                ComposeUpdater.set(composer, materialized, UiNode.Companion.setModifier);
                // The children are emitted between the node setup and H() in a fixed order:
                // indicator, spacingMedium gap, logo image, then text padded by the same spacing.
                LoadingIndicatorKt.LoadingIndicator(0.0F, 0, 7, 0L, composer, null);
                float spacing = AppDimens.spacingMedium;
                Spacers.space(composer, SizeKt.i(companion, spacing));
                IconButtonHelper.drawImage(PainterResources.painterResource(2131231257, composer, 6), "goroyal_logo",
                        null, null, null, 0.0F, null, composer, 48, 124);
                TextComposables.showTextDefault(StringResourcesKt.withLocal(PaddingKt.f(companion, spacing),
                        StringResourcesKt.currentLocal(composer)), StringResourcesKt.stringResource(2131952260, composer),
                        0, 0, 0L, composer, 0);
                composer.H();
            }
            return Unit.INSTANCE;
        }
    }

    static {
        GoRoyalLogoItem logoItem = GoRoyalLogoItem.instance;
        logoContent = new ComposableLambda(1839756045, logoItem, false);
    }
}
