/*
 * Serves two unrelated callbacks chosen by kind, and each field's meaning depends on kind. In kind
 * 0 the fields hold annotated text, a MutableState with a link string and a view model, and the
 * argument is an Integer offset into that text. In any other kind the fields hold a reference
 * date, a list of selected dates and a set of highlighted dates, and the argument is the start
 * date of a week. That kind returns a list of seven CalendarDay entries.
 */
package app.parking.autopay;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.compose.runtime.MutableState;

import calendar.CalendarDay;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import nocard.NoCardViewModel;
import nocard.NoCardViewModelImpl;

public final class WeekDayBuilder implements Function1 {
    public final int kind;
    public final Object termsState;
    public final Object selectedDays;
    public final Object highlightedDays;

    public WeekDayBuilder(Object termsState, Object selectedDays, Object highlightedDays, int i) {
        this.kind = i;
        this.termsState = termsState;
        this.selectedDays = selectedDays;
        this.highlightedDays = highlightedDays;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                int intValue = (Integer) argument;
                // Only react when the clicked offset carries the "tnc" annotation
                if (((o1.b_2.c_2) df.u_2.E(((o1.b_2) this.termsState).b(intValue, "tnc", intValue))) != null) {
                    // A null link string means nothing is sent, even when the tapped offset is
                    // inside the "tnc" range.
                    String str = (String) ((MutableState) this.selectedDays).getValue();
                    if (str != null) {
                        NoCardViewModel.Event.OpenLink openLink = new NoCardViewModel.Event.OpenLink(str);
                        NoCardViewModel viewModel = (NoCardViewModel) this.highlightedDays;
                        ((NoCardViewModelImpl) viewModel).onEvent(openLink);
                    }
                }
                return Unit.INSTANCE;
            default:
                Pf.l_2 weekStart = (Pf.l_2) argument;
                // Each offset from dayRange, built from 0, 6 and 1, is added to weekStart as the
                // third value of a Pf.b_2, giving one day per offset.
                xf.g_2 dayRange = new xf.i_2(0, 6, 1);
                ArrayList days = new ArrayList<>(df.o_2.r(dayRange, 10));
                xf.h iterator = dayRange.iterator();
                while (iterator.v) {
                    int offset = iterator.a();
                    Pf.l_2 day = Pf.m_2.b(weekStart, new Pf.b_2(0, 0, offset));
                    // The reference flag compares only the g() values of the two dates, not the
                    // whole dates.
                    boolean sameAsReference = day.g() == ((Pf.l_2) this.termsState).g();
                    boolean contains = ((List) this.selectedDays).contains(day);
                    Set set = (Set) this.highlightedDays;
                    // The first argument is the day of month taken from day.g. The last flag needs
                    // the day in both the highlighted set and the selected list: a day only in the
                    // set gets false, and a day only in the list sets just the third argument.
                    days.add(new CalendarDay(day.g.getDayOfMonth(), sameAsReference, contains, set.contains(day) && ((List) this.selectedDays).contains(day)));
                }
                return days;
        }
    }
}
