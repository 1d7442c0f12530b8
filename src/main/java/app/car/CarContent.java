/*
 * Renders one car card into a Compose tree when it is called with a composer and an integer of
 * change flags. A padded column holds two children: a row with a 60-unit car icon beside a
 * weighted text column (title and status line), and below it a clickable button box whose action
 * is built from the car state and the vehicle callback. Five layout nodes are emitted. Each
 * repeats the same sequence with one node factory and four setters fetched once.
 */
package app.car;

import composition.ComposeRecomposer;

import resources.StringResourcesKt;

import app.pribeza.PribeZaAction;

import app.fonts.ComposeUpdater;

import graphics.Brush;

import images.ImagePainter;

import carmodel.CarState;
import app.profile.ProfileSentinels;

import paint.BorderSpec;
import paint.BrushModifier;
import app.overscroll.IconButtonHelper;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.e_2;

import app.layout.box.Arrangement;
import layout.BoxCompose;
import app.layout.box.BoxLayout;
import layout.BoxMeasurePolicyHolder;
import app.layout.box.MeasuredLayout;
import app.layout.box.RowColumnMeasure;

import measure.BoxMeasurePolicy;
import measure.ContentScaling;

import unit.Unit;

import com.google.android.gms.internal.measurement.X1_2;

import node.ComposeNode;
import node.ComposeNode.Companion.ComposeNodeCallback;
import node.ComposeNode.Companion.ComposeNodeKeySetter;
import node.ComposeNode.Companion.ComposeNodeModifier;
import node.ComposeNode.Companion.ComposeNodeSetter;
import node.UiNode.ComposeNodeFactory;

import alignment.Alignments;
import alignment.BiasAlignments;

import shape.CommonShapes;
import shape.ShapeType;

import painters.PainterResources;

import sheet.LocalSheetProvider;

import functions.Function0;
import functions.Function2;

import intrinsics.Intrinsics;

import vehicle.VehicleCallback;

import theme.AppColors;
import app.theme.AppDimens;
import theme.AppShapes;

import applier.ComposerUtils;

import preconditions.PreconditionHelper;

import ranges.FloatRangeHelper;

import app.settings.ui.TextComposables;

/**
 * Function2 whose first argument is cast to the composer and whose second is read as the
 * change-flag integer; the return value is always Unit.
 */
public final class CarContent implements Function2 {

    /**
     * Supplies the title, the status that picks the status colour and text, and the selected flag
     * that colours the button label; also a key for the remembered click action.
     */
    public final CarState carState;

    /**
     * Passed into the click action and used as its second remember key, so a different callback
     * instance rebuilds the action.
     */
    public final VehicleCallback vehicleCallback;

    public CarContent(CarState carState, VehicleCallback vehicleCallback) {
        this.carState = carState;
        this.vehicleCallback = vehicleCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // Skip path: when the low two bits of the flags equal 2 and composer.C() also holds, no
        // node is emitted. For example flags 6 give 6 & 3 = 2, while flags 7 give 3 and always
        // build the content.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            e_2.a_2 modifierCompanion = e_2.a_2.g;
            // Reused as the width modifier of the outer column, the icon row, the status row, the
            // button background and the label.
            FillElement fillMaxWidth = i_2.a;
            float spacingLarge = AppDimens.spacingLarge;
            e_2 paddedModifier = g_2.f(fillMaxWidth, spacingLarge);
            Arrangement.HorizontalOrVertical largeSpacing = Arrangement.spacedBy(spacingLarge);
            BiasAlignments.Horizontal startHorizontally = Alignments.Companion.startHorizontally;
            // Outer column: children spaced by spacingLarge and start-aligned; the same
            // spacingLarge value also goes into paddedModifier.
            BoxMeasurePolicyHolder columnPolicy = BoxLayout.measure(largeSpacing, startHorizontally, composer, 6);
            // Composite key, locals and the materialized modifier are captured before the node is
            // started; every later node repeats this capture with its own values.
            int compositeKey = composer.D();
            x0_2 locals = composer.r();
            e_2 columnModifier = androidx.compose.ui.c_2.c(composer, paddedModifier);
            ComposeNode.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeNode.Companion.constructor;
            // Guard repeated before each node: unless composer.I() is a d_2 instance,
            // invalidComposer is called and nothing below runs.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                ComposerUtils.invalidComposer();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(factory);
            } else {
                composer.s();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNode.Companion.setMeasurePolicy;
            ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            ComposeNodeCallback setCompositionLocals = ComposeNode.Companion.setCompositionLocals;
            ComposeUpdater.set(composer, locals, setCompositionLocals);
            ComposeNodeKeySetter setCompositionKey = ComposeNode.Companion.setCompositionKey;
            // The key setter is skipped when composer.q() is false and composer.i() already equals
            // the key, so an unchanged key costs no update.
            if (composer.q() || !Intrinsics.areEqual(composer.i(), compositeKey)) {
                ComposeRecomposer.updateIfChanged(compositeKey, composer, compositeKey, setCompositionKey);
            }
            ComposeNodeModifier setModifier = ComposeNode.Companion.setModifier;
            ComposeUpdater.set(composer, columnModifier, setModifier);
            float spacingMedium = AppDimens.spacingMedium;
            Arrangement.HorizontalOrVertical mediumSpacing = Arrangement.spacedBy(spacingMedium);
            BiasAlignments.Vertical centerVertically = Alignments.Companion.centerVertically;
            // Icon row: spacingMedium between children and centred vertically, so the icon and the
            // text column line up on their centres whatever their heights.
            MeasuredLayout rowPolicy = RowColumnMeasure.measure(mediumSpacing, centerVertically, composer, 54);
            int compositeKey2 = composer.D();
            x0_2 locals2 = composer.r();
            e_2 rowModifier = androidx.compose.ui.c_2.c(composer, fillMaxWidth);
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                ComposerUtils.invalidComposer();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(factory);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, locals2, setCompositionLocals);
            if (composer.q() || !Intrinsics.areEqual(composer.i(), compositeKey2)) {
                ComposeRecomposer.updateIfChanged(compositeKey2, composer, compositeKey2, setCompositionKey);
            }
            ComposeUpdater.set(composer, rowModifier, setModifier);
            // Car icon: a 60-unit area filled with Accent in a rectangle, then given a 1-unit
            // Primary border; the border's width and brush are passed to BrushModifier.brushed as
            // separate arguments.
            ImagePainter carIcon = PainterResources.painterResource(2131231044, composer, 6);
            e_2 iconSize = i_2.i(modifierCompanion, 60);
            long accent = AppColors.Accent;
            ShapeType rectangle = CommonShapes.rectangle;
            e_2 iconBackground = androidx.compose.foundation.a_2.b(iconSize, accent, rectangle);
            // One 1-unit value serves the icon border, both trailing arguments of i_2.a on the
            // button, and the button border.
            float borderWidth = 1;
            BorderSpec iconBorder = X1_2.a(borderWidth, AppColors.Primary);
            Brush iconBrush = iconBorder.brush;
            IconButtonHelper.showImage(carIcon, "car_icon", BrushModifier.brushed(iconBackground, iconBorder.width, iconBrush, rectangle), null, ContentScaling.Companion.defaultScale, 0.0F, null, composer, 24624, 104);
            if (!(1.0F > 0.0)) {
                PreconditionHelper.check("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set lets the text column take the row width left after the icon
            // and the spacing.
            LayoutWeightElement element = new LayoutWeightElement(FloatRangeHelper.weightRange(1.0F, Float.MAX_VALUE), true);
            BoxMeasurePolicyHolder textColumnPolicy = BoxLayout.measure(Arrangement.spacedBy(spacingMedium), startHorizontally, composer, 6);
            int compositeKey3 = composer.D();
            x0_2 locals3 = composer.r();
            e_2 textColumnModifier = androidx.compose.ui.c_2.c(composer, element);
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                ComposerUtils.invalidComposer();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(factory);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, textColumnPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, locals3, setCompositionLocals);
            if (composer.q() || !Intrinsics.areEqual(composer.i(), compositeKey3)) {
                ComposeRecomposer.updateIfChanged(compositeKey3, composer, compositeKey3, setCompositionKey);
            }
            ComposeUpdater.set(composer, textColumnModifier, setModifier);
            CarState carState = this.carState;
            TextComposables.showTextWithLineStyle(0, 0, 0, 61, 0L, composer, null, carState.title, null);
            MeasuredLayout statusRowPolicy = RowColumnMeasure.measure(Arrangement.spacedBy(spacingMedium), centerVertically, composer, 54);
            int compositeKey4 = composer.D();
            x0_2 locals4 = composer.r();
            e_2 statusRowModifier = androidx.compose.ui.c_2.c(composer, fillMaxWidth);
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                ComposerUtils.invalidComposer();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(factory);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, statusRowPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, locals4, setCompositionLocals);
            if (composer.q() || !Intrinsics.areEqual(composer.i(), compositeKey4)) {
                ComposeRecomposer.updateIfChanged(compositeKey4, composer, compositeKey4, setCompositionKey);
            }
            ComposeUpdater.set(composer, statusRowModifier, setModifier);
            // Status branch: a status equal to the Unset sentinel gets Divider and the first
            // string resource, any other status Muted and the second. One colour paints both the
            // 6-unit box and the text, so they always match.
            ProfileSentinels.Unset unset = ProfileSentinels.Unset.INSTANCE;
            ProfileSentinels status = carState.status;
            long statusColor = Intrinsics.areEqual(status, unset) ? AppColors.Divider : AppColors.Muted;
            int statusText = Intrinsics.areEqual(status, unset) ? 2131952713 : 2131952712;
            BoxCompose.Box(androidx.compose.foundation.a_2.b(i_2.i(modifierCompanion, 6), statusColor, rectangle), composer, 0);
            TextComposables.showText(null, StringResourcesKt.stringResource(statusText, composer), 0, 0, statusColor, composer, 0, 13);
            // These three calls pair, in reverse order, with the status row, text column and icon
            // row opened above; the two at the end pair with the button box and the outer column.
            composer.H();
            composer.H();
            composer.H();
            LocalSheetProvider sheetProvider = AppShapes.sheetProvider;
            // Button background: Accent in the sheet provider's shape; the same shape is reused
            // for the border so the outline follows the filled area.
            e_2 buttonBackground = androidx.compose.foundation.a_2.b(modifierCompanion, accent, sheetProvider.shape).g(fillMaxWidth);
            // Click handler is remembered and rebuilt only when the state or callback changes
            composer.L(-1633490746);
            boolean stateChanged = composer.n(carState);
            VehicleCallback vehicleCallback = this.vehicleCallback;
            // The non-short-circuit | makes both composer.n and composer.K run on every pass, even
            // when the state has already reported a change.
            boolean changed = stateChanged | composer.K(vehicleCallback);
            Object remembered = composer.i();
            // A new PribeZaAction from the state, the literal 6 and the callback is built only
            // when a key changed or the slot holds j_2.a_2.a; otherwise the stored object is cast
            // to Function0 and reused.
            if (changed || remembered == j_2.a_2.a) {
                remembered = new PribeZaAction(carState, 6, vehicleCallback);
                composer.A(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.z();
            e_2 clickableModifier = i_2.a(androidx.compose.foundation.d_2.b(7, buttonBackground, null, onClick, false), borderWidth, borderWidth);
            // Button outline: 1 unit in Outline, drawn in the sheet shape over the clickable
            // modifier before paddingMedium and paddingSmall are applied.
            BorderSpec buttonBorder = X1_2.a(borderWidth, AppColors.Outline);
            Brush buttonBrush = buttonBorder.brush;
            e_2 borderedModifier = BrushModifier.brushed(clickableModifier, buttonBorder.width, buttonBrush, sheetProvider.shape);
            float paddingSmall = AppDimens.paddingSmall;
            float paddingMedium = AppDimens.paddingMedium;
            e_2 buttonModifier = g_2.i(borderedModifier, paddingMedium, paddingSmall, paddingMedium, paddingSmall);
            BoxMeasurePolicy boxPolicy = BoxCompose.rememberBox(Alignments.Companion.center, false);
            int compositeKey5 = composer.D();
            x0_2 locals5 = composer.r();
            e_2 boxModifier = androidx.compose.ui.c_2.c(composer, buttonModifier);
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                ComposerUtils.invalidComposer();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(factory);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, locals5, setCompositionLocals);
            if (composer.q() || !Intrinsics.areEqual(composer.i(), compositeKey5)) {
                ComposeRecomposer.updateIfChanged(compositeKey5, composer, compositeKey5, setCompositionKey);
            }
            ComposeUpdater.set(composer, boxModifier, setModifier);
            // Label colour follows carState.selected: Selected when true, Ripple when false.
            TextComposables.showTextFull(fillMaxWidth, StringResourcesKt.stringResource(2131952707, composer), 3, null, null, null, 0, carState.selected ? AppColors.Selected : AppColors.Ripple, composer, 6, 120);
            composer.H();
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
