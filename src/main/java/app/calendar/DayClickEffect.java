/*
 * Click handler for one day cell, built by GridItemContent. When run for an enabled day it records
 * the day's id in the shared selection state and then passes a CampaignSelectedDate, carrying a
 * year, a month and the day, to the caller's callback.
 */
package app.calendar;

import androidx.compose.runtime.MutableState;

import cf.Unit;

import java.util.List;

import rf.Function0;
import rf.Function1;

public final class DayClickEffect implements Function0 {
    public final CalendarDay $day;
    public final f0.b_2 $state;
    public final List<CampaignDate> $this_showCampaignCalendar$inlined1;
    public final Function1<CampaignSelectedDate, Unit> $this_showCampaignCalendar$inlined2;
    public final MutableState<String> $this_showCampaignCalendar$inlined3;

    public DayClickEffect(CalendarDay calendarDay, List<CampaignDate> list, f0.b_2 pagerState, Function1<CampaignSelectedDate, Unit> function1, MutableState<String> mutableState) {
        this.$day = calendarDay;
        this.$this_showCampaignCalendar$inlined1 = list;
        this.$state = pagerState;
        this.$this_showCampaignCalendar$inlined2 = function1;
        this.$this_showCampaignCalendar$inlined3 = mutableState;
    }

    @Override
    public Object invoke() {
        // Only enabled days can be picked; the pick is reported with the year and month of the current page.
        if (this.$day.isEnable) {
            // Written before the callback runs, so the selection state already holds the new id
            // when the callback is invoked.
            this.$this_showCampaignCalendar$inlined3.setValue(this.$day.dayId);
            // The month list is indexed with $state.j(), read once for the year and again for the
            // month; an index outside the list throws IndexOutOfBoundsException.
            this.$this_showCampaignCalendar$inlined2.invoke(new CampaignSelectedDate(this.$this_showCampaignCalendar$inlined1.get(this.$state.j()).year, this.$this_showCampaignCalendar$inlined1.get(this.$state.j()).month, this.$day));
        }
        return Unit.INSTANCE;
    }
}
