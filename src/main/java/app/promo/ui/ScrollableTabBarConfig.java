/*
 * Immutable styling for a scrollable tab bar. It holds padding, an indicator sizing flag,
 * underline height and color, background color, edge padding and a NotificationBadgeConfig. The
 * constructor replaces any argument whose bit is set in defaultsMask with a fixed default before
 * the fields are assigned. equals, hashCode and toString cover all seven fields.
 */
package app.promo.ui;

import C.LongHash;

import L0.ColorValue;

import app.layout.box.ContentPadding;
import app.layout.box.PaddingValues;

import app.theme.ThemeColors;

import s7.StringAppender;

import A1.DpValue;

import G.FloatHash;

import sf.Intrinsics;

public final class ScrollableTabBarConfig {
    public final NotificationBadgeConfig badge;
    public final long backgroundColor;
    public final float edgePadding;
    public final boolean isIndicatorMatchContentSize;
    public final ContentPadding paddingValues;
    public final long underLineColor;
    public final float underLineHeight;

    /**
     * Mask bits by argument: 1 paddingValues, 2 isIndicatorMatchContentSize, 4 underLineHeight, 8
     * underLineColor, 0x10 backgroundColor, 0x20 edgePadding, 0x40 badge. Example: mask 0x41 sets
     * padding to 15/8 and badge to size 8, and keeps the other five arguments as passed.
     */
    public ScrollableTabBarConfig(PaddingValues paddingValues, boolean isIndicatorMatchContentSize, float underLineHeight, long underLineColor, long backgroundColor, float edgePadding, NotificationBadgeConfig badge, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            float horizontal = 15;
            float vertical = 8;
            paddingValues = new PaddingValues(horizontal, vertical, horizontal, vertical);
        }
        if ((defaultsMask & 2) != 0) {
            isIndicatorMatchContentSize = false;
        }
        if ((defaultsMask & 4) != 0) {
            underLineHeight = 4;
        }
        if ((defaultsMask & 8) != 0) {
            underLineColor = ThemeColors.primary;
        }
        if ((defaultsMask & 0x10) != 0) {
            backgroundColor = ColorValue.UNSPECIFIED;
        }
        if ((defaultsMask & 0x20) != 0) {
            edgePadding = 0;
        }
        if ((defaultsMask & 0x40) != 0) {
            float badgeSize = 8;
            // Both offsets are half the size, so the default badge is 8 with offsets 4 and 4.
            float offset = badgeSize / 2;
            badge = new NotificationBadgeConfig(badgeSize, offset, offset);
        }
        // The not-null checks run after the defaults, so they see the defaulted padding and badge
        // whenever bits 1 or 0x40 are set.
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        Intrinsics.checkNotNullParameter(badge, "badge");
        this.paddingValues = paddingValues;
        this.isIndicatorMatchContentSize = isIndicatorMatchContentSize;
        this.underLineHeight = underLineHeight;
        this.underLineColor = underLineColor;
        this.backgroundColor = backgroundColor;
        this.edgePadding = edgePadding;
        this.badge = badge;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ScrollableTabBarConfig)) {
                return false;
            }
            ScrollableTabBarConfig scrollableTabBarConfig = (ScrollableTabBarConfig) other;
            // Fields are compared in declaration order. Intrinsics.areEqual handles padding and
            // badge, DpValue.isEqual handles underLineHeight and edgePadding, and
            // ColorValue.isEqual handles both colors.
            if (!Intrinsics.areEqual(this.paddingValues, scrollableTabBarConfig.paddingValues)) {
                return false;
            }
            if (this.isIndicatorMatchContentSize != scrollableTabBarConfig.isIndicatorMatchContentSize) {
                return false;
            }
            if (!DpValue.isEqual(this.underLineHeight, scrollableTabBarConfig.underLineHeight)) {
                return false;
            }
            if (!ColorValue.isEqual(this.underLineColor, scrollableTabBarConfig.underLineColor)) {
                return false;
            }
            if (!ColorValue.isEqual(this.backgroundColor, scrollableTabBarConfig.backgroundColor)) {
                return false;
            }
            if (!DpValue.isEqual(this.edgePadding, scrollableTabBarConfig.edgePadding)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.badge, scrollableTabBarConfig.badge)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int hash = (this.paddingValues.hashCode() * 31 + (this.isIndicatorMatchContentSize ? 1231 : 1237)) * 31;
        int withHeight = FloatHash.combine(this.underLineHeight, hash, 31);
        int stability = ColorValue.stability;
        // Both color longs are folded through LongHash.combine with 31, underline color first,
        // then background.
        int withColors = LongHash.combine(LongHash.combine(withHeight, 31, this.underLineColor), 31, this.backgroundColor);
        int withPadding = FloatHash.combine(this.edgePadding, withColors, 31);
        // The badge hash is added last with no multiply.
        return this.badge.hashCode() + withPadding;
    }

    @Override
    public String toString() {
        String str = DpValue.describe(this.underLineHeight);
        String str2 = ColorValue.describe(this.underLineColor);
        String str3 = ColorValue.describe(this.backgroundColor);
        String edgePadding = DpValue.describe(this.edgePadding);
        StringBuilder sb = new StringBuilder();
        sb.append("ScrollableTabBarConfig(paddingValues=");
        sb.append(this.paddingValues);
        sb.append(", isIndicatorMatchContentSize=");
        sb.append(this.isIndicatorMatchContentSize);
        sb.append(", underLineHeight=");
        sb.append(str);
        sb.append(", underLineColor=");
        // A single StringAppender.appendAll call writes the underline color text, the background
        // label and value, and the edge padding label.
        StringAppender.appendAll(sb, str2, ", backgroundColor=", str3, ", edgePadding=");
        sb.append(edgePadding);
        sb.append(", badge=");
        sb.append(this.badge);
        sb.append(")");
        return sb.toString();
    }
}
