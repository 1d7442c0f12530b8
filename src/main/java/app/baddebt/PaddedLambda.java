/*
 * Scaffold body content that stacks a header spacer, an image, a headline and a body text in a
 * top-aligned, horizontally centred column. The column fills the available space and is inset by
 * the scaffold's paddingValues. It is then adjusted with AppDimens.screenPadding through
 * PaddingKt.h. The column node is emitted by hand and closed with endNode after its four children.
 */
package app.baddebt;

import alignment.Alignments;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import base.Unit;

import common.ComposerUtils;

import functions.Function3;

import app.overscroll.IconButtonHelper;

import intrinsics.Intrinsics;

import layouts.Arrangements;
import app.layout.box.BoxLayout;
import app.layout.box.ContentPadding;
import app.layout.box.MeasurePolicy;

import app.mall.ui.MallIntrinsicMeasure;

import nodes.ComposeRecomposer;

import painters.PainterResources;

import spacer.SpacerKt;

import app.settings.ui.TextComposables;

import app.theme.AppDimens;

import uinode.ComposeNode;
import uinode.LayoutNode;

import app.fonts.ComposeUpdater;

/**
 * A stateless singleton; PreviewLambdas wraps it as the shared content lambda.
 */
public final class PaddedLambda implements Function3 {
    public static final PaddedLambda INSTANCE = new PaddedLambda();

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        ContentPadding paddingValues = (ContentPadding) o1;
        Composer composer = (Composer) o2;
        int flags = ((Number) o3).intValue();

        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");

        // Bits 1–2 describe paddingValues. When both are 0 the caller gave no change information,
        // so the composer compares the value itself and sets 4 for changed or 2 for unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(paddingValues) ? 4 : 2;
        }
        // Skipping needs bit 1 (unchanged), bit 4 set and the force bit clear. For example, flags
        // 16 with unchanged padding becomes 18 and can skip, while changed padding gives 20, and
        // 20 & 19 = 16, so the column is redrawn.
        if ((flags & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
            FillElement fillElement = SizeKt.a;
            // The scaffold's insets are applied first, so the screenPadding adjustment below is
            // measured inside them.
            Modifier padded = PaddingKt.padding(fillElement, paddingValues);
            Modifier size = PaddingKt.h(padded, AppDimens.screenPadding, 0.0f, 2);
            MeasurePolicy measurePolicy = BoxLayout.columnMeasurePolicy(Arrangements.Top, Alignments.Defaults.CenterHorizontally, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            x0_2 currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(composer, size);
            ComposeNode.companion.getClass();
            LayoutNode.Factory factory = ComposeNode.ComposeUiNodeCompanion.Constructor;
            // Emission requires an Applier; otherwise throwIllegalApplier runs and throw null
            // stops execution.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposerUtils.throwIllegalApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is built only while inserting; on recomposition the existing node at this
            // position is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeNode.ComposeUiNodeCompanion.SetMeasurePolicy);
            ComposeUpdater.set(composer, currentCompositionLocalMap, ComposeNode.ComposeUiNodeCompanion.SetCompositionLocals);
            ComposeNode.ComposeUiNodeCompanion.CompositeKeyHashSetter setCompositeKeyHash = ComposeNode.ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The key hash is rewritten only for a new node or when it no longer matches the
            // remembered value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeRecomposer.updateNode(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(composer, composed, ComposeNode.ComposeUiNodeCompanion.SetModifier);
            SpacerKt.Spacer(composer, SizeKt.i(companion, AppDimens.headerSpacing));
            IconButtonHelper.image(PainterResources.painterResource(2131231224, composer, 6), "", null, null, null, 0.0f, null, composer, 48, 124);
            // The returned string fills the full-width headline, and the body text below is built
            // the same way.
            String string = MallIntrinsicMeasure.mallTitle(companion, 12, composer, 2131951993, composer);
            TextComposables.headlineText(fillElement, string, 3, 0, 0L, null, null, false, composer, 6, 248);
            String string2 = MallIntrinsicMeasure.mallTitle(companion, AppDimens.screenPadding, composer, 2131951992, composer);
            TextComposables.bodyText(fillElement, string2, 3, null, null, null, 0, 0L, composer, 6, 248);
            // This closes the column; all four children above belong to it.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
