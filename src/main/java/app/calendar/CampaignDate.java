/*
 * One page of the calendar pager, made of a year, a month and the list of day cells shown for it,
 * with value equality that compares the days element by element through CalendarDay.equals.
 */
package app.calendar;

import java.util.ArrayList;

public final class CampaignDate {
    public final int year;
    public final int month;
    public final ArrayList<CalendarDay> days;

    public CampaignDate(ArrayList<CalendarDay> days, int year, int month) {
        this.year = year;
        this.month = month;
        // The list reference is stored as given, not copied, so later changes to that list show
        // through here and in equals and hashCode.
        this.days = days;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CampaignDate)) {
            return false;
        }
        CampaignDate campaignDate = (CampaignDate) other;
        return this.year == campaignDate.year && this.month == campaignDate.month && this.days.equals(campaignDate.days);
    }

    public int hashCode() {
        return (((this.year * 31) + this.month) * 31) + this.days.hashCode();
    }

    public String toString() {
        return "CampaignDate(year=" + this.year + ", month=" + this.month + ", days=" + this.days + ")";
    }
}
