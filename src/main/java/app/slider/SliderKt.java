/*
 * Composes a labelled range slider in one outer layout node. It contains a title text, a spacer,
 * the slider, a smaller spacer, and a row with the rounded start and end values. The slider colors
 * come from theme colors plus slider tokens and are shared by StartThumb, EndThumb and
 * RangeSliderTrack. Value changes reach onSlideAction through a remembered RangeValueChange. After
 * the group closes, a RangeSliderContent holding the same arguments is stored as the restart
 * lambda. roundUpToHundreds is a separate helper.
 */
package app.slider;

import A0.ComposableLambda;
import A0.ComposableLambdaKt;

import C0.m_2;

import Dc.RangeValueChange;

import J0.L_2;

import K5.ComposeUpdater;

import Kc.G_2;
import Kc.SliderColors;
import Kc.r_2;

import L0.Color;
import L0.S0_2;

import Mb.TextComposables;

import Q6.Formatter;

import Z.MutableInteractionSource;

import app.prinetec.ComposerCache;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.Modifier;

import app.layout.box.R0_2;
import app.layout.box.q_2;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import app.theme.AppDimens;
import app.theme.ThemeColors;

import java.text.DecimalFormat;

import rf.Function1;
import rf.Function2;

import sf.Intrinsics;

import uf.MathKt;

import xf.ClosedFloatingPointRange;
import xf.RangesKt;

public final class SliderKt {
    public static final void RangeSlider(Modifier modifier, ClosedFloatingPointRange<Float> sliderRanger, Function2 onSlideAction, xf.d_2 valueRange, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(sliderRanger, "sliderRanger");
        Intrinsics.checkNotNullParameter(onSlideAction, "onSlideAction");
        ComposerImpl startRestartGroup = composer.x(759432527);
        // changed carries one slot per parameter: masks 6, 48, 384, 3072 and 24576. When a slot is
        // empty, the composer compares the argument and writes the slot's higher bit for changed
        // (4, 32, 256, 2048, 16384) or its lower bit for same.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(sliderRanger) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(onSlideAction) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changed(valueRange) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // The fifth slot compares the literal 999, the same literal later passed to r_2.a.
            dirty |= startRestartGroup.changed(999) ? 16384 : 8192;
        }
        // 9362 is the sum of the five "same" bits, 2 + 16 + 128 + 1024 + 8192, and 9363 adds bit
        // 0x1. The body is skipped only when every slot reads same, bit 0x1 is clear, and the
        // composer is skipping.
        if ((dirty & 9363) != 9362 || !startRestartGroup.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion.g;
            startRestartGroup.L(1849434622);
            // The start and end interaction sources are each created once and then remembered, so
            // each thumb keeps its own source across recompositions.
            Object rememberedValue = startRestartGroup.rememberedValue();
            Object empty = Composer.Companion.a;
            if (rememberedValue == empty) {
                rememberedValue = ComposerCache.createInteractionSource(startRestartGroup);
            }
            MutableInteractionSource startInteractionSource = (MutableInteractionSource) rememberedValue;
            Object rememberKeyed = Formatter.rememberKeyed(startRestartGroup, false, 1849434622);
            if (rememberKeyed == empty) {
                rememberKeyed = ComposerCache.createInteractionSource(startRestartGroup);
            }
            MutableInteractionSource endInteractionSource = (MutableInteractionSource) rememberKeyed;
            startRestartGroup.V(false);
            long errorColor = ThemeColors.Error;
            long tertiaryColor = ThemeColors.Tertiary;
            long mutedColor = ThemeColors.Muted;
            long transparent = Color.f;
            startRestartGroup.L(104682);

            // Thumb, active track, inactive track and tick colors are given; the disabled ones come from the slider tokens.
            long thumbColor = (0x3e0 & 1) != 0 ? r_2.j(G_2.e, startRestartGroup) : errorColor;
            // 0x3e0 is 992, binary 1111100000. Masks 1, 2, 4, 8 and 0x10 all give zero, so each of
            // these choices takes its second branch: error, tertiary and muted, with transparent
            // for both tick colors.
            long activeTrackColor = (0x3e0 & 2) != 0 ? r_2.j(G_2.a, startRestartGroup) : tertiaryColor;
            long activeTickColor;
            if ((0x3e0 & 4) != 0) {
                activeTickColor = Color.b(0.38F, r_2.j(G_2.j, startRestartGroup));
            } else {
                activeTickColor = transparent;
            }
            long inactiveTrackColor = (0x3e0 & 8) != 0 ? r_2.j(G_2.g, startRestartGroup) : mutedColor;
            long inactiveTickColor = (0x3e0 & 0x10) != 0 ? Color.b(0.38F, r_2.j(G_2.l, startRestartGroup)) : transparent;
            long disabledThumbColor = Ff.r_2.g(Color.b(0.38F, r_2.j(G_2.c, startRestartGroup)), ((Color) ((Kc.b_2) startRestartGroup.h(r_2.k)).p.getValue()).a);
            long disabledActiveTrackColor = Color.b(0.38F, r_2.j(G_2.b, startRestartGroup));
            l8.a_2 disabledToken = G_2.k;
            // The same token feeds both disabled tick colors, so those two values are equal.
            long disabledActiveTickColor = Color.b(0.38F, r_2.j(disabledToken, startRestartGroup));
            long disabledInactiveTrackColor = Color.b(0.12F, r_2.j(G_2.d, startRestartGroup));
            long disabledInactiveTickColor = Color.b(0.38F, r_2.j(disabledToken, startRestartGroup));
            SliderColors sliderColors = new SliderColors(thumbColor, activeTrackColor, activeTickColor, inactiveTrackColor, inactiveTickColor, disabledThumbColor, disabledActiveTrackColor, disabledActiveTickColor, disabledInactiveTrackColor, disabledInactiveTickColor);

            startRestartGroup.z();
            b0.r_2 measurePolicy = q_2.a(b0.d_2.c, E0.e_2.a_2.m, startRestartGroup, 0);
            int compoundKeyHash = startRestartGroup.P;
            x0_2 currentCompositionLocalMap = startRestartGroup.R();
            Modifier materialize = androidx.compose.ui.c_2.c(startRestartGroup, modifier);
            B_2$a constructor = d1.g_2.a_2.b_5;
            startRestartGroup.B();
            // A new node is created through N(constructor) when startRestartGroup.O is set, and
            // otherwise s() is called. The measure policy, composition locals, key hash and
            // modifier are then applied in that order, before any child is emitted.
            if (startRestartGroup.O) {
                startRestartGroup.N(constructor);
            } else {
                startRestartGroup.s();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            ComposeUpdater.set(startRestartGroup, measurePolicy, setMeasurePolicy);
            g_2$a_2$f setCompositionLocals = d1.g_2.a_2.f_4;
            ComposeUpdater.set(startRestartGroup, currentCompositionLocalMap, setCompositionLocals);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            // The key hash is written only when O is set or the remembered value differs from
            // compoundKeyHash. An unchanged hash causes no write.
            if (startRestartGroup.O || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), compoundKeyHash)) {
                S0_2.q(compoundKeyHash, startRestartGroup, compoundKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            ComposeUpdater.set(startRestartGroup, materialize, setModifier);

            TextComposables.showTextWithLineStyle(0, 0, 0, 61, 0L, startRestartGroup, null, m_2.q(2131953208, startRestartGroup), null);
            L_2.a(startRestartGroup, androidx.compose.foundation.layout.i_2.i(companion, AppDimens.SpacingMedium));
            FillElement fillWidth = androidx.compose.foundation.layout.i_2.a;
            startRestartGroup.L(-1633490746);
            // The callback is rebuilt only when the onSlideAction slot reads changed (0x380 equals
            // 256), the sliderRanger slot reads changed (0x70 equals 32), or nothing is remembered
            // yet. With slot values 128 and 16, invalid is 0 and the old instance is kept.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object update = startRestartGroup.rememberedValue();
            if (invalid != 0 || update == empty) {
                update = new RangeValueChange(sliderRanger, 1, onSlideAction);
                startRestartGroup.updateRememberedValue(update);
            }
            Function1 onValueChange = (Function1) update;
            startRestartGroup.V(false);

            ComposableLambda composableLambda = ComposableLambdaKt.c(-1079314556, new StartThumb(startInteractionSource, sliderColors), startRestartGroup);
            // The flags for r_2.a are moved out of dirty by shifting. dirty >> 3 & 0xe moves the
            // sliderRanger slot into the first slot, so a 32 becomes 4. dirty << 3 & 0xe000 moves
            // the valueRange slot from bits 9 to 11 up to bits 12 to 14. dirty >> 6 & 0x380 moves
            // the fifth slot down to bits 7 to 9.
            r_2.a(sliderRanger, onValueChange, fillWidth, false, valueRange, null, sliderColors, null, null, composableLambda, ComposableLambdaKt.c(-1376578384, new EndThumb(endInteractionSource, sliderColors), startRestartGroup), ComposableLambdaKt.c(-2035644465, new RangeSliderTrack(sliderColors), startRestartGroup), 999, startRestartGroup, dirty >> 3 & 0xe | 0x30000180 | 0xe000 & dirty << 3, dirty >> 6 & 0x380 | 0x36);
            L_2.a(startRestartGroup, androidx.compose.foundation.layout.i_2.i(companion, AppDimens.SpacingSmall));
            E0.g_2.b_2 vertical = E0.e_2.a_2.k;
            // The value row is a second layout node. It fills the width and is set up with the
            // same constructor and the same updaters as the outer node.
            app.layout.box.S0_2 rowMeasurePolicy = R0_2.a(b0.d_2.a, vertical, startRestartGroup, 48);
            int rowCompoundKeyHash = startRestartGroup.P;
            x0_2 currentCompositionLocalMap2 = startRestartGroup.R();
            Modifier rowMaterialize = androidx.compose.ui.c_2.c(startRestartGroup, fillWidth);
            startRestartGroup.B();
            if (startRestartGroup.O) {
                startRestartGroup.N(constructor);
            } else {
                startRestartGroup.s();
            }
            ComposeUpdater.set(startRestartGroup, rowMeasurePolicy, setMeasurePolicy);
            ComposeUpdater.set(startRestartGroup, currentCompositionLocalMap2, setCompositionLocals);
            if (startRestartGroup.O || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), rowCompoundKeyHash)) {
                S0_2.q(rowCompoundKeyHash, startRestartGroup, rowCompoundKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(startRestartGroup, rowMaterialize, setModifier);
            // The start value is rounded to the nearest integer and then formatted with a
            // default-locale DecimalFormat. In an English locale, 12345.6 becomes "12,346".
            String start = new DecimalFormat().format(Integer.valueOf(MathKt.roundToInt(sliderRanger.getStart().floatValue())));
            Intrinsics.checkNotNullExpressionValue(start, "format(...)");
            if (!(1.0F > 0.0)) {
                c0.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight of 1 makes the start text take the row's remaining width, so the end text
            // is pushed to the row's end.
            TextComposables.showTextFull(new LayoutWeightElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), start, 0, null, null, null, 0, 0L, startRestartGroup, 0, 252);
            // Values from 100000 upwards are shown with a ">" prefix.
            String end = MathKt.roundToInt(sliderRanger.getEndInclusive().floatValue()) >= 100000
                    ? Formatter.withPrefix(">", new DecimalFormat().format(Integer.valueOf(MathKt.roundToInt(sliderRanger.getEndInclusive().floatValue()))))
                    : new DecimalFormat().format(Integer.valueOf(MathKt.roundToInt(sliderRanger.getEndInclusive().floatValue())));
            // The threshold is tested on the rounded end value. 99999.6 rounds to 100000 and takes
            // the prefix, while 99999.4 rounds to 99999 and does not.
            Intrinsics.checkNotNull(end);
            TextComposables.showTextFull(null, end, 0, null, null, null, 0, 0L, startRestartGroup, 0, 253);
            startRestartGroup.V(true);
            startRestartGroup.V(true);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.X();
        // The restart lambda is stored only when a scope is returned. It receives the original
        // changed value, not dirty.
        if (endRestartGroup != null) {
            endRestartGroup.d = new RangeSliderContent(modifier, sliderRanger, onSlideAction, valueRange, changed);
        }
    }

    public static final int roundUpToHundreds(float f) {
        // f is first rounded to an integer and then raised to the next multiple of 100. 1234.4
        // becomes 1234, then 12.34, ceil 13, giving 1300. 1200 stays 1200. -150 gives ceil(-1.5) =
        // -1, so -100.
        return MathKt.roundToInt(Math.ceil(MathKt.roundToInt(f) / 100.0) * 100);
    }
}
