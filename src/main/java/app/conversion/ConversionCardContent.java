/*
 * Draws the body of one conversion card as Compose content. It is called with the card scope, the
 * composer and a changed-flags int, builds a clickable, padded, bordered row, and fills it with
 * nested boxes, rows and a column that show the partner's title, description, subtitle and
 * footnote next to icons. Its only inputs are the onClickInfo callback and the partner; the click
 * action is an ItemClickRunner built from both and kept between passes unless either check fires.
 * ConversionItem passes an instance, wrapped by ComposableLambdas.composableLambda, as the Card
 * content. Every layout node is emitted with the same start-and-set sequence, and the H() calls
 * must stay paired with those starts in order.
 */
package app.conversion;

import alignment.Alignment;
import alignment.BiasAlignment;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.Modifier;

import checks.Intrinsics;

import com.google.android.gms.internal.measurement.X1_2;

import common.ComposerUtils;

import core.Unit;

import decor.BorderModifier;
import decor.BorderStroke;
import app.overscroll.IconButtonHelper;

import functions.Function0;
import functions.Function1;
import functions.Function3;

import graphics.Brush;

import handlers.ItemClickRunner;

import keys.ComposeRecomposer;

import app.layout.box.Arrangement;
import app.layout.box.BoxHelper;
import app.layout.box.BoxLayout;
import layout.CardScope;
import app.layout.box.MeasurePolicy;
import app.layout.box.RowColumnMeasure;
import layout.RowMeasurePolicy;
import app.layout.box.RowScope;

import material.LocalSheetProvider;

import measure.BoxMeasurePolicy;

import node.ComposeNode;
import node.NodeFactories;

import points.PointConversionPartner;

import res.PainterResources;

import spacers.SpacerKt;

import app.fonts.ComposeUpdater;
import support.Shape;

import app.settings.ui.TextComposables;

import app.theme.AppDimens;
import app.theme.DefaultPadding;
import app.theme.ThemeColors;

public final class ConversionCardContent implements Function3 {
    /**
     * Tap callback for the card. It reaches the click handler only through the ItemClickRunner
     * built with the partner and kind 2.
     */
    public final Function1<PointConversionPartner, Unit> onClickInfo;
    public final PointConversionPartner partner;

    /**
     * The cast only narrows the generic type. Generics are erased, so it is unchecked and cannot
     * fail at run time.
     */
    public ConversionCardContent(Function1<? super PointConversionPartner, Unit> function1, PointConversionPartner telneRaPartner) {
        this.onClickInfo = (Function1<PointConversionPartner, Unit>) function1;
        this.partner = telneRaPartner;
    }

    /**
     * Runs as the Card content, receiving the card scope, the composer and the changed flags in
     * that order. Both branches return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CardScope cardScope = (CardScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // The body is skipped only when bit 4 of the flags is set, bit 0 is clear and composer.C()
        // returns true. For example, flags of 16 may skip, while 17 or 0 always draw.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            BiasAlignment.Vertical centerVertically = Alignment.Companion.centerVertically;
            Modifier.Companion companion = Modifier.Companion.g;
            long surfaceColor = ThemeColors.Surface;
            LocalSheetProvider localSheetProvider = DefaultPadding.Insets;
            // Card surface: a Surface-colored background in the card shape, then a Ripple-colored
            // border of width 1 in the same shape. Clickability and cardPadding are added on top
            // of that border in that order.
            Modifier backgroundModifier = androidx.compose.foundation.a_2.b(companion, surfaceColor, localSheetProvider.cardShape)
                    .g(androidx.compose.foundation.layout.i_2.b);
            BorderStroke borderStroke = X1_2.a(1, ThemeColors.Ripple);
            Brush brush = borderStroke.brush;
            float borderWidth = borderStroke.width;
            Shape shape = localSheetProvider.cardShape;
            Modifier borderModifier = BorderModifier.border(backgroundModifier, borderWidth, brush, shape);
            Function1<PointConversionPartner, Unit> function1 = this.onClickInfo;
            // Remembered click action. The ItemClickRunner is rebuilt when the callback check or
            // the partner check returns true, or when the stored slot equals Composer.Companion.a.
            // Otherwise the stored instance is reused, so the card keeps the same onClick across
            // passes.
            composer.L(-1633490746);
            boolean callbackChanged = composer.K(function1);
            PointConversionPartner telneRaPartner = this.partner;
            // The non-short-circuit | makes n(partner) run even when the callback check already
            // returned true. With || it would be skipped on those passes.
            boolean invalid = callbackChanged | composer.n(telneRaPartner);
            Object remembered = composer.i();
            // On the first pass the slot equals the Composer.Companion.a sentinel, so a runner is
            // built once even when neither check returned true.
            if (invalid || remembered == Composer.Companion.a) {
                remembered = new ItemClickRunner(function1, telneRaPartner, 2);
                composer.A(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.z();
            Modifier clickableModifier = androidx.compose.foundation.d_2.b(7, borderModifier, null, onClick, false);
            float cardPadding = AppDimens.cardPadding;
            Modifier paddedModifier = androidx.compose.foundation.layout.g_2.f(clickableModifier, cardPadding);
            // Card row, spaced by cardPadding and centered vertically. The flag 54 is 6 plus 48,
            // which sets both low bits in the groups of the first two arguments.
            RowMeasurePolicy cardRowPolicy = RowColumnMeasure.rowMeasurePolicy(Arrangement.spacedBy(cardPadding), centerVertically, composer, 54);
            // Every layout node below repeats this sequence: read the key hash and local map,
            // materialize the modifier, check the applier, start with N(factory) when q() is true
            // or s() otherwise, then set the measure policy, local map, key hash and modifier.
            // Children emitted before a node's matching H() call belong to that node.
            int cardKeyHash = composer.D();
            x0_2 cardLocalMap = composer.r();
            Modifier cardModifier = androidx.compose.ui.c_2.c(composer, paddedModifier);
            NodeFactories.ComposeNodeFactory composeNodeFactory = ComposeNode.Companion.factory;
            if (!(composer.I() instanceof Applier)) {
                // If invalidApplier returns normally, throw null raises a NullPointerException, so
                // this branch never falls through into node creation.
                ComposerUtils.invalidApplier();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(composeNodeFactory);
            } else {
                composer.s();
            }
            ComposeNode.Companion.SetMeasurePolicy setMeasurePolicy = ComposeNode.Companion.setMeasurePolicy;
            ComposeUpdater.set(composer, cardRowPolicy, setMeasurePolicy);
            ComposeNode.Companion.SetCompositionLocalMap setCompositionLocalMap = ComposeNode.Companion.setCompositionLocalMap;
            ComposeUpdater.set(composer, cardLocalMap, setCompositionLocalMap);
            ComposeNode.Companion.SetCompositeKeyHash setCompositeKeyHash = ComposeNode.Companion.setCompositeKeyHash;
            // The key hash is written only when q() is true or the value from i() differs from it,
            // so an unchanged hash is not set again on later passes.
            if (composer.q() || !Intrinsics.areEqual(composer.i(), cardKeyHash)) {
                ComposeRecomposer.setCompositeKeyHash(cardKeyHash, composer, cardKeyHash, setCompositeKeyHash);
            }
            ComposeNode.Companion.SetModifier setModifier = ComposeNode.Companion.setModifier;
            ComposeUpdater.set(composer, cardModifier, setModifier);
            RowScope rowScope = RowScope.INSTANCE;
            // This box gets weight 1. It holds the centered arrow icon and also the whole text
            // column opened below, and it is not closed until the second-to-last H().
            Modifier iconBoxWeight = rowScope.weight(companion, 1.0f, true);
            BiasAlignment topStart = Alignment.Companion.topStart;
            BoxMeasurePolicy iconBoxPolicy = BoxHelper.boxMeasurePolicy(topStart, false);
            int iconBoxKeyHash = composer.D();
            x0_2 iconBoxLocalMap = composer.r();
            Modifier iconBoxModifier = androidx.compose.ui.c_2.c(composer, iconBoxWeight);
            if (!(composer.I() instanceof Applier)) {
                ComposerUtils.invalidApplier();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(composeNodeFactory);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, iconBoxPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, iconBoxLocalMap, setCompositionLocalMap);
            if (composer.q() || !Intrinsics.areEqual(composer.i(), iconBoxKeyHash)) {
                ComposeRecomposer.setCompositeKeyHash(iconBoxKeyHash, composer, iconBoxKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(composer, iconBoxModifier, setModifier);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            BiasAlignment center = Alignment.Companion.center;
            Modifier alignedIcon = boxScope.a(companion, center);
            // Icon centered in the box. The flag 48 sets both low bits of the second argument's
            // group, which is the constant description string.
            IconButtonHelper.icon(PainterResources.painterResource(2131231232, composer, 6), "arrow_right", alignedIcon, null, null, 0.0f, null, composer, 48, 120);
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            float horizontalSpacing = AppDimens.horizontalSpacing;
            // The text column fills its parent through fillElement, puts horizontalSpacing between
            // its children and aligns them to the start.
            MeasurePolicy columnPolicy = BoxLayout.columnMeasurePolicy(Arrangement.spacedBy(horizontalSpacing), Alignment.Companion.start, composer, 6);
            int columnKeyHash = composer.D();
            x0_2 columnLocalMap = composer.r();
            Modifier columnModifier = androidx.compose.ui.c_2.c(composer, fillElement);
            if (!(composer.I() instanceof Applier)) {
                ComposerUtils.invalidApplier();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(composeNodeFactory);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, columnLocalMap, setCompositionLocalMap);
            if (composer.q() || !Intrinsics.areEqual(composer.i(), columnKeyHash)) {
                ComposeRecomposer.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(composer, columnModifier, setModifier);
            Arrangement.Horizontal start = Arrangement.start;
            // Title row: the title text with weight 1, a fixed spacer, then the info row. Because
            // no H() comes between them, the info row is opened inside this row, not after it.
            RowMeasurePolicy titleRowPolicy = RowColumnMeasure.rowMeasurePolicy(start, centerVertically, composer, 48);
            int titleRowKeyHash = composer.D();
            x0_2 titleRowLocalMap = composer.r();
            Modifier titleRowModifier = androidx.compose.ui.c_2.c(composer, fillElement);
            if (!(composer.I() instanceof Applier)) {
                ComposerUtils.invalidApplier();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(composeNodeFactory);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, titleRowPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, titleRowLocalMap, setCompositionLocalMap);
            if (composer.q() || !Intrinsics.areEqual(composer.i(), titleRowKeyHash)) {
                ComposeRecomposer.setCompositeKeyHash(titleRowKeyHash, composer, titleRowKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(composer, titleRowModifier, setModifier);
            TextComposables.bodyText(rowScope.weight(companion, 1.0f, true), telneRaPartner.title, 3, null, null, null, 0, 0L, composer, 0, 248);
            // Spacer sized by the sum largeSpacing + cardPadding. With values of 16 and 12 it
            // would be 28.
            SpacerKt.Spacer(composer, androidx.compose.foundation.layout.i_2.l(companion, AppDimens.largeSpacing + cardPadding));
            // The info row gets weight 1, like the title text, and centers its icon, spacer and
            // description horizontally.
            Modifier infoRowWeight = rowScope.weight(companion, 1.0f, true);
            RowMeasurePolicy infoRowPolicy = RowColumnMeasure.rowMeasurePolicy(Arrangement.center, centerVertically, composer, 54);
            int infoRowKeyHash = composer.D();
            x0_2 infoRowLocalMap = composer.r();
            Modifier infoRowModifier = androidx.compose.ui.c_2.c(composer, infoRowWeight);
            if (!(composer.I() instanceof Applier)) {
                ComposerUtils.invalidApplier();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(composeNodeFactory);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, infoRowPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, infoRowLocalMap, setCompositionLocalMap);
            if (composer.q() || !Intrinsics.areEqual(composer.i(), infoRowKeyHash)) {
                ComposeRecomposer.setCompositeKeyHash(infoRowKeyHash, composer, infoRowKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(composer, infoRowModifier, setModifier);
            // This icon passes an empty description and no modifier, unlike the arrow icons.
            IconButtonHelper.icon(PainterResources.painterResource(2131231183, composer, 6), "", null, null, null, 0.0f, null, composer, 48, 124);
            float verticalSpacing = AppDimens.verticalSpacing;
            SpacerKt.Spacer(composer, androidx.compose.foundation.layout.i_2.i(companion, verticalSpacing));
            TextComposables.bodyText(null, telneRaPartner.description, 3, null, null, null, 0, 0L, composer, 0, 249);
            // These two H() calls close the info row and then the title row that holds it. The
            // value row below therefore starts as the column's next child.
            composer.H();
            composer.H();
            // Value row: the subtitle box, a 40-unit spacer and the footnote box, all in start
            // arrangement and centered vertically.
            RowMeasurePolicy valueRowPolicy = RowColumnMeasure.rowMeasurePolicy(start, centerVertically, composer, 48);
            int valueRowKeyHash = composer.D();
            x0_2 valueRowLocalMap = composer.r();
            Modifier valueRowModifier = androidx.compose.ui.c_2.c(composer, fillElement);
            if (!(composer.I() instanceof Applier)) {
                ComposerUtils.invalidApplier();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(composeNodeFactory);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, valueRowPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, valueRowLocalMap, setCompositionLocalMap);
            if (composer.q() || !Intrinsics.areEqual(composer.i(), valueRowKeyHash)) {
                ComposeRecomposer.setCompositeKeyHash(valueRowKeyHash, composer, valueRowKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(composer, valueRowModifier, setModifier);
            Modifier subtitleWeight = rowScope.weight(companion, 1.0f, true);
            long onSurfaceColor = ThemeColors.OnSurface;
            // Subtitle box: weight 1, an OnSurface background in the card shape, then padding of
            // horizontalSpacing and verticalSpacing. The label inside is centered.
            Modifier subtitleBoxModifier = androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.a_2.b(subtitleWeight,
                    onSurfaceColor, shape), horizontalSpacing, verticalSpacing);
            BoxMeasurePolicy subtitleBoxPolicy = BoxHelper.boxMeasurePolicy(topStart, false);
            int subtitleBoxKeyHash = composer.D();
            x0_2 subtitleBoxLocalMap = composer.r();
            Modifier subtitleBoxMaterialized = androidx.compose.ui.c_2.c(composer, subtitleBoxModifier);
            if (!(composer.I() instanceof Applier)) {
                ComposerUtils.invalidApplier();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(composeNodeFactory);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, subtitleBoxPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, subtitleBoxLocalMap, setCompositionLocalMap);
            if (composer.q() || !Intrinsics.areEqual(composer.i(), subtitleBoxKeyHash)) {
                ComposeRecomposer.setCompositeKeyHash(subtitleBoxKeyHash, composer, subtitleBoxKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(composer, subtitleBoxMaterialized, setModifier);
            TextComposables.labelText(boxScope.a(companion, center), telneRaPartner.subtitle, 3, 0, 0L, null, false, composer, 0, 120);
            // Closes the subtitle box before the spacer, so the spacer and the footnote box become
            // further children of the value row.
            composer.H();
            SpacerKt.Spacer(composer, androidx.compose.foundation.layout.i_2.l(companion, 40));
            // Footnote box: the weighted modifier goes through i_2.a with 80 and Float.NaN, then
            // gets a Primary background in the card shape and the same padding as the subtitle
            // box.
            Modifier footnoteBoxModifier = androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.i_2.a(rowScope.weight(
                    companion, 1.0f, true), 80, Float.NaN), ThemeColors.Primary, shape), horizontalSpacing, verticalSpacing);
            BoxMeasurePolicy footnoteBoxPolicy = BoxHelper.boxMeasurePolicy(topStart, false);
            int footnoteBoxKeyHash = composer.D();
            x0_2 footnoteBoxLocalMap = composer.r();
            Modifier footnoteBoxMaterialized = androidx.compose.ui.c_2.c(composer, footnoteBoxModifier);
            if (!(composer.I() instanceof Applier)) {
                ComposerUtils.invalidApplier();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(composeNodeFactory);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, footnoteBoxPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, footnoteBoxLocalMap, setCompositionLocalMap);
            if (composer.q() || !Intrinsics.areEqual(composer.i(), footnoteBoxKeyHash)) {
                ComposeRecomposer.setCompositeKeyHash(footnoteBoxKeyHash, composer, footnoteBoxKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(composer, footnoteBoxMaterialized, setModifier);
            // The footnote is drawn in onSurfaceColor. The flag 24576 is 8192 plus 16384, both low
            // bits of the fifth argument's group, which carries that color.
            TextComposables.labelText(boxScope.a(companion, center), telneRaPartner.footnote, 3, 0, onSurfaceColor, null, false, composer, 24576, 104);
            // Four closes in order: the footnote box, the value row, the text column and the
            // weighted icon box.
            composer.H();
            composer.H();
            composer.H();
            composer.H();
            // Trailing arrow icon, the card row's last child after the weighted box. The final H()
            // closes the card row.
            IconButtonHelper.icon(PainterResources.painterResource(2131231055, composer, 6), "arrow_right", null, null, null, 0.0f, null, composer, 48, 124);
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
