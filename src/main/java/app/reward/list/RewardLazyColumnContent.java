/*
 * Fills the filter LazyColumn with five items in a fixed order: close button, a shared section
 * text item, range slider, toggle and footer. Several items receive the same min, max, range and
 * flag state objects, which is how the footer's actions see what the slider and toggle wrote. Each
 * composable item is wrapped with its own fixed key, so Compose tracks it as the same group across
 * recompositions.
 */
package app.reward.list;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;

public final class RewardLazyColumnContent implements Function1 {
    public final MutableState flagState;
    public final ClosedFloatingPointRange<Float> defaultRange;
    public final MutableState rangeState;
    public final MutableIntState minState;
    public final MutableIntState maxState;
    public final NavController navController;

    public RewardLazyColumnContent(MutableIntState minState, MutableIntState maxState, MutableState rangeState, MutableState flagState, NavController navController, ClosedFloatingPointRange<Float> defaultRange) {
        this.navController = navController;
        this.rangeState = rangeState;
        this.minState = minState;
        this.maxState = maxState;
        this.flagState = flagState;
        this.defaultRange = defaultRange;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        LazyColumn.item(null, null, ComposableLambdaKt.composableLambdaInstance(1679183809, true, new CloseButtonItem2(this.navController)));
        // sectionTextLambda is read from a static field, so every call reuses one instance rather
        // than creating a new item lambda.
        LazyColumn.item(null, null, SectionComposables.sectionTextLambda);
        MutableState mutableState = this.rangeState;
        MutableIntState mutableIntState = this.minState;
        MutableIntState mutableIntState2 = this.maxState;
        LazyColumn.item(null, null, ComposableLambdaKt.composableLambdaInstance(-896611079, true, new RangeSliderItem(mutableIntState, mutableIntState2, mutableState)));
        MutableState mutableState2 = this.flagState;
        LazyColumn.item(null, null, ComposableLambdaKt.composableLambdaInstance(198215354, true, new ToggleSwitchItem(mutableState2)));
        // The footer also gets defaultRange, the value its first button restores into the shared
        // states.
        LazyColumn.item(null, null, ComposableLambdaKt.composableLambdaInstance(1293041787, true, new FilterFooterItem(mutableIntState, mutableIntState2, mutableState, mutableState2, this.navController, this.defaultRange)));
        return Unit.INSTANCE;
    }
}
