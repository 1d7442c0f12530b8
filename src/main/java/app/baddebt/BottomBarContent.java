/*
 * Draws the bottom-bar body for the payment screen as a column that fills its parent, with items
 * spaced by AppDimens.itemSpacing. The column holds a row with a total label and the formatted
 * total, followed by a pay button. The total is read from totalState each time this runs, and the
 * button's action is a DispatchAction bound to viewModel. Both layout nodes are emitted by hand:
 * create or reuse the node, set the measure policy, the composition locals, the key hash and the
 * modifier, then close it with endNode in reverse order of opening.
 */
package app.baddebt;

import alignment.Alignments;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import base.Unit;

import app.ui.base.ButtonsKt;

import common.ComposerUtils;

import app.parking.contactless.DispatchAction;

import functions.Function0;
import functions.Function3;

import intrinsics.Intrinsics;

import java.text.NumberFormat;

import layouts.Arrangements;
import app.layout.box.BoxLayout;
import app.layout.box.BoxScope;
import app.layout.box.MeasurePolicy;
import app.layout.box.MeasuredLayout;
import app.layout.box.RowColumnMeasure;

import nodes.ComposeRecomposer;

import app.parking.baddebt.PaymentState;

import resources.StringResourcesKt;

import app.settings.ui.TextComposables;

import app.theme.AppDimens;

import uinode.ComposeNode;
import uinode.LayoutNode;

import app.fonts.ComposeUpdater;

/**
 * The composer invokes this with a BoxScope receiver, the Composer and a changed-bits Integer, in
 * that order.
 */
public final class BottomBarContent implements Function3 {
    /**
     * The view model whose instance identity keys the remembered pay action.
     */
    public final PaymentState viewModel;
    /**
     * Its value must be a Number; it is converted to a double before formatting.
     */
    public final p0_2 totalState;

    public BottomBarContent(PaymentState viewModel, p0_2 totalState) {
        this.viewModel = viewModel;
        this.totalState = totalState;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        BoxScope $this$ButtonBottomBar = (BoxScope) o1;
        Composer composer = (Composer) o2;
        int flags = ((Number) o3).intValue();

        // A null receiver throws here, before any node is opened.
        Intrinsics.checkNotNullParameter($this$ButtonBottomBar, "$this$ButtonBottomBar");

        // The group is skipped only when bit 4 is set and the force bit is clear. For example,
        // flags 16 skips when allowed, while 17 or 0 runs the body.
        if ((flags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement matchParent = SizeKt.a;
            Arrangements.Horizontal start = Arrangements.Start;
            // The column arranges its children with the spacing from AppDimens.itemSpacing and
            // aligns them to the start edge.
            MeasurePolicy boxMeasurePolicy = BoxLayout.columnMeasurePolicy(Arrangements.spacedBy(AppDimens.itemSpacing), Alignments.Defaults.Start, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            x0_2 currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, matchParent);
            ComposeNode.companion.getClass();
            LayoutNode.Factory factory = ComposeNode.ComposeUiNodeCompanion.Constructor;
            // Nodes can only be emitted under an Applier. Otherwise throwIllegalApplier is called,
            // and the throw null that follows ends execution if that call returns.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposerUtils.throwIllegalApplier();
                throw null;
            }
            composer.startReusableNode();
            // The node is created only while inserting new content. During recomposition, useNode
            // moves to the node that already exists at this position.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNode.ComposeUiNodeCompanion.MeasurePolicySetter setMeasurePolicy = ComposeNode.ComposeUiNodeCompanion.SetMeasurePolicy;
            ComposeUpdater.set(composer, boxMeasurePolicy, setMeasurePolicy);
            ComposeNode.ComposeUiNodeCompanion.CompositionLocalsSetter setCompositionLocalMap = ComposeNode.ComposeUiNodeCompanion.SetCompositionLocals;
            ComposeUpdater.set(composer, currentCompositionLocalMap, setCompositionLocalMap);
            ComposeNode.ComposeUiNodeCompanion.CompositeKeyHashSetter setCompositeKeyHash = ComposeNode.ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The key hash is pushed to the node only when the node is new or the value differs
            // from the remembered one, which avoids an update on every pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeRecomposer.updateNode(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            ComposeNode.ComposeUiNodeCompanion.ModifierSetter setModifier = ComposeNode.ComposeUiNodeCompanion.SetModifier;
            ComposeUpdater.set(composer, boxModifier, setModifier);
            // Row with the total label and the formatted amount
            MeasuredLayout rowMeasurePolicy = RowColumnMeasure.rowMeasurePolicy(Arrangements.SpaceBetween, Alignments.Defaults.CenterVertically, composer, 54);
            // The row repeats the same node sequence as the column, reusing the factory and
            // setters fetched above, so it becomes the column's first child.
            int keyHash2 = composer.getCompoundKeyHash();
            x0_2 currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, matchParent);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposerUtils.throwIllegalApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, rowMeasurePolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, currentCompositionLocalMap2, setCompositionLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                ComposeRecomposer.updateNode(keyHash2, composer, keyHash2, setCompositeKeyHash);
            }
            ComposeUpdater.set(composer, rowModifier, setModifier);
            String total = StringResourcesKt.stringResource(2131951980, composer);
            TextComposables.labelText(null, total, 0, 0, 0L, null, composer, 0, 61);
            // The total is read here, so this composition re-reads the state whenever it runs. A
            // value that is not a Number throws ClassCastException.
            double doubleValue = ((Number) totalState.getValue()).doubleValue();
            // NumberFormat.getInstance uses the default locale and keeps at most three fraction
            // digits. For example, under a US locale 1234.5 becomes "1,234.5" and 12.3456 becomes
            // "12.346".
            String formattedPrice = NumberFormat.getInstance().format(doubleValue);
            Intrinsics.checkNotNullExpressionValue(formattedPrice, "format(...)");
            // The formatted number fills the single format argument of the amount string resource.
            String totalAmount = StringResourcesKt.stringResource(2131951981, new Object[]{formattedPrice}, composer);
            TextComposables.headlineText(null, totalAmount, 0, 0, 0L, null, null, false, composer, 0, 253);
            // This closes the row. The button emitted next is therefore a column child placed
            // below the row, not a third item inside the row.
            composer.endNode();
            String buttonLabel = StringResourcesKt.stringResource(2131951984, composer);
            composer.startReplaceGroup(5004770);
            PaymentState navTarget = viewModel;
            boolean keyChanged = composer.changedInstance(navTarget);
            Object rememberedValue = composer.rememberedValue();
            // The pay action is rebuilt only on first use or when a different viewModel instance
            // is seen, so the callback stays stable across passes.
            if (keyChanged || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = new DispatchAction(1, navTarget);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onPayClick = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // The button uses the same fill modifier that was given to the column and the row.
            ButtonsKt.LoadingTextButton(matchParent, onPayClick, buttonLabel, false, 0, null, null, false, composer, 6, 248);
            // This closes the column that was opened first, which balances the two
            // startReusableNode calls.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
