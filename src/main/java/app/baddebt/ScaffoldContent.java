/*
 * Scaffold body content that builds a top-aligned, horizontally centred column holding a header
 * spacer, an image, a headline and a body text. The column fills the available space and is inset
 * by the scaffold's paddingValues. It is then adjusted with AppDimens.screenPadding through
 * PaddingKt.h. The column node is emitted by hand and closed after its children.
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
 * A stateless singleton; ScaffoldLambdas wraps it as its single content lambda.
 */
public final class ScaffoldContent implements Function3 {
    public static final ScaffoldContent INSTANCE = new ScaffoldContent();

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        ContentPadding paddingValues = (ContentPadding) o1;
        Composer composer = (Composer) o2;
        int flags = ((Number) o3).intValue();

        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");

        // With bits 1–2 both clear, the caller left the padding's change state open. The composer
        // then checks it and ORs in 4 if it changed or 2 if it did not.
        if ((flags & 6) == 0) {
            flags |= composer.changed(paddingValues) ? 4 : 2;
        }
        // A skip needs flags & 19 to equal 18. For example, a caller passing 16 with equal padding
        // reaches 18 and may skip, while different padding gives 20 & 19 = 16, which recomposes.
        if ((flags & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
            FillElement fillElement = SizeKt.a;
            // The scaffold's insets are applied before the screenPadding adjustment, so the latter
            // works within the inset area.
            Modifier padded = PaddingKt.padding(fillElement, paddingValues);
            Modifier paddedModifier = PaddingKt.h(padded, AppDimens.screenPadding, 0.0f, 2);
            MeasurePolicy measurePolicy = BoxLayout.columnMeasurePolicy(Arrangements.Top, Alignments.Defaults.CenterHorizontally, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            x0_2 currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeNode.companion.getClass();
            LayoutNode.Factory factory = ComposeNode.ComposeUiNodeCompanion.Constructor;
            // Emitting outside an Applier calls throwIllegalApplier, and the trailing throw null
            // guarantees execution stops.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposerUtils.throwIllegalApplier();
                throw null;
            }
            composer.startReusableNode();
            // The node is created only during insertion; otherwise the composer steps onto the
            // existing node.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeNode.ComposeUiNodeCompanion.SetMeasurePolicy);
            ComposeUpdater.set(composer, currentCompositionLocalMap, ComposeNode.ComposeUiNodeCompanion.SetCompositionLocals);
            ComposeNode.ComposeUiNodeCompanion.CompositeKeyHashSetter setCompositeKeyHash = ComposeNode.ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The key hash update runs for a new node or a changed hash, so unchanged passes skip
            // it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeRecomposer.updateNode(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(composer, composed, ComposeNode.ComposeUiNodeCompanion.SetModifier);
            SpacerKt.Spacer(composer, SizeKt.i(companion, AppDimens.headerSpacing));
            IconButtonHelper.image(PainterResources.painterResource(2131231087, composer, 6), "", null, null, null, 0.0f, null, composer, 48, 124);
            // The returned text is shown as the full-width headline, and the next call supplies
            // the body text the same way.
            String string = MallIntrinsicMeasure.mallTitle(companion, 12, composer, 2131951990, composer);
            TextComposables.headlineText(fillElement, string, 3, 0, 0L, null, null, false, composer, 6, 248);
            String string2 = MallIntrinsicMeasure.mallTitle(companion, AppDimens.screenPadding, composer, 2131951989, composer);
            TextComposables.bodyText(fillElement, string2, 3, null, null, null, 0, 0L, composer, 6, 248);
            // This closes the column opened above, ending its four children.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
