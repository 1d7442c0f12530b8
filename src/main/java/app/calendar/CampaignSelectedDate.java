/*
 * Immutable value pairing a year and month with one CalendarDay, with field-wise equality, hashing
 * and a readable toString.
 */
package app.calendar;

public final class CampaignSelectedDate {

    public final int year;

    public final int month;

    public final CalendarDay day;

    public CampaignSelectedDate(int year, int month, CalendarDay day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CampaignSelectedDate)) {
            return false;
        }
        CampaignSelectedDate campaignSelectedDate = (CampaignSelectedDate) other;
        if (this.year != campaignSelectedDate.year) {
            return false;
        }
        if (this.month != campaignSelectedDate.month) {
            return false;
        }
        // Year and month are compared first, so the day comparison through sf.l_2.a only runs when
        // both already match.
        return sf.l_2.a(this.day, campaignSelectedDate.day);
    }

    @Override
    public int hashCode() {
        // Folds year and month by 31, then adds the day's hash: year 1, month 2 give (1*31+2)*31 =
        // 1023 plus day.hashCode(). A null day throws here.
        return this.day.hashCode() + (((this.year * 31) + this.month) * 31);
    }

    @Override
    public String toString() {
        return "CampaignSelectedDate(year=" + this.year + ", month=" + this.month + ", day=" + this.day + ")";
    }
}
