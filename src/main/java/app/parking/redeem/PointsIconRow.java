/*
 * Emits a TopAppBarScope row node holding an icon and, when pointsState holds a number, that
 * number formatted as text. The row is built by hand. It gets a measure policy spaced by
 * rowSpacing, creates or reuses the node depending on composer.q(), writes the measure policy,
 * locals, key hash and modifier, emits its contents, and closes with composer.H(). A null value
 * leaves only the icon.
 */
package app.parking.redeem;

import alignment.Alignments;
import alignment.BiasAlignments;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.fonts.ComposeUpdater;
import app.layout.box.Arrangements;
import app.layout.box.MeasuredLayout;
import app.layout.box.RowColumnMeasure;
import app.layout.box.TopAppBarScope;
import app.overscroll.IconButtonHelper;
import app.settings.ui.TextComposables;

import appliers.ComposerUtils;

import graphics.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import numbers.TextUnitHelper;

import painterres.PainterResources;

import recompose.ComposeRecomposer;

import app.theme.AppDimens;

import uinode.ComposeNode;
import uinode.UiLayoutNode;

public final class PointsIconRow implements Function3 {

    public final MutableState pointsState;

    public PointsIconRow(MutableState pointsState) {
        this.pointsState = pointsState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        TopAppBarScope topAppBarScope = (TopAppBarScope) o;
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            Modifier.Companion fillRow = Modifier.Companion.g;
            BiasAlignments.VerticalBias horizontalAlignment = Alignments.Companion.vertical;
            Arrangements.HorizontalArrangement arrangement = Arrangements.defaultArrangement;
            MeasuredLayout measurePolicy = RowColumnMeasure.rememberRowMeasurePolicy(Arrangements.spacedBy(AppDimens.rowSpacing), horizontalAlignment, composer, 54);

            // The hash, locals and merged modifier are read before composer.B() opens the node,
            // and are written into it by the setters that follow.
            int hash = composer.D();
            CompositionLocalMap ctx = composer.r();
            Modifier mergedModifier = ComposedModifierKt.c(composer, fillRow);

            ComposeNode.companion.getClass();
            UiLayoutNode.ComposeNodeFactory factory = ComposeNode.ComposeUiNodeCompanion.constructor;
            // Emission stops with a thrown exception after invalidApplier when composer.I() is not
            // an Applier.
            if (!(composer.I() instanceof Applier)) {
                ComposerUtils.invalidApplier();
                throw null;
            }

            composer.B();
            // When composer.q() is true the node is created with the factory; otherwise the
            // composer.s() path is taken.
            if (composer.q()) {
                composer.N(factory);
            } else {
                composer.s();
            }

            ComposeUpdater.set(composer, measurePolicy, ComposeNode.ComposeUiNodeCompanion.setMeasurePolicy);
            ComposeUpdater.set(composer, ctx, ComposeNode.ComposeUiNodeCompanion.setLocalMap);

            ComposeNode.ComposeUiNodeCompanion.ComposeNodeSetter updateSetter = ComposeNode.ComposeUiNodeCompanion.setCompositeKeyHash;
            // The hash is skipped only on the reuse path when composer.i() already equals it.
            // Stored 7 with hash 7 writes nothing; stored 0 with hash 7 calls
            // updateCompositeKeyHash.
            if (!composer.q() && Intrinsics.a(composer.i(), hash)) {
            } else {
                ComposeRecomposer.updateCompositeKeyHash(hash, composer, hash, updateSetter);
            }

            ComposeUpdater.set(composer, mergedModifier, ComposeNode.ComposeUiNodeCompanion.setModifier);

            Painter iconPainter = PainterResources.painterResource(2131231183, composer, 6);
            // The icon has an empty content description.
            IconButtonHelper.icon(iconPainter, "", null, null, null, 0.0f, null, composer, 48, 124);

            Integer points = (Integer) pointsState.getValue();
            // composer.L(-702815665) and composer.z() run on every pass whether or not points is
            // null; only what lies between them varies.
            composer.L(-702815665);
            if (points != null) {
                // formatNumber turns the int into the displayed string.
                TextComposables.showTextFull(null, TextUnitHelper.formatNumber(points.intValue()), 0, null, null, null, 0, 0L, composer, 0, 253);
            }
            composer.z();

            // Closes the node opened by composer.B(); every call in between must be balanced for
            // this pairing to hold.
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
