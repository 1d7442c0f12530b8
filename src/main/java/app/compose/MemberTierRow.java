/*
 * Renders a member-tier section as a composable body. invoke receives the composer and change
 * flags, and it either skips the whole group or emits a column whose children depend on the fields
 * captured at construction. In order, the column holds an optional tier badge with its loading
 * indicator and spacer, optional notice texts, an optional highlighted label, an optional
 * clickable label-and-arrow block, a box showing a QR code for a non-empty title, the member card
 * and the service actions. Every node opened with startReusableNode is closed by a matching
 * endNode, and every replace group is ended before the next begins. When branches are edited,
 * these start and end calls must stay balanced.
 */
package app.compose;

import alignment.AlignmentTypes;
import alignment.Alignments;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.profile.AffluentBadgeType;
import app.account.ServiceAction;

import collections.ArraysKt;

import common.SpacerKt;

import coroutines.ApplierChecks;

import fonts.FontFamily;
import fonts.TextWeight;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import internal.Intrinsics;

import keyhash.KeyHashUpdater;

import lang.Unit;

import layoutpolicy.Arrangements;
import layoutpolicy.BoxPolicies;
import layoutpolicy.ColumnPolicies;
import layoutpolicy.ColumnPolicy;
import layoutpolicy.RowPolicies;
import layoutpolicy.RowPolicy;

import app.layout.box.MeasurePolicy;

import node.ComposeNode;
import node.LayoutNode;

import painters.PainterResources;

import resources.GroupedStrings;

import app.settings.ui.TextComposables;

import textstyle.TextStyle;

import theme.AppColors;
import app.theme.AppDimens;
import theme.AppFonts;

import uiutil.ComposeHelpers;

import units.TextUnits;

import app.fonts.ComposeUpdater;

import visuals.ImageComposables;

import app.ui.base.ButtonsKt;
import app.ui.base.LoadingIndicatorKt;
import app.ui.base.QrCodeComposables;

public final class MemberTierRow implements Function2 {
    /**
     * Chooses which badge text is loaded and decides whether the badge appears at all. A null tier
     * hides the badge.
     */
    public final AffluentBadgeType tier;
    /**
     * Never called directly here. It is wrapped in a remembered click handler that is attached to
     * the badge.
     */
    public final Function0<Unit> onInfoClick;
    public final boolean showFirstNotice;
    /**
     * When true, this adds the highlighted label and makes the spacer above the member card use
     * section spacing instead of screen padding. It is also passed on to the member card.
     */
    public final boolean highlighted;
    /**
     * When true, this emits the clickable label-and-arrow block. onArrowClick is only used when
     * this flag is set.
     */
    public final boolean showArrow;
    public final Function0<Unit> onArrowClick;
    public final String label;
    public final Function0<Unit> trailing;
    public final Function1<ServiceAction, Unit> onEvent;
    /**
     * Drives the QR box. The text becomes a QR code only when it is non-empty, and it must not be
     * null because its length is read.
     */
    public final String title;

    public MemberTierRow(AffluentBadgeType tier, Function0 onInfoClick, boolean showFirstNotice, boolean highlighted, boolean showArrow, Function0 onArrowClick, String label, Function0 trailing, Function1 onEvent, String title) {
        this.tier = tier;
        this.onInfoClick = onInfoClick;
        this.showFirstNotice = showFirstNotice;
        this.highlighted = highlighted;
        this.showArrow = showArrow;
        this.onArrowClick = onArrowClick;
        this.label = label;
        this.trailing = trailing;
        this.onEvent = onEvent;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the change flags equal 2 and the composer allows skipping,
        // nothing is emitted and the composer jumps to the group end. Any other combination
        // rebuilds the full tree below.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AffluentBadgeType vip = AffluentBadgeType.VIP;
            AffluentBadgeType tier = this.tier;
            // The VIP tier loads one string, and every other tier, including null, loads another.
            // This happens even though the badge that uses the text is shown for only two tiers.
            String badgeText = tier == vip ? GroupedStrings.load(composer, 1058257684, 2131952322, composer) : GroupedStrings.load(composer, 1058350312, 2131952320, composer);
            Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
            FillElement fillElement = SizeKt.a;
            // The scroll state is obtained through the composer, so the same state object is
            // reused across recompositions. Vertical padding is added to this modifier next.
            Modifier scrollModifier = ComposeHelpers.scroll(fillElement, ComposeHelpers.rememberScrollState(composer));
            float screenPadding = AppDimens.screenPadding;
            float sectionSpacing = AppDimens.sectionSpacing;
            Modifier columnModifier = PaddingKt.j(scrollModifier, 0.0F, screenPadding, 0.0F, sectionSpacing, 5);
            AlignmentTypes.Horizontal horizontal = Alignments.Presets.columnAlignment;
            // Outer column node
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, horizontal, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeNode.companion.getClass();
            // One layout node constructor is shared by the outer column, the arrow column, the
            // arrow row and the QR box.
            LayoutNode.Constructor constructor = ComposeNode.Companion.Constructor;
            // Emitting nodes needs a compatible applier. If the check fails, the method throws
            // instead of creating the node.
            if (!(composer.getApplier() instanceof Applier)) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A node is created only while the composer is inserting. On recomposition, the
            // existing node at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNode.Companion.PolicySetter setMeasurePolicy = ComposeNode.Companion.SetMeasurePolicy;
            // The measure policy, composition locals, key hash and modifier are written to the
            // node in this order, right after it is opened and before any child is emitted.
            ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            ComposeNode.Companion.LocalsSetter setCompositionLocals = ComposeNode.Companion.SetCompositionLocals;
            ComposeUpdater.set(composer, localMap, setCompositionLocals);
            ComposeNode.Companion.KeyHashSetter setCompositeKeyHash = ComposeNode.Companion.SetCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered hash differs, so
            // an unchanged node skips this update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashUpdater.update(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            ComposeNode.Companion.ModifierSetter setModifier = ComposeNode.Companion.SetModifier;
            ComposeUpdater.set(composer, materialized, setModifier);
            // The badge branch gets its own replace group, so adding or removing the badge when
            // the tier changes is confined to that group.
            composer.startReplaceGroup(-1795780587);
            // The empty sentinel marks a slot that has nothing remembered yet. The click wrappers
            // below are created when they find it.
            Object empty = Composer.Companion.getEmpty();
            // Badge is shown only for VIP and selected members
            if (tier != null && ArraysKt.contains(new AffluentBadgeType[]{vip, AffluentBadgeType.SelectedMember}, tier)) {
                composer.startReplaceGroup(5004770);
                Function0<Unit> onInfoClick = this.onInfoClick;
                boolean changed = composer.changed(onInfoClick);
                Object remembered = composer.rememberedValue();
                // A new BadgeActions wrapper is created and stored only when onInfoClick has
                // changed or nothing was remembered. Otherwise the cached instance is reused, so
                // the clickable modifier receives the same callback object.
                if (changed || remembered == empty) {
                    remembered = new BadgeActions(0, onInfoClick);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.endReplaceGroup();
                MemberCardKt.memberBadge(ClickableKt.b(7, companion, null, onClick, false), badgeText, tier, composer, 0);
                LoadingIndicatorKt.loadingIndicator(0.0F, 6, 6, 0L, composer, PaddingKt.j(companion, 0.0F, 17, 0.0F, 0.0F, 13));
                SpacerKt.Spacer(composer, SizeKt.i(companion, screenPadding));
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1795762232);
            // The notice consists of two texts. The second is styled at 10 sp with the notice
            // weight and the default font family.
            if (showFirstNotice) {
                TextComposables.bodyText(PaddingKt.h(companion, screenPadding, 0.0F, 2), ComposeHelpers.stringResource(2131952752, composer), 3, 0, null,
                        null, 0L, composer, 6, 120);
                Modifier noticeModifier = PaddingKt.h(companion, screenPadding, 0.0F, 2);
                String noticeText = ComposeHelpers.stringResource(2131952753, composer);
                FontFamily fontFamily = AppFonts.defaultFamily;
                TextWeight noticeWeight = TextWeight.notice;
                long fontSize = TextUnits.sp(10);
                TextComposables.bodyText(noticeModifier, noticeText, 3, 0, new TextStyle(0L, fontSize, noticeWeight, fontFamily, 0L, 0, 0L, 16777177), null, 0L, composer, 6, 104);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1795736751);
            boolean highlighted = this.highlighted;
            // Kept in a local because it is read again later, for the spacer height and the member
            // card.
            if (highlighted) {
                TextComposables.labelText(PaddingKt.h(fillElement, screenPadding, 0.0F, 2), ComposeHelpers.stringResource(2131953396, composer), 3, 1, 0L, composer,
                        3078, 16);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1795722855);
            // The arrow block repeats the remembered-wrapper pattern, using ArrowActions and
            // onArrowClick.
            if (showArrow) {
                composer.startReplaceGroup(5004770);
                Function0<Unit> onArrowClick = this.onArrowClick;
                boolean changed = composer.changed(onArrowClick);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new ArrowActions(0, onArrowClick);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.endReplaceGroup();
                // Clickable column with a label and an arrow row
                Modifier rowModifier = ClickableKt.b(7, fillElement, null, ButtonsKt.rememberClick(onClick, composer), false);
                float itemSpacing = AppDimens.itemSpacing;
                ColumnPolicy arrowColumnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(itemSpacing), horizontal, composer, 54);
                int arrowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap arrowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier arrowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ApplierChecks.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // The inner column sets its node properties in the same order as the outer column,
                // and the row below does the same.
                ComposeUpdater.set(composer, arrowColumnPolicy, setMeasurePolicy);
                ComposeUpdater.set(composer, arrowLocalMap, setCompositionLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), arrowKeyHash)) {
                    KeyHashUpdater.update(arrowKeyHash, composer, arrowKeyHash, setCompositeKeyHash);
                }
                ComposeUpdater.set(composer, arrowMaterialized, setModifier);
                TextComposables.labelText(null, ComposeHelpers.stringResource(2131952317, composer), 0, 1, 0L, composer, 3072, 21);
                Arrangements.Spaced spaced = Arrangements.spacedBy(itemSpacing);
                AlignmentTypes.Vertical vertical = Alignments.Presets.rowAlignment;
                RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(spaced, vertical, composer, 54);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
                if (!(composer.getApplier() instanceof Applier)) {
                    ApplierChecks.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                ComposeUpdater.set(composer, rowLocalMap, setCompositionLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                }
                ComposeUpdater.set(composer, rowMaterialized, setModifier);
                // The accent text and the arrow image sit side by side in the row. They are spaced
                // by itemSpacing and aligned by the row alignment preset.
                TextComposables.accentText(null, ComposeHelpers.stringResource(2131952318, composer), 0, null, null, null, 0, AppColors.primary, composer, 12582912, 125);
                VerticalAlignElement element = new VerticalAlignElement(vertical);
                ImageComposables.image(PainterResources.painterResource(2131231055, composer, 6), "arrow_right", element, null, null, 0.0F, null, composer, 48, 120);
                // The first endNode closes the row and the second closes the arrow column. These
                // match the two startReusableNode calls in this branch.
                composer.endNode();
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Box holding the QR code
            Modifier boxModifier = PaddingKt.j(companion, screenPadding, screenPadding, screenPadding, 0.0F, 8).then(fillElement);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.Presets.boxAlignment, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, boxLocalMap, setCompositionLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                KeyHashUpdater.update(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(composer, boxMaterialized, setModifier);
            composer.startReplaceGroup(-931309765);
            String title = this.title;
            // An empty title keeps the box but draws no QR code inside it. A null title throws at
            // the length check.
            if (title.length() > 0) {
                QrCodeComposables.qrCode(title, fillElement, null, composer, 48);
            }
            composer.endReplaceGroup();
            // Closes the QR box. The outer column stays open for the remaining children.
            composer.endNode();
            // The spacer above the member card is sectionSpacing tall when highlighted and
            // screenPadding tall otherwise.
            SpacerKt.Spacer(composer,
                    PaddingKt.h(SizeKt.i(companion, highlighted ? sectionSpacing : screenPadding),
                    screenPadding, 0.0F, 2));
            MemberCardKt.memberCard(6, composer, PaddingKt.h(companion, screenPadding, 0.0F, 2), label, trailing, highlighted);
            SpacerKt.Spacer(composer,
                    PaddingKt.h(SizeKt.i(companion, screenPadding), screenPadding, 0.0F,
                    2));
            composer.startReplaceGroup(-1795645811);
            composer.endReplaceGroup();
            // Events from the service actions go straight to the captured onEvent callback.
            MemberCardKt.serviceActions(PaddingKt.h(companion, screenPadding, 0.0F, 2), onEvent, composer, 6);
            composer.startReplaceGroup(-1795631182);
            composer.endReplaceGroup();
            // Closes the outer column opened at the start of this branch. After that, the method
            // returns Unit on both paths.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
