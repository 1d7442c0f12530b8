/*
 * Renders the header card of an event detail as three rows separated by spacers: a title row with
 * the event image and title, a location row and a date row. Each row is emitted as its own layout
 * node in the same sequence. It reads a key hash and composition locals, checks the applier, and
 * creates or reuses the node. It then writes the measure policy, locals, key hash and modifier,
 * emits the children, and closes with composer.H(). The captured event detail supplies the image
 * URL, title, location and date.
 */
package app.eventdetail;

import align.AlignmentSet;
import align.BiasAlign;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.theme.AppDimens;
import app.theme.AppShapes;
import app.theme.ThemeColors;

import composehelpers.CompositeKeys;

import app.location.DateFormatUtils;

import draw.ClipModifiers;

import function.ThreeArgFunction;

import app.navigation.ComponentKind;

import app.imaging.ImageSupport;

import intrinsic.Checks;

import layouts.Arrangements;
import layouts.RowLayouts;
import layouts.RowPolicy;
import layouts.RowScopeObject;

import lazy.ItemScope;

import material.ShapeSet;

import measure.ContentScaling;

import painter.Painters;

import resources.Strings;

import result.UnitResult;

import app.rewards.RewardDetail;

import spacing.Gaps;

import support.Failures;

import app.settings.ui.TextComposables;

import uihelpers.RectangleShapes;

import uinode.LayoutNodes;
import uinode.UiNode;

import app.fonts.ComposeUpdater;

import visual.Borders;
import visual.IconImages;

public final class CardSectionItem implements ThreeArgFunction {
    /**
     * The event detail whose fields fill all three rows; it stays fixed for the lifetime of this
     * item.
     */
    public final RewardDetail.MyEventDetail $it;

    public CardSectionItem(RewardDetail.MyEventDetail detail) {
        $it = detail;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ItemScope itemScope = (ItemScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Checks.checkParameter(itemScope, "$this$item");
        // Same skip test as the other items: with bit 16 set, bit 1 clear and composer.C() true,
        // only composer.f() runs and no row is emitted.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion.g;
            FillElement fillWidth = SizeKt.a;
            BiasAlign.VerticalBias centerVertically = AlignmentSet.Companion.centerVertically;
            Arrangements.HorizontalArrangement start = Arrangements.start;
            float mediumSpacing = AppDimens.Medium;
            // Title row
            RowPolicy titleRowPolicy = RowLayouts.rowPolicy(Arrangements.spacedBy(mediumSpacing), centerVertically, composer, 54);
            // The key hash and composition locals are read before the node is started, because
            // both are written into it below.
            int keyHash = composer.D();
            x0_2 localMap = composer.r();
            Modifier titleRowModifier = ComposedModifierKt.c(composer, fillWidth);
            // The constructor and the four setters are fetched once here and reused by the
            // location and date rows.
            UiNode.shared.getClass();
            LayoutNodes.Factory constructor = UiNode.Companion.constructor;
            // The row is emitted only when composer.I() is an Applier; otherwise
            // Failures.invalidApplier() runs and the branch ends with a throw.
            if (!(composer.I() instanceof Applier)) {
                Failures.invalidApplier();
                throw null;
            }
            composer.B();
            // When composer.q() is true, the node factory is passed to composer.N; otherwise
            // composer.s() is called.
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            UiNode.Companion.MeasurePolicySetter setMeasurePolicy = UiNode.Companion.setMeasurePolicy;
            ComposeUpdater.set(composer, titleRowPolicy, setMeasurePolicy);
            UiNode.Companion.CompositionLocalsSetter setCompositionLocals = UiNode.Companion.setCompositionLocals;
            ComposeUpdater.set(composer, localMap, setCompositionLocals);
            UiNode.Companion.KeyHashSetter setKeyHash = UiNode.Companion.setKeyHash;
            // The key hash is written only when composer.q() is true or the value from
            // composer.i() differs from keyHash.
            if (composer.q() || !Checks.areEqual(composer.i(), keyHash)) {
                CompositeKeys.update(keyHash, composer, keyHash, setKeyHash);
            }
            UiNode.Companion.ModifierSetter setModifier = UiNode.Companion.setModifier;
            ComposeUpdater.set(composer, titleRowModifier, setModifier);
            RowScopeObject rowScope = RowScopeObject.INSTANCE;
            RewardDetail.MyEventDetail detail = $it;
            String imageUrl = detail.imageUrl;
            ContentScaling.Companion.Mode crop = ContentScaling.Companion.crop;
            Modifier imageSize = SizeKt.i(modifierCompanion, 60);
            ShapeSet shapes = AppShapes.shapes;
            // The image modifier is built inside-out. It starts from SizeKt.i with 60 and is
            // clipped to shapes.small. It then goes through BackgroundKt.b with White and the
            // rectangle shape, and is finally bordered with width 1 in the Border color and the
            // same small shape. crop and SQUARE_FILL are the scaling and kind arguments.
            ImageSupport.CloudinaryImage(Borders.border(BackgroundKt.b(ClipModifiers.clip(imageSize, shapes.small), ThemeColors.White,
                    RectangleShapes.RECTANGLE), 1, ThemeColors.Border, shapes.small), imageUrl, crop, ComponentKind.SQUARE_FILL,
                    composer, 3456);
            // A weight of 1.0 with fill set to true gives the title all the row width left after
            // the image and the Medium gap.
            TextComposables.headlineText(0, 0, 0, 60, 0L, composer, rowScope.weight(modifierCompanion, 1.0F, true), detail.title,
                    null);
            composer.H();
            Gaps.spacer(composer, SizeKt.i(modifierCompanion, mediumSpacing));
            float smallSpacing = AppDimens.Small;
            // Location row
            RowPolicy locationRowPolicy = RowLayouts.rowPolicy(Arrangements.spacedBy(smallSpacing), centerVertically, composer, 54);
            int locationKeyHash = composer.D();
            x0_2 locationLocalMap = composer.r();
            Modifier locationRowModifier = ComposedModifierKt.c(composer, fillWidth);
            if (!(composer.I() instanceof Applier)) {
                Failures.invalidApplier();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, locationRowPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, locationLocalMap, setCompositionLocals);
            if (composer.q() || !Checks.areEqual(composer.i(), locationKeyHash)) {
                CompositeKeys.update(locationKeyHash, composer, locationKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, locationRowModifier, setModifier);
            // An icon with the content description icon_location, followed by the location text,
            // which takes the remaining width through weight 1.0.
            IconImages.image(Painters.fromResource(2131231138, composer, 6), "icon_location", null, null, null, 0.0F, null, composer,
                    48, 124);
            TextComposables.labelText(rowScope.weight(modifierCompanion, 1.0F, true), detail.location, 0, 0, null, null, 0L, composer,
                    0, 124);
            composer.H();
            // Regular spacing separates the location row from the date row, while Medium spacing
            // sits between the title row and the location row.
            Gaps.spacer(composer, SizeKt.i(modifierCompanion, AppDimens.Regular));
            // Date row
            RowPolicy dateRowPolicy = RowLayouts.rowPolicy(Arrangements.spacedBy(smallSpacing), centerVertically, composer, 54);
            int dateKeyHash = composer.D();
            x0_2 dateLocalMap = composer.r();
            Modifier dateRowModifier = ComposedModifierKt.c(composer, fillWidth);
            if (!(composer.I() instanceof Applier)) {
                Failures.invalidApplier();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, dateRowPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, dateLocalMap, setCompositionLocals);
            if (composer.q() || !Checks.areEqual(composer.i(), dateKeyHash)) {
                CompositeKeys.update(dateKeyHash, composer, dateKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, dateRowModifier, setModifier);
            IconImages.image(Painters.fromResource(2131231231, composer, 6), "icon_time", null, null, null, 0.0F, null, composer, 48,
                    124);
            // The date text is a string resource formatted with
            // DateFormatUtils.formatDate(detail.date) as its only argument, shown beside the
            // icon_time icon.
            String dateText = Strings.formattedString(2131952641, new Object[]{DateFormatUtils.formatDate(detail.date)}, composer);
            TextComposables.labelText(rowScope.weight(modifierCompanion, 1.0F, true), dateText, 0, 0, null, null, 0L, composer, 0,
                    124);
            composer.H();
        }
        return UnitResult.INSTANCE;
    }
}
