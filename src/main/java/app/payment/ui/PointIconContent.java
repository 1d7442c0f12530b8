/*
 * Draws a padded row holding an inner row with an icon and one line of text. The text joins the
 * primary and secondary strings with " + " when both are non-empty; otherwise it shows whichever
 * one is non-empty, or an empty string. Its color is read from colorState during composition, so a
 * new ColorValue set in that state is picked up on the next redraw.
 */
package app.payment.ui;

import alignment.Alignments;
import alignment.AxisAlignment;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.fonts.ComposeUpdater;
import app.layout.box.Arrangement;
import app.layout.box.MeasurePolicy;
import app.layout.box.RowColumnMeasure;
import app.overscroll.IconButtonHelper;
import app.theme.AppDimens;
import app.settings.ui.TextComposables;

import common.ColorValue;

import composeutil.ComposeRecomposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import node.ComposeNode;
import node.UiLayoutNode;

import resources.PainterResources;

import runtimeutil.ComposerUtils;

public final class PointIconContent implements Function2 {
    /**
     * The drawable resource id passed to painterResource for the icon.
     */
    public final int iconRes;
    public final String primaryText;
    public final String secondaryText;
    public final MutableState<ColorValue> colorState;

    public PointIconContent(int i, String str, String str2, MutableState<ColorValue> mutableState) {
        this.iconRes = i;
        this.primaryText = str;
        this.secondaryText = str2;
        this.colorState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Here the mask is 3: drawing is skipped only when the low two bits equal 2 and
        // composer.C() is true, so changed 2 can skip, while 0, 1 or 3 always draw.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            Modifier.Companion companion = Modifier.Companion.g;
            // The outer row's modifier is Modifier.Companion padded by contentSpacing.
            Modifier modifierG = PaddingKt.g(companion, AppDimens.contentSpacing, 14);
            AxisAlignment.Vertical centerVertically = Alignments.Companion.centerVertically;
            MeasurePolicy measurePolicyA = RowColumnMeasure.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
            int iD = composer.D();
            CompositionLocalMap compositionLocalMapR = composer.r();
            Modifier modifierMaterialize = ComposedModifierKt.c(composer, modifierG);
            ComposeNode.Companion.getClass();
            UiLayoutNode.Constructor constructor = ComposeNode.Companion.constructor;
            // Each emitted node checks for an Applier and then runs the same setter sequence; the
            // setter objects are read once into locals and reused for the inner row.
            if (!(composer.I() instanceof Applier)) {
                ComposerUtils.invalidApplier();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            ComposeNode.Companion.MeasurePolicySetter setMeasurePolicy = ComposeNode.Companion.setMeasurePolicy;
            ComposeUpdater.set(composer, measurePolicyA, setMeasurePolicy);
            ComposeNode.Companion.CompositionLocalsSetter setCompositionLocals = ComposeNode.Companion.setCompositionLocals;
            ComposeUpdater.set(composer, compositionLocalMapR, setCompositionLocals);
            ComposeNode.Companion.KeyHashSetter setKeyHash = ComposeNode.Companion.setCompositeKeyHash;
            // The key hash is written when composer.q() is true or when the stored value differs
            // from this group's iD.
            if (composer.q() || !Intrinsics.a(composer.i(), Integer.valueOf(iD))) {
                ComposeRecomposer.setCompositeKeyHash(iD, composer, iD, setKeyHash);
            }
            ComposeNode.Companion.ModifierSetter setModifier = ComposeNode.Companion.setModifier;
            ComposeUpdater.set(composer, modifierMaterialize, setModifier);
            // The inner row spaces the icon and text by itemSpacing and centers them vertically;
            // it has no padding of its own.
            MeasurePolicy measurePolicyA2 = RowColumnMeasure.rowMeasurePolicy(Arrangement.spacedBy(AppDimens.itemSpacing), centerVertically, composer, 54);
            int iD2 = composer.D();
            CompositionLocalMap compositionLocalMapR2 = composer.r();
            Modifier modifierMaterialize2 = ComposedModifierKt.c(composer, companion);
            if (!(composer.I() instanceof Applier)) {
                ComposerUtils.invalidApplier();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, measurePolicyA2, setMeasurePolicy);
            ComposeUpdater.set(composer, compositionLocalMapR2, setCompositionLocals);
            if (composer.q() || !Intrinsics.a(composer.i(), Integer.valueOf(iD2))) {
                ComposeRecomposer.setCompositeKeyHash(iD2, composer, iD2, setKeyHash);
            }
            ComposeUpdater.set(composer, modifierMaterialize2, setModifier);
            // The icon is drawn with the content description "point_icon".
            IconButtonHelper.Image(PainterResources.painterResource(this.iconRes, composer, 0), "point_icon", null, null, null, 0.0F, null, composer, 48, 124);
            String str = this.primaryText;
            String str2 = this.secondaryText;
            // Worked cases: ("100", "5") gives "100 + 5"; ("100", "") or ("100", null) gives
            // "100"; (null, "5") gives "5"; if both are empty or null, the result is "".
            String d = (str == null || str.length() == 0 || str2 == null || str2.length() == 0) ? (str == null || str.length() == 0) ? (str2 == null || str2.length() == 0) ? "" : str2 : str : ComposeRecomposer.concat(str, " + ", str2);
            TextComposables.showText(null, d, 0, null, null, null, 0, this.colorState.getValue().value, composer, 0, 125);
            // The first H() closes the inner row and the second closes the outer one, pairing with
            // the two B() calls in reverse order.
            composer.H();
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
