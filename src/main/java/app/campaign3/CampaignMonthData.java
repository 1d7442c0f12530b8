/*
 * One month of a campaign calendar: a month label and its list of CampaignCalendarDay cells, with
 * equality, hashing and toString over both.
 */
package app.campaign3;

import java.util.List;

public final class CampaignMonthData {
    public final String month;
    public final List<CampaignCalendarDay> dates;

    public CampaignMonthData(String month, List<CampaignCalendarDay> dates) {
        // month is passed to sf.l_2.f, while dates is stored as given.
        sf.l_2.f(month, "month");
        this.month = month;
        this.dates = dates;
    }

    //region Object

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CampaignMonthData && sf.l_2.a(this.month, ((CampaignMonthData)other).month) && sf.l_2.a(this.dates, ((CampaignMonthData)other).dates);
    }

    @Override
    public final int hashCode() {
        // dates is dereferenced directly, so it must be non-null for hashing.
        int monthHash = this.month.hashCode() * 31;
        return monthHash + this.dates.hashCode();
    }

    @Override
    public final String toString() {
        return "CampaignMonthData(month=" + this.month + ", dates=" + this.dates + ')';
    }

    //endregion

}
