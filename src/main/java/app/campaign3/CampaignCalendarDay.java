/*
 * One cell of a campaign calendar: a day number plus flags for whether it is in the current month,
 * inside the campaign range and the target day. Equality, hashing and toString use all four
 * fields.
 */
package app.campaign3;

public final class CampaignCalendarDay {
    public final int date;
    public final boolean isCurrentMonth;
    public final boolean isInRange;
    public final boolean isTarget;

    public CampaignCalendarDay(int date, boolean isCurrentMonth, boolean isInRange, boolean isTarget) {
        this.date = date;
        this.isCurrentMonth = isCurrentMonth;
        this.isInRange = isInRange;
        this.isTarget = isTarget;
    }

    //region Object

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CampaignCalendarDay && this.date == ((CampaignCalendarDay)other).date && this.isCurrentMonth == ((CampaignCalendarDay)other).isCurrentMonth && this.isInRange == ((CampaignCalendarDay)other).isInRange && this.isTarget == ((CampaignCalendarDay)other).isTarget;
    }

    @Override
    public final int hashCode() {
        // Booleans contribute 1231 for true and 1237 for false, matching Boolean.hashCode.
        // Example: date 5 with all flags true: (5·31+1231)=1386, ·31+1231=44197, ·31+1231=1371338.
        return ((this.date * 31 + (this.isCurrentMonth ? 1231 : 1237)) * 31 + (this.isInRange ? 1231 : 1237)) * 31 + (this.isTarget ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "CampaignCalendarDay(date=" + this.date + ", isCurrentMonth=" + this.isCurrentMonth + ", isInRange=" + this.isInRange + ", isTarget=" + this.isTarget + ')';
    }

    //endregion

}
