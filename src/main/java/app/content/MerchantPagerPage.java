/*
 * Draws one page of an event pager whose indices are shifted by pageOffset and wrapped onto the
 * events list. r subtracts pageOffset from the pager index, reduces the result with
 * TextUnitHelper.floorMod by pageCount, and shows the event at that position. Queueing,
 * ParkingEvent and RewardQueueing each get their own card with a remembered click callback.
 * NoVisitEvent draws nothing, and any other event type throws. A null events list leaves the page
 * empty.
 */
package app.content;

import androidx.compose.runtime.j_2$a_2$a;

import app.compose2.ActionDispatcher;
import app.home.ui.ComposeViewRemover;
import app.theme.AppDimens;
import app.util.TextUnitHelper;
import realtimeevent.NoVisitEvent;
import realtimeevent.ParkingEvent;
import realtimeevent.RealTimeEvent;

import java.util.List;

public final class MerchantPagerPage implements rf.r_2 {
    public final int pageOffset;
    /**
     * pageCount is both the divisor for the wrapped index and the test for a single page. Since
     * the wrapped index goes straight into events.get, pageCount must not exceed events.size().
     */
    public final int pageCount;
    public final List<RealTimeEvent> events;
    public final rf.l_2<RealTimeEvent, cf.E_2> onEventClick;

    public MerchantPagerPage(int pageOffset, int pageCount, List<? extends RealTimeEvent> events,
            rf.l_2<? super RealTimeEvent, cf.E_2> onEventClick) {
        this.pageOffset = pageOffset;
        this.pageCount = pageCount;
        this.events = (List<RealTimeEvent>) events;
        this.onEventClick = (rf.l_2<RealTimeEvent, cf.E_2>) onEventClick;
    }

    @Override
    public final Object r(Object o, Object o1, Object o2, Object o3) {
        f0.M_2 pagerScope = (f0.M_2) o;
        int pageIndex = ((Number) o1).intValue();
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) o2;
        ((Number) o3).intValue();
        sf.l_2.f(pagerScope, "$this$HorizontalPager");
        int shiftedIndex = pageIndex - pageOffset;
        int pageCount = this.pageCount;
        int index = TextUnitHelper.floorMod(shiftedIndex, pageCount);
        List<RealTimeEvent> events = this.events;
        RealTimeEvent event;
        // A null list leaves event null, and the body below is skipped, so the page draws nothing
        // instead of failing.
        if (events != null) {
            event = events.get(index);
        } else {
            event = null;
        }
        if (event != null) {
            boolean isQueueing = event instanceof RealTimeEvent.Queueing;
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            // isSinglePage is always true, so the third card argument is true only when pageCount
            // is 1 or less. For example, pageCount 1 gives true and pageCount 3 gives false.
            boolean isSinglePage = true;
            rf.l_2<RealTimeEvent, cf.E_2> onEventClick = this.onEventClick;
            if (isQueueing) {
                composer.L(-54257989);
                androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.h(
                        androidx.compose.foundation.layout.i_2.a, AppDimens.contentPadding, 0.0F, 2);
                composer.L(-1633490746);
                // The non-short-circuit | makes both K and n run. The remembered callback is
                // rebuilt when onEventClick or the event changes, or when the slot still holds the
                // empty marker.
                boolean changed = composer.K(onEventClick) | composer.n(event);
                Object remembered = composer.i();
                if (changed || remembered == empty) {
                    // ItemClickAction with branch 0 forwards the event to onEventClick. The
                    // parking and reward branches use ActionDispatcher with branch 5 and
                    // MerchantClickAction for the same role.
                    remembered = new ItemClickAction(onEventClick, 0, event);
                    composer.A(remembered);
                }
                rf.a_2 onClick = (rf.a_2) remembered;
                composer.z();
                HomeComponentKt.EventCard(modifier, onClick, pageCount > 1 ? false : isSinglePage,
                        (RealTimeEvent.Queueing) event, composer, 6);
                composer.z();
            } else if (event instanceof NoVisitEvent) {
                composer.L(-53766856);
                composer.z();
            } else if (event instanceof ParkingEvent) {
                composer.L(-53692580);
                androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.h(
                        androidx.compose.foundation.layout.i_2.a, AppDimens.contentPadding, 0.0F, 2);
                composer.L(-1633490746);
                boolean changed = composer.K(onEventClick) | composer.n(event);
                Object remembered = composer.i();
                if (changed || remembered == empty) {
                    remembered = new ActionDispatcher(onEventClick, 5, event);
                    composer.A(remembered);
                }
                rf.a_2 onClick = (rf.a_2) remembered;
                composer.z();
                HomeComponentKt.ParkingCard(modifier, onClick, pageCount > 1 ? false : isSinglePage,
                        (ParkingEvent) event, composer, 6);
                composer.z();
            } else {
                // An event that is none of the four handled kinds throws what unexpectedBranch
                // returns, after no group has been opened for it.
                if (!(event instanceof RealTimeEvent.RewardQueueing)) {
                    throw ComposeViewRemover.unexpectedBranch(829532831, composer);
                }
                composer.L(-53189233);
                androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.h(
                        androidx.compose.foundation.layout.i_2.a, AppDimens.contentPadding, 0.0F, 2);
                composer.L(-1633490746);
                boolean changed = composer.K(onEventClick) | composer.n(event);
                Object remembered = composer.i();
                if (changed || remembered == empty) {
                    remembered = new MerchantClickAction(onEventClick, event);
                    composer.A(remembered);
                }
                rf.a_2 onClick = (rf.a_2) remembered;
                composer.z();
                HomeComponentKt.RewardQueueingCard(modifier, onClick, pageCount > 1 ? false : isSinglePage,
                        (RealTimeEvent.RewardQueueing) event, composer, 6);
                composer.z();
            }
        }
        return cf.E_2.a;
    }
}
