/*
 * Draws the content of a full-page loading box as two nested columns: an outer scrolling column
 * and an inner padded column of titled sections. The outer column holds spacers, a rate section, a
 * divider and a payment method row, with the inner column near its top. Each column node is
 * started, has its measure policy, composition locals, key hash and modifier set, then gets its
 * children and is closed with endNode, inner before outer. The payment method row reads the wallet
 * card and a Boolean from two mutable states. Its click callback is remembered per view model and
 * sends the payment method selection input.
 */
package app.redeem;

import alignment.AxisAlignment;
import alignment.LayoutAlignment;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import applier.ComposerUtils;

import composable.ComposableLambdas;

import composite.ComposeRecomposer;

import divider.Dividers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import layout.Arrangements;
import app.layout.box.BoxLayout;
import layout.ColumnPolicy;
import app.layout.box.ContentPadding;
import layout.LoadingBoxScope;

import node.ComposeNode;
import node.LayoutNodes;

import overscroll.ScrollingState;

import app.payment3.ParkingPaymentViewModelBase;

import app.payment.ui4.PaymentCardComponents;

import resources.StringResourcesKt;

import redeem.TitledSectionKt;

import app.theme.AppDimens;
import app.theme.ThemeColors;

import uikit.Spacers;

import app.fonts.ComposeUpdater;

import app.soldato.WalletCard;

public final class FullPageLoadingBox implements Function3 {
    /**
     * Padding applied to the outer column before scrolling is added.
     */
    public final ContentPadding modifier;
    /**
     * Scroll state attached to the outer column.
     */
    public final ScrollingState scrollState;
    /**
     * Target of the remembered click callback; a change of instance makes the callback be rebuilt.
     */
    public final ParkingPaymentViewModelBase viewModel;
    /**
     * Text shown in the first titled section.
     */
    public final String title;
    /**
     * Text shown next to an icon in the second titled section.
     */
    public final String subtitle;
    /**
     * Passed to RangeTextRow as its min value.
     */
    public final int iconRes;
    /**
     * Passed to RangeTextRow as its max value.
     */
    public final int pointsCost;
    /**
     * Amount formatted in the rate section.
     */
    public final double rate;
    /**
     * Must hold a WalletCard, or null, for the payment method row.
     */
    public final MutableState valueState;
    /**
     * Must hold a non-null Boolean; unboxing a null throws NullPointerException.
     */
    public final MutableState loadingFlag;

    public FullPageLoadingBox(ContentPadding modifier, ScrollingState scrollState, ParkingPaymentViewModelBase viewModel, String title, String subtitle, int iconRes, int pointsCost, double rate, MutableState valueState, MutableState loadingFlag) {
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.viewModel = viewModel;
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.pointsCost = pointsCost;
        this.rate = rate;
        this.valueState = valueState;
        this.loadingFlag = loadingFlag;
    }

    /**
     * Receives the loading box scope, the composer and the change flags.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LoadingBoxScope scope = (LoadingBoxScope)p1;
        Composer composer = (Composer)p2;
        int flags = ((Number)p3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$FullPageBlockLoadingBox");
        // Flags 16 give a mask of 16, so the whole body is skipped when the composer allows it.
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier.Companion companion = Modifier.Companion;
        ScrollingState padding = this.scrollState;
        Modifier scrolled = StringResourcesKt.scrollWith(g_2.e(i_2.c, modifier), padding);
        Arrangements.VerticalArrangement vArr = Arrangements.vertical;
        AxisAlignment.Horizontal alignStart = LayoutAlignment.Defaults.horizontal;
        // Outer column uses the default vertical arrangement and start alignment.
        ColumnPolicy policy = BoxLayout.measure(vArr, alignStart, composer, 0);
        // Key hash, locals and modifier are read before the node starts, so they describe this
        // position in the composition.
        int compositeHash = composer.getCompoundKeyHash();
        CompositionLocalMap density2 = composer.getCurrentCompositionLocalMap();
        Modifier finalModifier = ComposedModifierKt.materializeModifier(composer, scrolled);
        ComposeNode.Companion.getClass();
        LayoutNodes.ComposeNodeFactory factory = ComposeNode.ComposeUiNodeCompanion.Constructor;
        // The column node can only be emitted into a UI applier.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposerUtils.invalidApplier();
            throw null;
        }
        // On first composition a new node is created; on recomposition the existing one is reused.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposeNode.ComposeUiNodeCompanion.MeasurePolicySetter setMeasurePolicy = ComposeNode.ComposeUiNodeCompanion.SetMeasurePolicy;
        ComposeUpdater.set(composer, policy, setMeasurePolicy);
        ComposeNode.ComposeUiNodeCompanion.LocalsSetter setLocals = ComposeNode.ComposeUiNodeCompanion.SetResolvedCompositionLocals;
        ComposeUpdater.set(composer, density2, setLocals);
        ComposeNode.ComposeUiNodeCompanion.KeyHashSetter setter = ComposeNode.ComposeUiNodeCompanion.SetCompositeKeyHash;
        // The key hash is written only on insert or when it differs from the remembered one, which
        // avoids needless node updates.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeHash)) {
            ComposeRecomposer.updateCompositeKeyHash(compositeHash, composer, compositeHash, setter);
        }
        ComposeNode.ComposeUiNodeCompanion.ModifierSetter setModifier = ComposeNode.ComposeUiNodeCompanion.SetModifier;
        ComposeUpdater.set(composer, finalModifier, setModifier);
        // The same spacing is used above the inner column and around the divider.
        float spacerSize = AppDimens.sectionSpacing;
        Spacers.spacer(composer, i_2.i(companion, spacerSize));
        FillElement fillMax = i_2.a;
        float margin = AppDimens.horizontalPadding;
        // Inner column fills the width with horizontal padding only.
        Modifier block2 = g_2.h(fillMax, margin, 0.0f, 2);
        // Children of the inner column are separated by the item spacing.
        ColumnPolicy textPolicy = BoxLayout.measure(Arrangements.spacedBy(AppDimens.itemSpacing), alignStart, composer, 6);
        int textHash = composer.getCompoundKeyHash();
        CompositionLocalMap textDensity2 = composer.getCurrentCompositionLocalMap();
        Modifier textFinalModifier = ComposedModifierKt.materializeModifier(composer, block2);
        // Same applier check as for the outer column, since a second node is emitted here.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposerUtils.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposeUpdater.set(composer, textPolicy, setMeasurePolicy);
        ComposeUpdater.set(composer, textDensity2, setLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textHash)) {
            ComposeRecomposer.updateCompositeKeyHash(textHash, composer, textHash, setter);
        }
        ComposeUpdater.set(composer, textFinalModifier, setModifier);
        // The same flags value is passed to each of the three titled sections.
        int i3 = 390;
        String selectTicketHint = StringResourcesKt.stringResource(2131953001, composer);
        // Each section's content is remembered under its own key, so the keys must stay distinct.
        TitledSectionKt.TitledSection(fillMax, selectTicketHint, ComposableLambdas.remember(1872608321, new TitleRow(title), composer), composer, i3);
        String validTimeLabel = StringResourcesKt.stringResource(2131953011, composer);
        TitledSectionKt.TitledSection(fillMax, validTimeLabel, ComposableLambdas.remember(-1497159318, new LoadingIndicatorRow(subtitle), composer), composer, i3);
        String rangeLabel = StringResourcesKt.stringResource(2131953005, composer);
        TitledSectionKt.TitledSection(fillMax, rangeLabel, ComposableLambdas.remember(1054750537, new RangeTextRow(iconRes, pointsCost), composer), composer, i3);
        // Closes the inner column; everything after this belongs to the outer column.
        composer.endNode();
        // The horizontal padding value also serves as the gap height here.
        Spacers.spacer(composer, i_2.i(companion, margin));
        String rateSectionLabel = StringResourcesKt.stringResource(2131952802, composer);
        Modifier amountModifier = g_2.h(fillMax, margin, 0.0f, 2);
        // The rate section sits outside the inner column, with its own horizontal padding.
        TitledSectionKt.TitledSection(amountModifier, rateSectionLabel, ComposableLambdas.remember(1700667383, new AmountTextRow(rate), composer), composer, 390);
        Spacers.spacer(composer, i_2.i(companion, spacerSize));
        Dividers.horizontalDivider(fillMax, ThemeColors.Muted, 8, 0.0f, composer, 438, 8);
        Spacers.spacer(composer, i_2.i(companion, spacerSize));
        Modifier paymentMethodModifier = g_2.f(fillMax, margin);
        // Both states are read during composition, so changes to them recompose this content.
        WalletCard walletCard = (WalletCard)valueState.getValue();
        boolean updateFlag = (Boolean)loadingFlag.getValue();
        // The replace group keeps the remembered callback's slot stable between recompositions.
        composer.startReplaceGroup(5004770);
        ParkingPaymentViewModelBase vm = this.viewModel;
        // Reuse the remembered click callback unless the view model changed.
        boolean listChanged = composer.changed(vm);
        Object nextValue = composer.rememberedValue();
        if (listChanged || nextValue == Composer.Companion.getEmpty()) {
            // Kind 0 makes the callback send the payment method selection input to this view
            // model.
            nextValue = new ActionLambda(0, vm);
            composer.updateRememberedValue(nextValue);
        }
        Function0 updateAction = (Function0)nextValue;
        composer.endReplaceGroup();
        int i2 = 6;
        PaymentCardComponents.PaymentMethodRow(paymentMethodModifier, walletCard, updateFlag, updateAction, composer, i2);
        // Closes the outer column; removing either endNode would leave the node tree unbalanced.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
