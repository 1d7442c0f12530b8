/*
 * Stores the arguments of either the reward detail or the range slider in one shared set of
 * fields, then replays them on invoke. Which constructor ran decides kind, and kind decides how
 * invoke casts each Object field back. A field's meaning therefore depends on the kind:
 * titleOrRange, for example, is a title String for kind 0 and the selected range for kind 1. The
 * fields are final and only the two constructors set them, so every cast in a branch matches what
 * that branch's constructor stored.
 */
package com.dalnenia.shkmalls.ui.component.reward.rewardDetail;

import app.function.ComposableFunction2;
import app.function.ComposableFunction3;
import app.function.NoArgAction;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalnenia.shkmalls.ui.component.reward.rewardListAll.slider.CustomRangeSliderKt;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.Unit;

import kotlinx.datetime.LocalDate;

/**
 * Shared restart lambda: kind 0 recomposes the reward detail, kind 1 the custom range slider.
 */
public final class RewardDetailComposable implements ComposableFunction2 {

    /**
     * The String constructor sets 0 and the range constructor sets 1. Invoke treats every value
     * other than 0 as the slider.
     */
    public final int kind;

    public final Modifier modifier;
    public final Object titleOrRange;
    public final Object subtitleOrRange;
    public final Object labelOrCallback;
    public final Object sourceOrInteraction;
    public final Object date;
    public final Object endInteraction;
    public final Function1 onChange;
    public final Object startCallback;
    public final boolean enabled;
    public final Function callback;
    /**
     * For kind 0 this is the first changed mask. For kind 1 it carries the slider's step count and
     * is passed on as steps with no flag change.
     */
    public final int changed;
    /**
     * Second changed mask for kind 0; first changed mask for kind 1.
     */
    public final int changedSecond;
    /**
     * For kind 0 this is the defaults mask and is passed as-is. For kind 1 it is the second
     * changed mask.
     */
    public final int flags;

    /**
     * The String values are kept in Object fields, the LocalDate goes into date and the result
     * callback into callback. The kind 0 branch reads all of them back in this same order.
     */
    public RewardDetailComposable(Modifier modifier, String titleOrRange, String subtitleOrRange, String labelOrCallback, String sourceOrInteraction, LocalDate date, String endInteraction, Function1 onChange, String startCallback, boolean enabled, Function1 callback, int changed, int changedSecond, int flags) {
        kind = 0;
        this.modifier = modifier;
        this.titleOrRange = titleOrRange;
        this.subtitleOrRange = subtitleOrRange;
        this.labelOrCallback = labelOrCallback;
        this.sourceOrInteraction = sourceOrInteraction;
        this.date = date;
        this.endInteraction = endInteraction;
        this.onChange = onChange;
        this.startCallback = startCallback;
        this.enabled = enabled;
        this.callback = callback;
        this.changed = changed;
        this.changedSecond = changedSecond;
        this.flags = flags;
    }

    /**
     * Arguments arrive in the slider's parameter order, which differs from the field order. Steps
     * lands in changed and the finished action in labelOrCallback. The start and center track
     * lambdas go into startCallback and date, and the end lambda into callback.
     */
    public RewardDetailComposable(Modifier modifier, ClosedFloatingPointRange titleOrRange, Function1 onChange, boolean enabled, ClosedFloatingPointRange subtitleOrRange, int changed, NoArgAction labelOrCallback, MutableInteractionSource sourceOrInteraction, MutableInteractionSource endInteraction, ComposableFunction3 startCallback, ComposableFunction3 date, ComposableFunction3 callback, int changedSecond, int flags) {
        kind = 1;
        this.modifier = modifier;
        this.titleOrRange = titleOrRange;
        this.onChange = onChange;
        this.enabled = enabled;
        this.subtitleOrRange = subtitleOrRange;
        this.changed = changed;
        this.labelOrCallback = labelOrCallback;
        this.sourceOrInteraction = sourceOrInteraction;
        this.endInteraction = endInteraction;
        this.startCallback = startCallback;
        this.date = date;
        this.callback = callback;
        this.changedSecond = changedSecond;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer;
        switch (kind) {
            case 0: {
                composer = (Composer) o1;
                ((Integer) o2).intValue();
                // Only the first mask gets bit 0. The second mask goes through updateChangedFlags
                // unchanged and the default mask is passed raw. So changed 2, changedSecond 8 and
                // flags 0 reach RewardDetail as updateChangedFlags(3), updateChangedFlags(8) and
                // 0.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int $changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedSecond);
                Modifier modifier = this.modifier;
                String title = (String) this.titleOrRange;
                String subtitle = (String) this.subtitleOrRange;
                String label = (String) this.labelOrCallback;
                String source = (String) this.sourceOrInteraction;
                LocalDate localDate = (LocalDate) this.date;
                String endLabel = (String) this.endInteraction;
                Function1 callback = this.onChange;
                String startLabel = (String) this.startCallback;
                boolean enabled = this.enabled;
                Function1 resultCallback = (Function1) this.callback;
                int $default = this.flags;
                RewardDetailUIComponentKt.RewardDetail(modifier, title, subtitle, label, source, localDate, endLabel, callback, startLabel, enabled, resultCallback, composer, $changed, $changed1, $default);
                return Unit.INSTANCE;
            }
            default: {
                composer = (Composer) o1;
                ((Integer) o2).intValue();
                // Here the roles shift: changedSecond is the first mask and flags is the second.
                // The changed field is not a mask but the step count, so changed 4 with
                // changedSecond 0 calls CustomRangeSlider with steps 4 and a first mask of
                // updateChangedFlags(1).
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedSecond | 1);
                int $changed1 = RecomposeScopeImplKt.updateChangedFlags(this.flags);
                Modifier modifier = this.modifier;
                ClosedFloatingPointRange value = (ClosedFloatingPointRange) this.titleOrRange;
                Function1 onValueChange = this.onChange;
                boolean enabled = this.enabled;
                ClosedFloatingPointRange valueRange = (ClosedFloatingPointRange) this.subtitleOrRange;
                int steps = this.changed;
                NoArgAction onValueChangeFinished = (NoArgAction) this.labelOrCallback;
                MutableInteractionSource source = (MutableInteractionSource) this.sourceOrInteraction;
                MutableInteractionSource endSource = (MutableInteractionSource) this.endInteraction;
                ComposableFunction3 start = (ComposableFunction3) startCallback;
                ComposableFunction3 center = (ComposableFunction3) date;
                ComposableFunction3 end = (ComposableFunction3) callback;
                CustomRangeSliderKt.CustomRangeSlider(modifier, value, onValueChange, enabled, valueRange, steps, onValueChangeFinished, source, endSource, start, center, end, composer, $changed, $changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
