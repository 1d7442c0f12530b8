/*
 * Acts as one of several two-argument functions picked by variant. Variant 0 compares the keys of
 * two ItemState values; variant 1 passes ShellActivity's Kotlin class to the Scope and wraps the
 * result with AppUtils.wrap; variants 2 to 6 and every other value ignore both arguments and
 * return a new instance of a fixed class on each call.
 */
package app.tutorial;

import app.advertise.User;
import app.bridge.event.RedirectWebViewViewModel;
import app.iam.PasswordForgotDataStore;
import app.norronia.RestaurantTicketLogic;
import app.model.ItemState;
import app.parking3.ParkingStatusDataStore;
import app.reward3.RewardLandingViewModelImpl;
import app.shell.ShellActivity;
import app.util2.AppUtils;

import functions.Function2;

import internal.Intrinsics;
import internal.Reflection;

import scope.Scope;

// Shared two-argument lambda; variant selects which definition this instance performs.
public final class TutorialModule implements Function2 {
    public final int variant;

    public TutorialModule(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    ItemState previous = (ItemState) o;
                    ItemState current = (ItemState) o1;
                    // A null item counts as a null key, so two nulls, or a null and an item whose
                    // key is null, compare equal.
                    return Intrinsics.areEqual(previous != null ? previous.key : null, current != null ? current.key : null);
                }
            case 1:
                {
                    Scope scope = (Scope) o;
                    return AppUtils.wrap(scope.c(null, null, Reflection.getOrCreateKotlinClass(ShellActivity.class)));
                }
            case 2:
                {
                    return new PasswordForgotDataStore();
                }
            case 3:
                {
                    return new ParkingStatusDataStore();
                }
            case 4:
                {
                    return new RestaurantTicketLogic();
                }
            case 5:
                {
                    return new User(null);
                }
            case 6:
                {
                    return new RedirectWebViewViewModel();
                }
            // Any variant outside 0 to 6, negative ones included, lands here.
            default:
                {
                    return new RewardLandingViewModelImpl();
                }
        }
    }
}
