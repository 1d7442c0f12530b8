/*
 * One-argument callback whose mode picks one of seven actions on target: storing a packed width,
 * sending a deeplink event, forwarding a boolean, placing a placeable, passing a route block to
 * Df.g_2.c, clearing focus, or filling in a ze.i_2 config. The argument's type depends on the
 * mode, and a cast that does not match throws ClassCastException.
 */
package app.restaurant.ui;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.Placeable;

import app.campaign.state.CampaignState;
import app.campaign.state.DeeplinkViewModelImpl;
import app.di3.BindCardHttpLogger;
import app.home.ui2.NavigateToRoute;
import app.home.ui2.SimpleQueueScreen;
import app.login2.LoginViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionCallback implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final Object target;

    public MultiActionCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0: {
                // The packed size keeps the width in its high 32 bits
                int width = (int) (((A1.r_2) o).a >> 32);
                ((MutableIntState) target).setIntValue(width);
                return Unit.INSTANCE;
            }
            case 1: {
                String string = (String) o;
                // The CampaignState comes from the view model's lazy, created on first access, and
                // then receives a deeplink event carrying the string and false.
                CampaignState value = (CampaignState) ((Lazy) ((LoginViewModel) target).campaignStateLazy).getValue();
                CampaignState.DeeplinkEvent.HandleDeeplinkEvent event = new CampaignState.DeeplinkEvent.HandleDeeplinkEvent(string, false);
                ((DeeplinkViewModelImpl) value).handleAction(event);
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean boolean1 = (Boolean) o;
                // Unboxing makes a null argument throw before the callback runs; the boxed value
                // itself is what gets forwarded.
                boolean1.booleanValue();
                Function1 callback = (Function1) target;
                callback.invoke(boolean1);
                return Unit.INSTANCE;
            }
            case 3: {
                Placeable.PlacementScope layout = (Placeable.PlacementScope) o;
                Intrinsics.checkNotNullParameter(layout, "$this$layout");
                // Places the target placeable at offset 0, 0 in the given layout scope.
                Placeable.PlacementScope.g(layout, (Placeable) target, 0, 0);
                return Unit.INSTANCE;
            }
            case 4: {
                String route = (String) o;
                Intrinsics.checkNotNullParameter(route, "route");
                // The NavigateToRoute block is passed together with the scope obtained from the
                // screen through Cf.c_2.e.
                Df.g_2.c(Cf.c_2.e((SimpleQueueScreen) target), null, null, new NavigateToRoute(route, null), 3);
                return Unit.INSTANCE;
            }
            case 5: {
                Intrinsics.checkNotNullParameter((KeyboardActionScope) o, "$this$KeyboardActions");
                ((FocusManager) target).clearFocus(false);
                return Unit.INSTANCE;
            }
            default: {
                ze.i_2 config = (ze.i_2) o;
                Intrinsics.checkNotNullParameter(config, "$this$install");
                // Sets the config's c field to a BindCardHttpLogger over the lazy target and its e
                // field to ze.e_2.ALL.
                config.c = new BindCardHttpLogger((Lazy) target);
                config.e = ze.e_2.ALL;
                return Unit.INSTANCE;
            }
        }
    }
}
