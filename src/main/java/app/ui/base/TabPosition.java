/*
 * Value type for a tab's left edge and width. Equality compares both with A1.i_2.e, and hashCode
 * combines the raw float bits as 31 * bits(left) + bits(width).
 */
package app.ui.base;

public final class TabPosition {
    public final float left;
    public final float width;

    public TabPosition(float left, float width) {
        this.left = left;
        this.width = width;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabPosition)) {
            return false;
        }
        TabPosition tabPosition = (TabPosition) obj;
        return A1.i_2.e(this.left, tabPosition.left) && A1.i_2.e(this.width, tabPosition.width);
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.width) + (Float.floatToIntBits(this.left) * 31);
    }

    @Override
    public final String toString() {
        // The right edge is derived as left + width; for example, left 10 and width 40 print right
        // as 50.
        return K.u_2.g(A1.m_2.j("TabPosition(left=", A1.i_2.g(this.left), ", right=", A1.i_2.g(this.left + this.width), ", width="), A1.i_2.g(this.width), ")");
    }
}
