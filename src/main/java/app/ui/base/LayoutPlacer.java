/*
 * Places the children measured by IconTextMeasurePolicy within the width and height it chose. With
 * both children, the text is centred and the icon is centred above it, offset from the text's
 * first baseline. A lone child goes at x = 0 with its bottom EdgeSpacing above the layout bottom.
 * With neither child, nothing is placed.
 */
package app.ui.base;

import app.theme.AppDimens;

public final class LayoutPlacer implements rf.l_2 {
    public final b1.e0_2 $textPlaceable;
    public final b1.e0_2 $iconPlaceable;
    public final b1.M_2 $this_Layout;
    public final int $layoutWidth;
    public final int $layoutHeight;
    public final Integer $firstBaseline;
    public final Integer $lastBaseline;

    public LayoutPlacer(b1.e0_2 textPlaceable, b1.e0_2 iconPlaceable, b1.M_2 measureScope, int layoutWidth, int layoutHeight, Integer firstBaseline, Integer lastBaseline) {
        this.$textPlaceable = textPlaceable;
        this.$iconPlaceable = iconPlaceable;
        this.$this_Layout = measureScope;
        this.$layoutWidth = layoutWidth;
        this.$layoutHeight = layoutHeight;
        this.$firstBaseline = firstBaseline;
        this.$lastBaseline = lastBaseline;
    }

    @Override
    public final Object m(Object p1) {
        b1.e0_2.a_2 layout = (b1.e0_2.a_2) p1;
        sf.l_2.f(layout, "$this$layout");
        b1.e0_2 textPlaceable = this.$textPlaceable;
        b1.e0_2 iconPlaceable = this.$iconPlaceable;
        A1.e_2 density = this.$this_Layout;
        int layoutHeight = this.$layoutHeight;
        if (textPlaceable != null && iconPlaceable != null) {
            // Both are centred horizontally, the icon stacked above the text.
            Integer firstBaselineValue = this.$firstBaseline;
            // Both baselines are non-null on this branch because IconTextMeasurePolicy fills them
            // whenever a text placeable exists. sf.l_2.c is applied before each unboxing.
            sf.l_2.c(firstBaselineValue);
            int firstBaseline = firstBaselineValue;
            Integer lastBaselineValue = this.$lastBaseline;
            sf.l_2.c(lastBaselineValue);
            int lastBaseline = lastBaselineValue;
            // Equal first and last baselines, as with a single line of text, select SmallSpacing;
            // otherwise TextPadding is used. bottomPadding adds BorderWidth on top of that.
            int baselinePadding = density.x0(firstBaseline == lastBaseline ? ActionButtonKt.SmallSpacing : ActionButtonKt.TextPadding);
            int bottomPadding = density.x0(ActionBox.BorderWidth) + baselinePadding;
            int iconHeight = iconPlaceable.u;
            int iconOffset = density.n0(ActionButtonKt.CornerRadius) + iconHeight - firstBaseline;
            int textWidth = textPlaceable.g;
            int layoutWidth = this.$layoutWidth;
            int textX = (layoutWidth - textWidth) / 2;
            // Example: height 200, lastBaseline 30 and bottomPadding 14 put the text at y = 156;
            // with iconOffset 40 the icon goes at y = 116. Layout width 100 with text width 60
            // gives textX = 20.
            int textY = layoutHeight - lastBaseline - bottomPadding;
            b1.e0_2.a_2.g(layout, textPlaceable, textX, textY);
            b1.e0_2.a_2.g(layout, iconPlaceable, (layoutWidth - iconPlaceable.g) / 2, textY - iconOffset);
        } else if (textPlaceable != null) {
            float buttonHeight = ActionButtonKt.ButtonHeight;
            // The lone child's own height is subtracted, so its bottom edge, not its baseline,
            // sits EdgeSpacing above the layout bottom.
            b1.e0_2.a_2.g(layout, textPlaceable, 0, layoutHeight - textPlaceable.u - density.x0(AppDimens.EdgeSpacing));
        } else if (iconPlaceable != null) {
            float buttonHeight = ActionButtonKt.ButtonHeight;
            b1.e0_2.a_2.g(layout, iconPlaceable, 0, layoutHeight - iconPlaceable.u - density.x0(AppDimens.EdgeSpacing));
        }
        return cf.E_2.a;
    }
}
