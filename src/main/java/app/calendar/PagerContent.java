/*
 * Page renderer for the month pager: for the page index it takes that month's days and lays them
 * out in a fill-size lazy grid with cell spec e0.b_2.a_2(7), padding 8 and spacings 4 and 16. The
 * grid's content builder, a LazyGridContent, is reused across calls and rebuilt only when one of
 * its inputs reports a change, and it carries the callback, selection state and highlighted id
 * down to each day cell.
 */
package app.calendar;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.j_2;

import app.layout.box.N0_2;
import app.layout.box.t_2;

import cf.Unit;

import f0.M_2;

import java.util.ArrayList;
import java.util.List;

import rf.Function1;
import rf.Function4;

import sf.Intrinsics;

public final class PagerContent implements Function4 {
    public final List<CampaignDate> $months;
    public final f0.b_2 $state;
    public final Function1<CampaignSelectedDate, Unit> $this_showCampaignCalendar$inlined;
    public final String $this_showCampaignCalendar$inlined1;
    public final MutableState<String> $this_showCampaignCalendar$inlined2;

    public PagerContent(List<CampaignDate> list, f0.b_2 pagerState, Function1<CampaignSelectedDate, Unit> function1, String str, MutableState<String> mutableState) {
        this.$months = list;
        this.$state = pagerState;
        this.$this_showCampaignCalendar$inlined = function1;
        this.$this_showCampaignCalendar$inlined1 = str;
        this.$this_showCampaignCalendar$inlined2 = mutableState;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int index;
        M_2 HorizontalPager = (M_2) obj;
        index = ((Number) obj2).intValue();
        j_2 $composer = (j_2) obj3;
        Intrinsics.checkNotNullParameter(HorizontalPager, "$this$HorizontalPager");
        final List<CampaignDate> months = this.$months;
        // The page index selects the month; an index outside $months throws
        // IndexOutOfBoundsException.
        final ArrayList<CalendarDay> days = months.get(index).days;
        FillElement fillMaxSize$default = androidx.compose.foundation.layout.i_2.a;
        e0.b_2.a_2 gridCells$iv = new e0.b_2.a_2(7);
        N0_2 contentPaddingFinal = androidx.compose.foundation.layout.g_2.a(8, 0.0f, 2);
        b0.d_2.i_2 verticalArrangementFinal = b0.d_2.g(4);
        b0.d_2.i_2 horizontalArrangementFinal = b0.d_2.g(16);
        $composer.L(-1224400529);
        boolean $changed$iv = $composer.n(days) | $composer.K(t_2.a);
        boolean $changed$iv$iv2 = $composer.n(months) | $changed$iv;
        final f0.b_2 $state = this.$state;
        // The builder is rebuilt when days, t_2.a, months, pager state, callback or highlighted id
        // report a change, or when the value from $composer.i() equals j_2.a_2.a; the MutableState
        // is not among the checked inputs.
        boolean $changed$iv$iv = $changed$iv$iv2 | $composer.K($state) | $composer.K(this.$this_showCampaignCalendar$inlined) | $composer.K(this.$this_showCampaignCalendar$inlined1);
        Object it$iv = $composer.i();
        if ($changed$iv$iv || it$iv == j_2.a_2.a) {
            final Function1<CampaignSelectedDate, Unit> function1 = this.$this_showCampaignCalendar$inlined;
            final MutableState<String> mutableState = this.$this_showCampaignCalendar$inlined2;
            final String str = this.$this_showCampaignCalendar$inlined1;
            // LazyGridContent takes the selection state before the id string, the reverse of this
            // class's own constructor order.
            LazyGridContent lazyGridContent = new LazyGridContent(days, months, $state, function1, mutableState, str);
            $composer.A(lazyGridContent);
            it$iv = lazyGridContent;
        }
        final Function1 content$iv$iv = (Function1) it$iv;
        $composer.z();
        e0.h.a(gridCells$iv, fillMaxSize$default, null, contentPaddingFinal, false, verticalArrangementFinal, horizontalArrangementFinal, null, false, null, content$iv$iv, $composer, 102435888, 0, 660);
        return Unit.INSTANCE;
    }
}
