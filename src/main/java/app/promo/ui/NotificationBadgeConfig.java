/*
 * Value type for a badge's size and x/y offsets, each a float. Equality uses DpValue.isEqual per
 * field, and the text form uses DpValue.describe per field.
 */
package app.promo.ui;

import A1.DpValue;
import A1.TextConcat;

import G.FloatHash;

import K.StringUtils;

public final class NotificationBadgeConfig {
    public final float size;
    public final float xOffset;
    public final float yOffset;

    public NotificationBadgeConfig(float size, float xOffset, float yOffset) {
        this.size = size;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise size, xOffset and yOffset must all
        // match, checked in that order.
        if (this != other) {
            if (!(other instanceof NotificationBadgeConfig)) {
                return false;
            }
            NotificationBadgeConfig notificationBadgeConfig = (NotificationBadgeConfig) other;
            if (!DpValue.isEqual(this.size, notificationBadgeConfig.size)) {
                return false;
            }
            if (!DpValue.isEqual(this.xOffset, notificationBadgeConfig.xOffset)) {
                return false;
            }
            if (!DpValue.isEqual(this.yOffset, notificationBadgeConfig.yOffset)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from size's raw float bits times 31 and folds in xOffset through
        // FloatHash.combine. yOffset's bits are then added with no final multiply.
        int hash = Float.floatToIntBits(this.size) * 31;
        int combined = FloatHash.combine(this.xOffset, hash, 31);
        return Float.floatToIntBits(this.yOffset) + combined;
    }

    @Override
    public String toString() {
        String size = DpValue.describe(this.size);
        String xOffset = DpValue.describe(this.xOffset);
        String yOffset = DpValue.describe(this.yOffset);
        // The text is built in two steps: TextConcat.concat joins the first five pieces, then
        // StringUtils.concat appends the yOffset text and the closing parenthesis.
        return StringUtils.concat(TextConcat.concat("NotificationBadgeConfig(size=", size, ", xOffset=", xOffset, ", yOffset="), yOffset, ")");
    }
}
