/*
 * Wraps one MutableState and acts on it by sourceIndex: index 0 returns it as a Boolean, 1 returns
 * whether its ShowState is shown, 2 sets it to true, and any other index returns it as a Language.
 */
package app.parking.redeem;

import androidx.compose.runtime.MutableState;

import app.graphql.ShowState;
import app.config3.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSupplier implements Function0 {
    public final int sourceIndex;
    public final MutableState sourceState;

    public StateSupplier(int sourceIndex, MutableState sourceState) {
        this.sourceIndex = sourceIndex;
        this.sourceState = sourceState;
    }

    @Override
    public final Object invoke() {
        switch (sourceIndex) {
            case 0:
                Boolean value = (Boolean) sourceState.getValue();
                // getClass() dereferences the Boolean, so a null value fails here instead of being
                // returned.
                value.getClass();
                return value;
            case 1:
                ShowState showState = (ShowState) sourceState.getValue();
                // A null ShowState counts as not shown.
                boolean isShown = showState != null && showState.isShow();
                return isShown;
            case 2:
                // Index 2 writes instead of reading and returns Unit.
                sourceState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                // Every index other than 0, 1 and 2 lands here.
                Language language = (Language) sourceState.getValue();
                return language;
        }
    }
}
