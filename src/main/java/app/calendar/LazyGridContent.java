/*
 * Content builder for one month's lazy grid: it registers one item per CalendarDay in $days and
 * gives each item a GridItemContent that renders the day at that index. The months list, pager
 * state, callback, selection state and highlighted id are forwarded unchanged to every cell.
 */
package app.calendar;

import androidx.compose.runtime.MutableState;

import cf.Unit;

import e0.H_2;
import e0.I_2;

import java.util.ArrayList;
import java.util.List;

import rf.Function1;

import sf.Intrinsics;

public final class LazyGridContent implements Function1 {
    public final ArrayList<CalendarDay> $days;
    public final f0.b_2 $state;
    /**
     * Despite its name this field holds the date-picked callback, while $inlined2 holds the
     * highlighted day id.
     */
    public final Function1<CampaignSelectedDate, Unit> $this_showCampaignCalendar;
    public final MutableState<String> $this_showCampaignCalendar$inlined;
    public final List<CampaignDate> $this_showCampaignCalendar$inlined1;
    public final String $this_showCampaignCalendar$inlined2;

    public LazyGridContent(ArrayList<CalendarDay> arrayList, List<CampaignDate> list, f0.b_2 pagerState, Function1<CampaignSelectedDate, Unit> function1, MutableState<String> mutableState, String str) {
        this.$days = arrayList;
        this.$this_showCampaignCalendar$inlined1 = list;
        this.$state = pagerState;
        this.$this_showCampaignCalendar = function1;
        this.$this_showCampaignCalendar$inlined = mutableState;
        this.$this_showCampaignCalendar$inlined2 = str;
    }

    @Override
    public Object invoke(Object obj) {
        I_2 LazyVerticalGrid = (I_2) obj;
        Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
        // The item count comes from $days.size(), so an empty day list yields no cells;
        // GridItemContent is wrapped in A0.d_2 with a fixed number and true.
        LazyVerticalGrid.c(this.$days.size(), null, null, H_2.u, new A0.d_2(-1260695578, new GridItemContent(this.$days, this.$this_showCampaignCalendar$inlined1, this.$state, this.$this_showCampaignCalendar, this.$this_showCampaignCalendar$inlined, this.$this_showCampaignCalendar$inlined2), true));
        return Unit.INSTANCE;
    }
}
