/*
 * Composable content that draws a horizontal row holding a fixed icon followed by a text label.
 * The row node is emitted by hand: its measure policy, locals, key hash and modifier are set in
 * order, then the two children are added and the node is closed.
 */
package app.redeem;

import alignment.AxisAlignment;
import alignment.LayoutAlignment;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import applier.ComposerUtils;

import composite.ComposeRecomposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import layout.Arrangements;
import app.layout.box.MeasuredLayout;
import app.layout.box.RowColumnMeasure;
import app.layout.box.TopAppBarScope;

import node.ComposeNode;
import node.LayoutNodes;

import app.overscroll.IconButtonHelper;

import painter.PainterResources;

import app.settings.ui.TextComposables;

import app.theme.AppDimens;

import app.fonts.ComposeUpdater;

public final class LoadingIndicatorRow implements Function3 {
    /**
     * Label drawn after the icon.
     */
    public final String text;

    public LoadingIndicatorRow(String text) {
        this.text = text;
    }

    /**
     * Receives the scope, the composer and the change flags.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        TopAppBarScope scope = (TopAppBarScope)p1;
        Composer composer = (Composer)p2;
        int flags = ((Number)p3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$RedeemByPointInfoRow");
        // Flags 16 with a skipping composer end the group without drawing; flags 17 draw the row.
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier.Companion companion = Modifier.Companion;
        AxisAlignment.Vertical vertical = LayoutAlignment.Defaults.vertical;
        Arrangements.HorizontalArrangement arrangement = Arrangements.horizontal;
        // Children are spaced by the item spacing and use the default vertical alignment.
        MeasuredLayout measuredLayout = RowColumnMeasure.measure(Arrangements.spacedBy(AppDimens.itemSpacing), vertical, composer, 54);
        // These values are taken before the node starts so they belong to this position in the
        // composition.
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
        ComposeNode.Companion.getClass();
        LayoutNodes.ComposeNodeFactory factory = ComposeNode.ComposeUiNodeCompanion.Constructor;
        // The row node can only be emitted into a UI applier.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposerUtils.invalidApplier();
            throw null;
        }
        // Creates the node on first composition and reuses it afterwards.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        // The measure policy is set first, before locals, key hash and modifier.
        ComposeUpdater.set(composer, measuredLayout, ComposeNode.ComposeUiNodeCompanion.SetMeasurePolicy);
        ComposeUpdater.set(composer, localMap, ComposeNode.ComposeUiNodeCompanion.SetResolvedCompositionLocals);
        ComposeNode.ComposeUiNodeCompanion.KeyHashSetter setter = ComposeNode.ComposeUiNodeCompanion.SetCompositeKeyHash;
        // The key hash is written on insert or when it differs from the remembered value.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeRecomposer.updateCompositeKeyHash(keyHash, composer, keyHash, setter);
        }
        ComposeUpdater.set(composer, modifier, ComposeNode.ComposeUiNodeCompanion.SetModifier);
        // The icon has an empty content description.
        IconButtonHelper.Icon(PainterResources.painterResource(2131231138, composer, 6), "", null, null, null, 0.0f, null, composer, 48, 124);
        String label = this.text;
        // The label follows the icon inside the same row.
        TextComposables.showTextFull(null, label, 0, null, null, null, 0, 0L, composer, 0, 253);
        // Closes the row so that later content is not added to it.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
