/*
 * Composes the dialog or action for one RestaurantEvent shown over MainV2Fragment's ComposeView.
 * Ordering shows a new-ticket dialog with two callbacks. ErrorState and SuspendedState show OK
 * dialogs whose callback is built from the fragment and the ComposeView. Queuing hands the event
 * to the fragment's view model without drawing anything. A null event composes nothing, and any
 * other event throws.
 */
package app.main.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import app.compose.util.ComposeErrors;
import app.main.actions.ComposeViewAction;
import app.home.ui.ComposeViewRemover;
import app.home.ui.MainFragmentAction;
import app.compose2.ViewRemover;
import app.restaurant.state.RestaurantEvent;
import app.ui.base.DialogsKt;

import com.dalnenia.shkmalls.fragment.MainV2Fragment;

public final class StateContent implements rf.p_2 {
    public final RestaurantEvent state;
    public final MainV2Fragment fragment;
    public final ComposeView composeView;

    public StateContent(RestaurantEvent restaurantEvent, MainV2Fragment mainV2Fragment, ComposeView composeView) {
        this.state = restaurantEvent;
        this.fragment = mainV2Fragment;
        this.composeView = composeView;
    }

    @Override
    public final Object k(Object obj, Object changedFlags) {
        Composer composer = (Composer) obj;
        // Skips all work when the low two bits of changedFlags equal 2 and composer.C() is true,
        // calling composer.f() instead.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            RestaurantEvent restaurantEvent = this.state;
            // Ordering and Queuing are matched by type, so subclasses qualify; ErrorState and
            // SuspendedState are matched against their INSTANCE through sf.l_2.a.
            boolean isOrdering = restaurantEvent instanceof RestaurantEvent.Ordering;
            Object emptyValue = Composer.Companion.a;
            final ComposeView composeView = this.composeView;
            final MainV2Fragment mainV2Fragment = this.fragment;
            if (isOrdering) {
                composer.L(-481573102);
                // The four strings are read from resources on each composition of this branch and
                // passed in this order to showNewTicketDialog.
                String stringResource = C0.m_2.q(2131952421, composer);
                String stringResource2 = C0.m_2.q(2131952419, composer);
                String stringResource3 = C0.m_2.q(2131952420, composer);
                String stringResource4 = C0.m_2.q(2131952418, composer);
                composer.L(-1633490746);
                // The single | calls composer.n for both keys every time; the MainFragmentAction
                // is rebuilt when either the fragment or the event changed, or when nothing is
                // cached.
                boolean changed = composer.n(mainV2Fragment) | composer.n(restaurantEvent);
                Object rememberedValue = composer.i();
                if (changed || rememberedValue == emptyValue) {
                    // MainFragmentAction captures the event, which is why the event is one of the
                    // keys: a cached instance would otherwise keep acting on an older event.
                    rememberedValue = new MainFragmentAction(mainV2Fragment, restaurantEvent, 1);
                    composer.A(rememberedValue);
                }
                rf.a_2 function0 = (rf.a_2) rememberedValue;
                composer.z();
                composer.L(-1633490746);
                boolean changed2 = composer.n(mainV2Fragment) | composer.n(composeView);
                Object rememberedValue2 = composer.i();
                if (changed2 || rememberedValue2 == emptyValue) {
                    // The second callback depends on the fragment and the ComposeView only, so it
                    // survives event changes as long as both stay the same.
                    rememberedValue2 = new ComposeViewAction(mainV2Fragment, 1, composeView);
                    composer.A(rememberedValue2);
                }
                composer.z();
                DialogsKt.showNewTicketDialog(stringResource, stringResource2, stringResource3, stringResource4, function0, (rf.a_2) rememberedValue2, composer, 0);
                composer.z();
            } else if (sf.l_2.a(restaurantEvent, RestaurantEvent.ErrorState.INSTANCE)) {
                composer.L(-480666786);
                String stringResource5 = C0.m_2.q(2131952968, composer);
                String stringResource6 = C0.m_2.q(2131952966, composer);
                String stringResource7 = C0.m_2.q(2131952967, composer);
                composer.L(-1633490746);
                boolean changed3 = composer.n(mainV2Fragment) | composer.n(composeView);
                Object rememberedValue3 = composer.i();
                if (changed3 || rememberedValue3 == emptyValue) {
                    // Rebuilt when the fragment or ComposeView changes, so the OK callback targets
                    // the view this content is drawn in.
                    rememberedValue3 = new ViewRemover(mainV2Fragment, 2, composeView);
                    composer.A(rememberedValue3);
                }
                rf.a_2 function02 = (rf.a_2) rememberedValue3;
                composer.z();
                DialogsKt.showOkDialog(stringResource5, stringResource6, stringResource7, function02, composer, 0);
                composer.z();
            } else if (sf.l_2.a(restaurantEvent, RestaurantEvent.SuspendedState.INSTANCE)) {
                composer.L(-480106120);
                String stringResource8 = C0.m_2.q(2131952971, composer);
                String stringResource9 = C0.m_2.q(2131952969, composer);
                String stringResource10 = C0.m_2.q(2131952970, composer);
                composer.L(-1633490746);
                boolean changed4 = composer.n(mainV2Fragment) | composer.n(composeView);
                Object rememberedValue4 = composer.i();
                if (changed4 || rememberedValue4 == emptyValue) {
                    // Same keys as the error branch, but the callback is a ComposeViewRemover
                    // instead of a ViewRemover.
                    rememberedValue4 = new ComposeViewRemover(mainV2Fragment, 1, composeView);
                    composer.A(rememberedValue4);
                }
                rf.a_2 function03 = (rf.a_2) rememberedValue4;
                composer.z();
                DialogsKt.showOkDialog(stringResource8, stringResource9, stringResource10, function03, composer, 0);
                composer.z();
            } else if (restaurantEvent instanceof RestaurantEvent.Queuing) {
                composer.L(-479553607);
                composer.z();
                // This call runs during composition, so every recomposition of this branch repeats
                // it with the same event.
                mainV2Fragment.getViewModel().handleResultQueueingResult(restaurantEvent);
            } else {
                // Any non-null event type not matched above ends composition with the error from
                // ComposeErrors.groupError.
                if (restaurantEvent != null) {
                    throw ComposeErrors.groupError(261558841, composer);
                }
                // A null event only opens and closes an empty group with composer.L and
                // composer.z.
                composer.L(-479435373);
                composer.z();
            }
        }
        return cf.E_2.a;
    }
}
