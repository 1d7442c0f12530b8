/*
 * Bundles thirteen small no-argument callbacks in one class. The constructor stores a case number
 * and one captured object, and invoke switches on that number to decide how to cast the object and
 * what to do with it. Most cases send a fixed action to a view model, close a dialog, open
 * location settings or navigate up, and return Unit. The rest hand back a value: a Boolean read
 * from the captured object, the captured object itself, a configured memory cache, an Actions
 * bundle built from a view model owner's scope, or a wrapped account id.
 */
package app.parking.contactless;

import android.content.Context;

import androidx.compose.runtime.u1_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import coil.memory.MemoryCache;

import com.dalnenia.shkmalls.App;

import collections.ArrayConversions;
import controls.DialogController;
import core.Unit;
import dialogs.PromptDialogFragment;
import events.EventListContract;
import events.EventListViewModel;
import functions.Function0;
import home.HomeScreenModel;
import home.HomeScreenViewModel;
import intrinsics.Intrinsics;
import lifecycle.Scopes;
import navigation.NavController;
import orders.OrderListContract;
import orders.OrderListViewModel;
import params.Actions;
import services.SessionHolder;
import app.util2.AppUtils;
import tickets.TicketViewModel;
import uiutil.Values;
import web.WebViewHost;

public final class ConfigSupplier implements Function0<Object> {
    /**
     * Selects the branch of invoke. Values 0 to 11 pick a case, and any other value, negative ones
     * included, falls through to the session branch.
     */
    public final int kind;
    /**
     * The object is untyped, and each branch casts it to the type that branch expects. A kind
     * paired with the wrong object fails with ClassCastException when invoke runs, not when the
     * callback is built.
     */
    public final Object target;

    public ConfigSupplier(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                HomeScreenModel.Action.Retry retry = HomeScreenModel.Action.Retry.INSTANCE;
                ((HomeScreenViewModel) ((HomeScreenModel) obj)).dispatch(retry);
                return Unit.INSTANCE;
            case 1:
                // The getClass call throws NullPointerException if the value read is null, so this
                // case never returns null.
                Boolean status = (Boolean) ((u1_2) obj).getValue();
                status.getClass();
                return status;
            case 2:
                return (String) obj;
            case 3:
                ((DialogController) obj).setShowing(false);
                return Unit.INSTANCE;
            case 4:
                int i = App.DEFAULT_FLAGS;
                // Each invoke creates a new builder from the captured App, and the builder's b
                // field is set to 0.25 before build is called.
                MemoryCache.Builder builder = new MemoryCache.Builder((App) obj);
                builder.b = 0.25;
                return builder.build();
            case 5:
                OrderListContract.Action.LoadMore loadMore = OrderListContract.Action.LoadMore.INSTANCE;
                ((OrderListViewModel) ((OrderListContract) obj)).dispatch(loadMore);
                return Unit.INSTANCE;
            case 6:
                PromptDialogFragment event = (PromptDialogFragment) obj;
                FragmentActivity activity = event.getActivity();
                // A fragment with no activity skips the dismiss entirely, and the case still
                // returns Unit.
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    event.dismissIfPending(supportFragmentManager);
                }
                return Unit.INSTANCE;
            case 7:
                AppUtils.openLocationSettings((Context) obj);
                return Unit.INSTANCE;
            case 8:
                return (WebViewHost) obj;
            case 9:
                EventListContract.Action.Dismiss dismiss = EventListContract.Action.Dismiss.INSTANCE;
                ((EventListViewModel) ((EventListContract) obj)).dispatch(dismiss);
                return Unit.INSTANCE;
            case 10:
                ((NavController) obj).navigateUp();
                return Unit.INSTANCE;
            case 11:
                // Packs the scope of the ticket view model's owner as the only element of the list
                // handed to Actions with 2.
                return new Actions(2, ArrayConversions.toList(new Object[]{Scopes.scopeOf(((TicketViewModel) obj).owner)}));
            default:
                // Any kind outside 0 to 11 lands here and returns the current account's id in
                // wrapped form.
                return Values.wrap(((SessionHolder) obj).getAccount().getId());
        }
    }
}
