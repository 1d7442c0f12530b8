/*
 * A text view that takes its line height from a text appearance. setTextAppearance first applies
 * the appearance through the superclass. Then, when a theme boolean allows it, it reads a line
 * height with resolveDimensionPixelSize and sets it.
 */
package ui.appearance;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.C_2;

import styles.Styleables;
import themes.ThemeAttributes;

public final class AppearanceTextView extends C_2 {
    public AppearanceTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Returns the first non-negative dimension among the given attributes; type 2 values are theme attribute references.
    public static int resolveDimensionPixelSize(Context context, TypedArray typedArray, int... attrs) {
        int size = -1;
        for (int index = 0; index < attrs.length && size < 0; index++) {
            int attr = attrs[index];
            TypedValue typedValue = new TypedValue();
            // A missing value or a non-reference value is read directly with -1 as the default,
            // which keeps the loop going.
            if (!typedArray.getValue(attr, typedValue) || typedValue.type != 2) {
                size = typedArray.getDimensionPixelSize(attr, -1);
                continue;
            }
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
            size = obtainStyledAttributes.getDimensionPixelSize(0, -1);
            obtainStyledAttributes.recycle();
        }
        // Example: with attrs 1 then 2, where 1 is absent and 2 gives 24px, the result is 24. With
        // no attrs or no match, the result is -1.
        return size;
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (ThemeAttributes.resolveBoolean(context, 2130969785, true)) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(resId, Styleables.textAppearance);
            // Indices 1 and 2 are tried in that order. Dimensions resolve against the view's own
            // context rather than the passed one.
            int lineHeight = resolveDimensionPixelSize(getContext(), typedArray, 1, 2);
            typedArray.recycle();
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }
}
