/*
 * An immutable BridgeInput carrying one long date, with value equality on it.
 */
package app.campaign2;

import app.bridge.BridgeInput;

public final class SelectedDate implements BridgeInput {
    public final long date;

    public SelectedDate(long date) {
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedDate)) {
            return false;
        }
        return this.date == ((SelectedDate) obj).date;
    }

    @Override
    public final int hashCode() {
        long value = this.date;
        // The high 32 bits are folded into the low 32, as Long.hashCode does. For example, date
        // 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003, and the int cast leaves 3.
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectedDate(date=");
        sb.append(this.date);
        sb.append(")");
        return sb.toString();
    }
}
