/*
 * Composes the footer row of the filter list as two buttons through ClearAndShowResultRow at full
 * width. The first callback is an ApplyRangeAction, which puts defaultRange back into the range,
 * min, max and flag states. The second is a SubmitFilterAction that hands min, max and flag to the
 * previous screen and pops back. Both callbacks are remembered: the first is rebuilt when
 * defaultRange changes instance, the second when the NavController changes.
 * RewardLazyColumnContent shares the same state objects with RangeSliderItem and ToggleSwitchItem,
 * so the footer acts on whatever those items last wrote.
 */
package app.reward.list;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import app.theme.AppDimens;
import app.ui.base.ButtonsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import o0.T3_2;
import o0.U3_2;
import o1.L_2;

public final class FilterFooterItem implements Function3 {
    public final MutableState<Boolean> flagState;
    public final ClosedFloatingPointRange<Float> defaultRange;
    public final NavController navController;
    public final MutableState<ClosedFloatingPointRange<Float>> rangeState;
    public final MutableIntState minState;
    public final MutableIntState maxState;

    public FilterFooterItem(MutableIntState minState, MutableIntState maxState, MutableState rangeState, MutableState flagState, NavController navController, ClosedFloatingPointRange<Float> defaultRange) {
        this.minState = minState;
        this.maxState = maxState;
        this.rangeState = rangeState;
        this.flagState = flagState;
        this.navController = navController;
        this.defaultRange = defaultRange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((i & 17) != 16 || !composer.getSkipping()) {
            String clear = C0.m_2.q(2131953206, composer);
            String stringResource = C0.m_2.q(2131953209, composer);
            float f = AppDimens.Spacing;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
            L_2 textStyle = L_2.a(((T3_2) composer.consume(U3_2.b)).j, 0L, 0L, null, null, 0L, z1.i_2.c, 0, 0L, null, null, 16773119);
            composer.startReplaceGroup(-1224400529);
            ClosedFloatingPointRange<Float> floatRange = this.defaultRange;
            // changedInstance compares by identity, so passing an equal but newly created range
            // still rebuilds the action.
            boolean changedInstance = composer.changedInstance(floatRange);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changedInstance || rememberedValue == empty) {
                rememberedValue = new ApplyRangeAction(floatRange, this.rangeState, this.minState, this.maxState, this.flagState);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            NavController navController = this.navController;
            boolean changed = composer.changed(navController);
            Object rememberedValue2 = composer.rememberedValue();
            // The submit action captures the state objects, not their values. It therefore reads
            // whatever min, max and flag hold at the moment of the tap.
            if (changed || rememberedValue2 == empty) {
                // The final argument 0 selects the reward-filter branch of SubmitFilterAction; any
                // other value would run its browser-close branch instead.
                SubmitFilterAction submitFilterAction = new SubmitFilterAction(navController, this.minState, this.maxState, this.flagState, 0);
                composer.updateRememberedValue(submitFilterAction);
                rememberedValue2 = submitFilterAction;
            }
            composer.endReplaceGroup();
            ButtonsKt.ClearAndShowResultRow(fillMaxWidth, function0, (Function0) rememberedValue2, clear, stringResource, textStyle, null, f, composer, 114819078, 6, 512);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
