/*
 * Handles a picked calendar day in three steps. It stores the day's local midnight in milliseconds
 * and sends the start of that day, in epoch seconds, to the view model as a SelectedDate event. It
 * then hides the dialog.
 */
package app.home4;

import j$.time.Instant;

import java.util.Calendar;

import app.calendar.CalendarDay;
import app.calendar.DayOfMonth;
import app.campaign2.RewardViewModel;
import app.campaign2.SelectedDate;

public final class DateSelectedHandler implements rf.l_2 {

    public final RewardViewModel repository;

    public final androidx.compose.runtime.p0_2 selectedDateMillis;

    public final androidx.compose.runtime.p0_2 dialogVisible;

    public DateSelectedHandler(RewardViewModel repository, androidx.compose.runtime.p0_2 selectedDateMillis,
            androidx.compose.runtime.p0_2 dialogVisible) {
        this.repository = repository;
        this.selectedDateMillis = selectedDateMillis;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object m(Object p0) {
        CalendarDay day = (CalendarDay) p0;
        sf.l_2.f(day, "it");
        Calendar calendar = Calendar.getInstance();
        int month = day.month;
        DayOfMonth dayOfMonth = day.day;
        // Calendar months are zero-based
        calendar.set(day.year, month - 1, dayOfMonth.number, 0, 0, 0);
        // Field 14 is Calendar.MILLISECOND. The six-argument set does not touch milliseconds, so
        // without this line the stored value would keep the millisecond taken from getInstance().
        calendar.set(14, 0);
        Long millis = calendar.getTimeInMillis();
        this.selectedDateMillis.setValue(millis);
        Pf.l_2 date = new Pf.l_2(day.year, month, dayOfMonth.number);
        Pf.q_2 defaultZone = Pf.q_2.a_2.a();
        // The Pf.l_2 takes the one-based month, unlike the Calendar call above. Its start of day
        // in the zone from Pf.q_2.a_2.a() gives the instant that is sent.
        Instant instant = date.g.atStartOfDay(defaultZone.a).toInstant();
        new Pf.k_2(instant);
        long epochSecond = instant.getEpochSecond();
        SelectedDate selectedDate = new SelectedDate(epochSecond);
        this.repository.onEvent(selectedDate);
        Boolean hidden = Boolean.FALSE;
        // The dialog is hidden only after the event has been sent and the millisecond state has
        // been written.
        this.dialogVisible.setValue(hidden);
        return cf.E_2.a;
    }
}
