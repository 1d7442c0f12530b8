/*
 * Calls one of two composable functions again with captured arguments, given a composer and an
 * Integer. Each constructor fixes kind: the modifier-and-action one gives 0, which calls
 * WeightedIconButton, and the back-stack-entry-and-launcher one gives 1, which calls
 * RewardHistoryDetailScreen. Both paths OR 1 into the stored flags and pass the result through
 * updateChangedFlags.
 */
package app.compose2;

import activityresult.ActivityResultLauncher;

import app.home5.RewardHistoryDetailScreenKt;

import composeflags.PreconditionHelper;

import core.Unit;

import functions.Function0;
import functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final int kind;
    public final Object firstArgument;
    public final Object secondArgument;
    public final int flags;

    /**
     * WeightedIconButton builds this with its own changed flags, modifier and click action, so the
     * same call can be made again later.
     */
    public ComposableWrapper(int flags, androidx.compose.ui.e_2 modifier, Function0 action) {
        kind = 0;
        this.firstArgument = modifier;
        secondArgument = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Object second = secondArgument;
        Object first = this.firstArgument;
        int flags = this.flags;
        int kind = this.kind;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) o;
        Integer integer = (Integer) o1;
        switch (kind) {
            case 0:
                {
                    // Dereferenced only so that a null Integer throws before WeightedIconButton
                    // runs.
                    integer.getClass();
                    int updatedFlags = PreconditionHelper.updateChangedFlags(flags | 1);
                    Function0 action = (Function0) second;
                    RewardsButtonsKt.WeightedIconButton(updatedFlags, composer, (androidx.compose.ui.e_2) first, action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    integer.intValue();
                    int updatedFlags = PreconditionHelper.updateChangedFlags(flags | 1);
                    RewardHistoryDetailScreenKt.RewardHistoryDetailScreen((androidx.navigation.e_2) first,
                            (ActivityResultLauncher) second, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Flags come last here but first in the other constructor; swapping them would still compile
     * only if the types matched, so keep the order.
     */
    public ComposableWrapper(androidx.navigation.e_2 backStackEntry, ActivityResultLauncher launcher, int flags) {
        kind = 1;
        this.firstArgument = backStackEntry;
        secondArgument = launcher;
        this.flags = flags;
    }
}
