/*
 * Bundles four one-argument callbacks chosen by kind, each casting target to the receiver its
 * branch needs. Kind 0 sends a recently queued shop click to the restaurant view model. Kind 1
 * dispatches a LogGAEventAction for a banner index to a MallStore. Kind 2 forwards a ticket click
 * to the mall view model. Any other kind passes text from a list of SessionHolder items to a
 * ForgotOwner callback that is waiting.
 */
package restaurant;

import app.mall.MallBaseViewModel;
import app.mall.PribeZaViewModelImpl;
import home.viewmodel.jobs.MallStore;
import app.observer.ForgotOwner;
import app.restaurant.state.RecentlyQueueingShop;
import app.shop.ticket.ClickToRestaurantNavigation;
import app.shop.ticket.RestaurantViewModel;
import app.session.SessionHolder;
import app.ticket.Ticket;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShopCallbackHandler implements Function1 {
    /**
     * Because target is an untyped Object, pairing a kind with the wrong target type fails with
     * ClassCastException only when invoke runs.
     */
    public final int kind;
    public final Object target;

    public ShopCallbackHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                RecentlyQueueingShop rqs = (RecentlyQueueingShop) obj;
                sf.l_2.f(rqs, "shop");
                ClickToRestaurantNavigation event = new ClickToRestaurantNavigation(new RestaurantViewModel.RestaurantEvent.RecentlyShopEvent(rqs));
                ((RestaurantViewModel) this.target).onEvent(event);
                return Unit.INSTANCE;
            case 1:
                int index = (Integer) obj;
                MallStore.Action.LogGAEventAction event2 = new MallStore.Action.LogGAEventAction(new MallStore.ListItemPosition.RealTimeBannerPosition(index));
                ((MallStore) this.target).dispatch(event2);
                return Unit.INSTANCE;
            case 2:
                Ticket ticket = (Ticket) obj;
                sf.l_2.f(ticket, "it");
                MallBaseViewModel.MallEvent.ClickTicket event3 = new MallBaseViewModel.MallEvent.ClickTicket(ticket);
                ((PribeZaViewModelImpl) ((MallBaseViewModel) this.target)).handleInput(event3);
                return Unit.INSTANCE;
            default:
                List data = (List) obj;
                sf.l_2.c(data);
                // Only the first result is forwarded while a callback is waiting.
                for (SessionHolder it : (List<SessionHolder>) data) {
                    ForgotOwner owner = (ForgotOwner) this.target;
                    if (owner.callback != null) {
                        AtomicBoolean pending = owner.pending;
                        // Take three holders with pending true: the first item calls the callback
                        // and clears pending, and the other two find it false. If pending starts
                        // false, nothing is sent.
                        if (pending.get()) {
                            Function1 callback = owner.callback;
                            if (callback != null) {
                                String text = it.source.getText();
                                // A null text is sent as an empty string, so the callback never
                                // receives null.
                                if (text == null) {
                                    text = "";
                                }
                                callback.invoke(text);
                            }
                            // pending is cleared even if callback became null between the two
                            // reads, so a waiting request is consumed either way.
                            pending.set(false);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
