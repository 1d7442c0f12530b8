/*
 * Composable that draws a mall header card: a padded column whose first row shows the mall icon
 * next to the mall name, and whose second row, when shown, shows the selected phase name with a
 * drop-down icon and calls onClickPhaseDropDown when tapped. Each parameter is compared with its
 * last value, and when none changed the whole body is skipped. Each node is created on first
 * composition and reused afterwards, then given its measure policy, locals, key hash and modifier
 * in that order. The restart scope is given a MallPickerContentLambda so the picker can be redrawn
 * alone with the same arguments.
 */
package floorplan.scroll;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.compose.ColorHelper;
import app.compose.ComposeNodeHelper;
import app.config.ProviderHelper;
import app.fonts.ComposeUpdater;
import app.imaging.ImageSupport;
import app.layout.box.BoxLayout;
import app.layout.ColumnMeasurePolicy;
import app.layout.box.RowColumnMeasure;
import app.layout.RowMeasurePolicy;
import app.layout.Spacing;
import app.mall2.MallPhaseData;
import app.navigation.ComponentKind;
import app.overscroll.BorderHelper;
import app.overscroll.IconButtonHelper;
import app.resources.PainterResources;
import app.scale.ImageScale;
import app.settings.ui.TextComposables;
import app.theme.DefaultPadding;
import app.theme.ErrorColors;
import app.theme.ThemeColors;
import app.theme.ThemeShapes;
import app.tickets.OnClickWrapper;
import app.ui.node.ComposeNode;
import app.util.FloatRangeHelper;
import app.util.PreconditionHelper;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MallPickerKt {
    public static final void MallPicker(Modifier modifier, String mallName, String mallIconURL, Integer selectedPhaseId, List<MallPhaseData> phases, Function0<Unit> onClickPhaseDropDown, Composer composer, int changed) {
        // Only these four are checked; selectedPhaseId and phases may be null and only hide the
        // phase row.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(mallName, "mallName");
        Intrinsics.checkNotNullParameter(mallIconURL, "mallIconURL");
        Intrinsics.checkNotNullParameter(onClickPhaseDropDown, "onClickPhaseDropDown");
        ComposerImpl composerImpl = (ComposerImpl) composer.startRestartGroup(-571431150);
        // Each parameter has its own group of bits in dirty. When the caller left a group empty,
        // the composer is asked: the modifier group gets 4 if it changed or 2 if not, mallName 32
        // or 16, the icon URL 256 or 128, and so on up to 131072 or 65536 for the callback.
        int dirty = (changed & 6) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(mallName) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(mallIconURL) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(selectedPhaseId) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(phases) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composerImpl.changedInstance(onClickPhaseDropDown) ? 131072 : 65536;
        }
        // The mask keeps bit 0 plus the low "unchanged" bit of each group, and the result equals
        // 74898 only when every parameter reported 2, 16, 128, 1024, 8192 or 65536 and bit 0 is
        // clear; only then, and only if the composer is skipping, is the body skipped.
        if ((dirty & 74899) != 74898 || !composerImpl.getSkipping()) {
            // Background and shape are drawn first, and the medium padding is applied inside them,
            // so the content sits inset within the coloured card.
            Modifier columnModifier = PaddingKt.padding(BackgroundKt.background(modifier, ThemeColors.Success, ThemeShapes.Insets.shape), DefaultPadding.medium);
            // Column children are stacked with medium spacing and aligned to the start edge.
            ColumnMeasurePolicy columnPolicy = BoxLayout.measurePolicy(Spacing.spacedBy(DefaultPadding.medium), Alignment.Companion.Start, composerImpl, 6);
            int compoundKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeNode.Companion.getClass();
            Function0 constructor = ComposeNode.Companion.Constructor;
            // Starts the column node: on first composition the node is created, and after that the
            // existing node is reused.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, columnPolicy, ComposeNode.Companion.SetMeasurePolicy);
            ComposeUpdater.set(composerImpl, currentCompositionLocalMap, ComposeNode.Companion.SetDensity);
            // The key hash is written only on insertion or when the remembered hash differs from
            // the current one, so unchanged nodes are not rewritten.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                ComposeNodeHelper.setCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, ComposeNode.Companion.SetCompositeKeyHash);
            }
            ComposeUpdater.set(composerImpl, materializeModifier, ComposeNode.Companion.SetModifier);
            Modifier.Companion companion = Modifier.Companion;
            FillElement fillMaxWidth = SizeKt.fillMaxWidthElement;
            Alignment.Vertical centerVertically = Alignment.Companion.CenterVertically;
            // The first row fills the width, centres its children vertically and spaces them with
            // the small padding.
            RowMeasurePolicy rowPolicy = RowColumnMeasure.measure(Spacing.spacedBy(DefaultPadding.small), centerVertically, composerImpl, 54);
            int compoundKeyHash2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composerImpl, fillMaxWidth);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, rowPolicy, ComposeNode.Companion.SetMeasurePolicy);
            ComposeUpdater.set(composerImpl, currentCompositionLocalMap2, ComposeNode.Companion.SetDensity);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                ComposeNodeHelper.setCompositeKeyHash(compoundKeyHash2, composerImpl, compoundKeyHash2, ComposeNode.Companion.SetCompositeKeyHash);
            }
            ComposeUpdater.set(composerImpl, materializeModifier2, ComposeNode.Companion.SetModifier);
            // Built inside out: height 40, a default graphics layer, the Surface background, then
            // a 1-unit Muted border drawn around the result.
            Modifier border = BorderHelper.border(BackgroundKt.background(ProviderHelper.withDefaultGraphicsLayer(SizeKt.height(companion, 40), ErrorColors.Default), ThemeColors.Surface, ColorHelper.Default), 1, ThemeColors.Muted, ErrorColors.Default);
            // Shifting dirty right by 3 and masking with 0x70 moves the icon URL's change bits
            // (mask 384) into the group for the image's second argument, where that URL is passed.
            ImageSupport.CloudinaryImage(border, mallIconURL, ImageScale.Companion.defaultScale, ComponentKind.MERCHANT, composerImpl, dirty >> 3 & 0x70 | 0xd80);
            double weight = 1.0F;
            if (!(weight > 0.0)) {
                PreconditionHelper.require("invalid weight; must be greater than zero");
            }
            // The weight of 1 lets the name take the width left after the icon; dirty & 112 passes
            // mallName's change bits on unchanged, since the name is also the second argument
            // here.
            TextComposables.showTextPlain(new LayoutWeightElement(FloatRangeHelper.weight(1.0F, Float.MAX_VALUE), true), mallName, 0, 0, 0L, composerImpl, dirty & 112, 28);
            // Closes the first row node before the optional phase row starts.
            composerImpl.endReplaceableGroup(true);
            // Wraps the optional phase row in its own group, so adding or removing it does not
            // disturb the slots that come after it.
            composerImpl.startReplaceableGroup(-1189629249);
            // The phase drop-down is only shown when there is more than one phase to pick from
            if (phases != null && !phases.isEmpty() && phases.size() > 1 && selectedPhaseId != null) {
                // Linear search for the first phase whose id equals the selected id, compared by
                // value. For example, with ids 3 and 7 and a selected id of 7, the second phase is
                // found; if none matches, the search ends with null.
                Iterator<MallPhaseData> iterator = phases.iterator();
                MallPhaseData mallPhaseData;
                while (true) {
                    if (!iterator.hasNext()) {
                        mallPhaseData = null;
                        break;
                    }
                    mallPhaseData = iterator.next();
                    if (Intrinsics.areEqual(mallPhaseData.id, selectedPhaseId)) {
                        break;
                    }
                }
                String phaseName;
                // A missing phase or a phase without a name shows as an empty label instead of
                // failing.
                if (mallPhaseData == null || (phaseName = mallPhaseData.name) == null) {
                    phaseName = "";
                }
                Modifier dropDownBackground = BackgroundKt.background(SizeKt.fillMaxWidthElement, ThemeColors.Surface, ErrorColors.createDefault());
                composerImpl.startReplaceableGroup(5004770);
                // Checks the callback's bit group (mask 458752) against 131072, the value set
                // earlier when the composer reported the callback as changed.
                boolean invalid = (dirty & 458752) == 131072;
                Object rememberedValue = composerImpl.rememberedValue();
                // A new click wrapper is made only when the callback changed or nothing has been
                // remembered yet; otherwise the stored wrapper is reused across recompositions.
                if (invalid || rememberedValue == Composer.Companion.Empty) {
                    rememberedValue = new OnClickWrapper(1, onClickPhaseDropDown);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                composerImpl.endReplaceableGroup(false);
                // The click handler is added after the background and before the padding, so the
                // padded area is inside the tap target.
                Modifier clickable = ClickableKt.clickable(7, dropDownBackground, null, onClick, false);
                float small = DefaultPadding.small;
                float medium = DefaultPadding.medium;
                // Medium padding horizontally and small padding vertically.
                Modifier paddedClickable = PaddingKt.padding(clickable, medium, small);
                RowMeasurePolicy dropDownPolicy = RowColumnMeasure.measure(Spacing.spacedBy(medium), centerVertically, composerImpl, 54);
                int compoundKeyHash3 = composerImpl.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap3 = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(composerImpl, paddedClickable);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdater.set(composerImpl, dropDownPolicy, ComposeNode.Companion.SetMeasurePolicy);
                ComposeUpdater.set(composerImpl, currentCompositionLocalMap3, ComposeNode.Companion.SetDensity);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compoundKeyHash3))) {
                    ComposeNodeHelper.setCompositeKeyHash(compoundKeyHash3, composerImpl, compoundKeyHash3, ComposeNode.Companion.SetCompositeKeyHash);
                }
                ComposeUpdater.set(composerImpl, materializeModifier3, ComposeNode.Companion.SetModifier);
                if (!(weight > 0.0)) {
                    PreconditionHelper.require("invalid weight; must be greater than zero");
                }
                // The phase name takes all the width the trailing icon does not use.
                TextComposables.showTextFull(new LayoutWeightElement(FloatRangeHelper.weight(1.0f, Float.MAX_VALUE), true), phaseName, 0, null, null, null, 0, 0L, composerImpl, 0, 252);
                // The drop-down icon is drawn from a drawable resource with an empty content
                // description.
                IconButtonHelper.Icon(PainterResources.painterResource(2131231056, composerImpl, 6), "", null, null, null, 0.0f, null, composerImpl, 48, 124);
                // Closes the phase row node; the following calls close the optional-row group and
                // then the column.
                composerImpl.endReplaceableGroup(true);
            }
            composerImpl.endReplaceableGroup(false);
            composerImpl.endReplaceableGroup(true);
        } else {
            // Nothing changed, so the composer jumps past this group and keeps what was drawn
            // before.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this body can trigger a redraw;
        // otherwise the scope is given a block that calls MallPicker again with the original
        // changed flags.
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MallPickerContentLambda(modifier, mallName, mallIconURL, selectedPhaseId, phases, onClickPhaseDropDown, changed);
        }
    }
}
