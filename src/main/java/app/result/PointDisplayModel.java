/*
 * Immutable value holding two int amounts, pointBalance and welmeVo, with equality, hashing and
 * text all taken from both fields. Two models are equal exactly when both ints match, so they can
 * serve as map keys or as values for change detection.
 */
package app.result;

import events.EventTypeNames;

public final class PointDisplayModel {
    public final int pointBalance;
    public final int welmeVo;

    public PointDisplayModel(int pointBalance, int welmeVo) {
        this.pointBalance = pointBalance;
        this.welmeVo = welmeVo;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PointDisplayModel)) {
            return false;
        }
        PointDisplayModel other = (PointDisplayModel) o;
        // Checked before welmeVo; either mismatch makes the objects unequal, and no other state
        // takes part.
        if (pointBalance != other.pointBalance) {
            return false;
        }
        return welmeVo == other.welmeVo;
    }

    @Override
    public final int hashCode() {
        // For pointBalance 2 and welmeVo 3 the hash is 2 * 31 + 3 = 65. Overflow simply wraps
        // in int arithmetic.
        return pointBalance * 31 + welmeVo;
    }

    @Override
    public final String toString() {
        return EventTypeNames.appendInt(new StringBuilder("PointDisplayModel(pointBalance=").append(pointBalance)
                .append(", welmeVo="), welmeVo, ")");
    }

}
