/*
 * Calls one of four composable functions again with the two arguments and flags it captured,
 * chosen by kind, given a composer and an Integer. Each branch sets bit 0 on the stored flags,
 * passes them through PreconditionHelper.updateChangedFlags, and hands them on with the captured
 * arguments in the order that callee takes. SearchButton stores a kind 0 instance in the object
 * returned by X(), so the button can be called again with the same modifier and click action.
 */
package app.compose2;

import app.components.ImageLabelKt;
import app.navigation.NavController;
import app.cards.ParkingScreenKt;
import app.parking3.CarParkEntity;
import app.welmevo.WelmeVoRoute;

import composeflags.PreconditionHelper;

import core.Unit;

import functions.Function0;
import functions.Function2;

import vectors.IconSource;

public final class ComposableDelegate implements Function2 {
    /**
     * 0 calls SearchButton, 1 calls WelmeVoRoute.route and 2 calls ImageLabel; any other value
     * calls CarParkItem.
     */
    public final int kind;
    public final Object firstArgument;
    public final Object secondArgument;
    /**
     * These are the changed flags of the first call; invoke ORs in 1 before passing them on, so 0
     * becomes 1 and 18 becomes 19.
     */
    public final int flags;

    public ComposableDelegate(int flags, int kind, Object firstArgument, Object secondArgument) {
        this.kind = kind;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int kind = this.kind;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) o;
        Integer integer = (Integer) o2;
        switch (kind) {
            case 0:
                {
                    // The Integer is not passed on; dereferencing it only makes a null second
                    // argument fail with NullPointerException before the call.
                    integer.getClass();
                    RewardsButtonsKt.SearchButton(PreconditionHelper.updateChangedFlags(flags | 1), composer,
                            (androidx.compose.ui.e_2) this.firstArgument, (Function0) secondArgument);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    integer.intValue();
                    int updatedFlags = PreconditionHelper.updateChangedFlags(flags | 1);
                    // For kind 1 the first argument is the route string and the second the
                    // NavController, and route takes flags, controller, composer, then route.
                    String route = (String) this.firstArgument;
                    WelmeVoRoute.route(updatedFlags, (NavController) secondArgument, composer, route);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    integer.getClass();
                    int updatedFlags = PreconditionHelper.updateChangedFlags(flags | 1);
                    ImageLabelKt.ImageLabel((IconSource.Item) this.firstArgument, (String) secondArgument, composer,
                            updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    integer.getClass();
                    int updatedFlags = PreconditionHelper.updateChangedFlags(flags | 1);
                    ParkingScreenKt.CarParkItem((androidx.compose.ui.e_2) this.firstArgument,
                            (CarParkEntity) secondArgument, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
