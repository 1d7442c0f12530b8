/*
 * Composable body that lays out a padded horizontal row containing an icon, a message text from a
 * string resource, and a second icon, spaced by AppDimens.itemSpacing and centred vertically. It
 * follows the Compose node protocol throughout. Work is skipped when the changed bits and the
 * composer allow it. Otherwise a layout node is created on first insertion or reused on
 * recomposition, its measure policy, locals, key hash and modifier are set, the three children are
 * emitted, and the node is closed.
 */
package app.payment.ui4;

import alignment.Alignment;
import alignment.BiasAlignment;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import checks.InlineChecks;

import app.settings.ui.TextComposables;

import keyhash.ComposeRecomposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import app.layout.box.Arrangement;
import layout.Arrangements;
import app.layout.box.MeasuredLayout;
import app.layout.box.RowColumnMeasure;

import app.overscroll.IconButtonHelper;

import node.ComposeNodeFactory;
import node.ComposeUiNodeCompanion;
import node.UiNode;

import painters.PainterResources;

import resources.StringResourcesKt;

import runtime.ApplierErrors;

import app.theme.AppDimens;

import app.fonts.ComposeUpdater;

public final class PaymentMessageContentLambda implements Function2 {
    public static final PaymentMessageContentLambda INSTANCE = new PaymentMessageContentLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only when the low two bits equal 2 and the composer permits it; for example
        // changed = 6 gives 6 & 3 = 2, while changed = 1 gives 1 and forces the row to be emitted.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier rowModifier = androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.layout.i_2.a,
                    AppDimens.horizontalPadding, 12);
            BiasAlignment.Vertical verticalAlignment = Alignment.Companion.centerVertically;
            Arrangement defaultArrangement = Arrangements.horizontalDefault;
            // The row places children with itemSpacing between them and centres them vertically.
            MeasuredLayout measurePolicy = RowColumnMeasure.rowMeasurePolicy(Arrangements.spacedBy(AppDimens.itemSpacing),
                    verticalAlignment, composer, 54);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeNodeFactory nodeFactory = UiNode.Companion.constructor;
            // Nodes can be emitted only under an Applier; otherwise invalidApplier reports the
            // error and the throw ends the call.
            if (!(composer.getApplier() instanceof Applier)) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            // On first composition a fresh node comes from the factory; on later passes the
            // existing node is reused, so the setters below always target the current node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, measurePolicy, UiNode.Companion.setMeasurePolicy);
            ComposeUpdater.set(composer, localMap, UiNode.Companion.setLocals);
            ComposeUiNodeCompanion setKeyHash = UiNode.Companion.setCompositeKeyHash;
            // The key hash is written on insertion, or when the remembered value differs from the
            // current one, which avoids repeating the update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeRecomposer.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, materializedModifier, UiNode.Companion.setModifier);
            IconButtonHelper.icon(PainterResources.painterResource(2131231069, composer, 6), null, null, null, null, 0.0F,
                    null, composer, 48, 124);
            String message = StringResourcesKt.stringResource(2131952927, composer);
            // The constant weight 1 passes this check. The message therefore takes weight 1 and
            // fills the width left over by the two icons.
            if (!(1.0F > 0.0)) {
                InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            TextComposables.bodyText(new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), message,
                    0, 0, 0L, composer, 0, 28);
            IconButtonHelper.icon(PainterResources.painterResource(2131231058, composer, 6), null, null, null, null, 0.0F,
                    null, composer, 48, 124);
            // Closes the row opened by startReusableNode; the icon, text and icon emitted in
            // between become its children.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
