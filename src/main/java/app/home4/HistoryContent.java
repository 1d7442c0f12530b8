/*
 * Shows the campaign calendar for the current items and query. Its date handler writes the
 * timestamp state, sends the date to the view model and closes the dialog. The handler is kept
 * between calls and is rebuilt only when the timestamp holder or the view model changes.
 */
package app.home4;

import app.calendar.CampaignCalendarKt;
import app.calendar.CampaignDate;
import app.campaign2.RewardViewModel;

import java.util.List;

public final class HistoryContent implements rf.p_2 {
    public final androidx.compose.runtime.p0_2<Long> timestamp;
    public final RewardViewModel repository;
    public final androidx.compose.runtime.p0_2<List<CampaignDate>> items;
    public final androidx.compose.runtime.p0_2<String> query;
    public final androidx.compose.runtime.p0_2<Boolean> showDialog;

    public HistoryContent(
            androidx.compose.runtime.p0_2<Long> timestamp,
            RewardViewModel repository,
            androidx.compose.runtime.p0_2<List<CampaignDate>> items,
            androidx.compose.runtime.p0_2<String> query,
            androidx.compose.runtime.p0_2<Boolean> showDialog) {
        this.timestamp = timestamp;
        this.repository = repository;
        this.items = items;
        this.query = query;
        this.showDialog = showDialog;
    }

    @Override
    public final Object k(Object receiver$0, Object p1) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) receiver$0;
        // When the low two flag bits equal 2 and C() is true, nothing is shown on this pass.
        if ((((Number) p1).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            List<CampaignDate> list = this.items.getValue();
            String str = this.query.getValue();
            composer.L(-1746271574);
            androidx.compose.runtime.p0_2<Long> timestamp = this.timestamp;
            boolean timestampChanged = composer.K(timestamp);
            RewardViewModel repository = this.repository;
            // The | operator, unlike ||, makes both K and n run on every call.
            boolean inputsChanged = timestampChanged | composer.n(repository);
            Object remembered = composer.i();
            // showDialog is not part of the check, so a stored handler keeps the showDialog holder
            // it was built with.
            if (inputsChanged || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new DateSelectedHandler(repository, timestamp, this.showDialog);
                composer.A(remembered);
            }
            rf.l_2 onDateSelected = (rf.l_2) remembered;
            composer.z();
            CampaignCalendarKt.showCampaignCalendar(list, str, onDateSelected, composer, 0);
        }
        return cf.E_2.a;
    }
}
