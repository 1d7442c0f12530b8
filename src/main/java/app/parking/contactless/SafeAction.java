/*
 * Runs one of six actions picked by kind, casting the receiver to the type each branch needs. Any
 * kind outside 0 to 4 falls back to invoking a Function1 on null. The whole switch sits in a try
 * block whose catch hands every Throwable to rethrow$, so exceptions from the actions, checked or
 * not, leave invoke as the same object.
 */
package app.parking.contactless;

import app.layout.pager.RestaurantPagerState;
import home.viewmodel.jobs.MallStore;
import functions.Function0;
import functions.Function1;
import handles.ResourceHandle;
import lazy.LazyListState;
import parking.ContactlessParkingAddCarViewModel;
import parking.ContactlessParkingAddCarViewModelImpl;
import stdlib.Unit;

public final class SafeAction implements Function0 {
    public final int kind;
    /**
     * Its required type follows kind: a presenter for 0, a ResourceHandle for 1, a MallStore for
     * 2, a LazyListState for 3, a RestaurantPagerState for 4 and a Function1 otherwise.
     */
    public final Object receiver;

    public SafeAction(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    {
                        ContactlessParkingAddCarViewModel.CardEvent.AddCard event = ContactlessParkingAddCarViewModel.CardEvent.AddCard.INSTANCE;
                        ((ContactlessParkingAddCarViewModelImpl) (ContactlessParkingAddCarViewModel) this.receiver).onCardEvent(event);
                        return Unit.INSTANCE;
                    }
                case 1:
                    ((ResourceHandle) this.receiver).close();
                    return Unit.INSTANCE;
                case 2:
                    {
                        MallStore.Action.Navigate action = new MallStore.Action.Navigate(MallStore.Navigation.SettingsNavigation.INSTANCE);
                        ((MallStore) this.receiver).dispatch(action);
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        LazyListState lazyListState = (LazyListState) this.receiver;
                        // True when a later item is first visible or lazyListState.i() is
                        // positive.
                        return lazyListState.getFirstVisibleItemIndex() > 0 || lazyListState.i() > 0;
                    }
                case 4:
                    // Returns the page index boxed as an Integer.
                    return ((RestaurantPagerState) this.receiver).getCurrentPage();
                default:
                    {
                        ((Function1) this.receiver).invoke(null);
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable undeclared$) {
            // rethrow$ never returns, so this throw only completes the statement; the caller sees
            // the original Throwable.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked at run time, so the object is thrown as is.
        throw (T) thrown;
    }
}
