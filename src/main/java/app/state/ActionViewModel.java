/*
 * Abstract view-model contract with two singleton actions, Retry and Refresh, one singleton
 * effect, Navigate, and three flow accessors that subclasses implement.
 */
package app.state;

import Gf.h0_2;
import Gf.j0_2;

import app.mvi.UiAction;
import app.mvi.UiEffect;
import app.viewmodel3.BaseKmmViewModel;

public abstract class ActionViewModel extends BaseKmmViewModel {
    public interface Action extends UiAction {
        final class Retry implements Action {
            /**
             * With no equals override, an action matches only this shared Instance.
             */
            public static final Retry Instance = new Retry();
        }

        final class Refresh implements Action {
            public static final Refresh Instance = new Refresh();
        }
    }

    public interface Event2 extends UiEffect {
        final class Navigate implements Event2 {
            public static final Navigate Instance = new Navigate();
        }
    }

    public abstract j0_2 stateFlow();

    public abstract h0_2 statusFlow();

    public abstract j0_2 effectFlow();
}
