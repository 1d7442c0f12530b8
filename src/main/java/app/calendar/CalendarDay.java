/*
 * Immutable value for one cell of the campaign month grid, holding a string id, the day number and
 * three flags; equality, hash and text form cover all five fields. GridItemContent reads the flags
 * to pick colors and the dot marker, and DayClickEffect reports the whole object when an enabled
 * day is picked.
 */
package app.calendar;

import sf.Intrinsics;

public final class CalendarDay {
    /**
     * Compared with the id held in the shared selection state and with the highlighted id string;
     * hashCode dereferences it directly, so it relies on a non-null id.
     */
    public final String dayId;
    public final int day;
    public final boolean isCurrentMonth;
    public final boolean isInRange;
    /**
     * Gates picking: a day with this false is never drawn as selected, and DayClickEffect does
     * nothing for it.
     */
    public final boolean isEnable;

    public CalendarDay(String id, int day, boolean isCurrentMonth, boolean isInRange, boolean isEnable) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.dayId = id;
        this.day = day;
        this.isCurrentMonth = isCurrentMonth;
        this.isInRange = isInRange;
        this.isEnable = isEnable;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarDay)) {
            return false;
        }
        CalendarDay calendarDay = (CalendarDay) other;
        return Intrinsics.areEqual(this.dayId, calendarDay.dayId) && this.day == calendarDay.day && this.isCurrentMonth == calendarDay.isCurrentMonth && this.isInRange == calendarDay.isInRange && this.isEnable == calendarDay.isEnable;
    }

    public int hashCode() {
        // Each Boolean flag hashes as 1231 for true and 1237 for false, the same values
        // Boolean.hashCode uses, folded in with the usual multiply-by-31 chain after dayId and
        // day.
        return (((((((this.dayId.hashCode() * 31) + this.day) * 31) + (this.isCurrentMonth ? 1231 : 1237)) * 31) + (this.isInRange ? 1231 : 1237)) * 31) + (this.isEnable ? 1231 : 1237);
    }

    public String toString() {
        return "CalendarDay(id=" + this.dayId + ", day=" + this.day + ", isCurrentMonth=" + this.isCurrentMonth + ", isInRange=" + this.isInRange + ", isEnable=" + this.isEnable + ")";
    }
}
