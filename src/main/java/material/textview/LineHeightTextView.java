/*
 * A text view that sets its line height from styled attributes, both at construction and when a
 * text appearance is applied. applyTextLineHeight first looks in the view's own attributes and,
 * when none is found, falls back to the text appearance resource those attributes name. Both paths
 * run only when a_2.b returns true for the gating attribute, and they apply a value only if it is
 * zero or more.
 */
package material.textview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.R;
import com.google.android.material.resources.a_2;
import com.google.android.material.resources.b_2;

import material.theme.ThemeOverlay;

public final class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context) {
        this(context, null);
    }

    public final void applyTextLineHeight(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Context context = getContext();
        // When a_2.b, called with true as its last argument, returns false, the view keeps
        // whatever line height the superclass set.
        boolean enabled = a_2.b(context, 2130969948, true);
        if (enabled) {
            Resources.Theme theme = context.getTheme();
            int[] styleable = R.styleable.I;
            TypedArray attributes = theme.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes);
            int[] lineHeightAttributes = {};
            // -1 means no line height was found; the fallback below runs only while the value is
            // still -1.
            int lineHeight = -1;
            for (int index = 0; index < 2 && lineHeight < 0; index++) {
                lineHeight = b_2.c(context, attributes, lineHeightAttributes[index], -1);
            }
            // Recycled before a second TypedArray is obtained from the same attributes for the
            // fallback.
            attributes.recycle();
            if (lineHeight == -1) {
                TypedArray viewAttributes = theme.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes);
                // Index 0 names a text appearance resource; -1 means the view has none, and
                // nothing is changed.
                int resourceId = viewAttributes.getResourceId(0, -1);
                viewAttributes.recycle();
                if (resourceId != -1) {
                    TypedArray appearanceAttributes = theme.obtainStyledAttributes(resourceId, R.styleable.H);
                    Context viewContext = getContext();
                    int[] appearanceLineHeightAttributes = {};
                    int appearanceLineHeight = -1;
                    for (int index = 0; index < 2 && appearanceLineHeight < 0; index++) {
                        appearanceLineHeight = b_2.c(viewContext, appearanceAttributes, appearanceLineHeightAttributes[index], -1);
                    }
                    appearanceAttributes.recycle();
                    if (appearanceLineHeight >= 0) {
                        setLineHeight(appearanceLineHeight);
                    }
                }
            }
        }
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        // The superclass applies the appearance first, so a line height found here overrides what
        // it set.
        super.setTextAppearance(context, resId);
        if (a_2.b(context, 2130969948, true)) {
            TypedArray attributes = context.getTheme().obtainStyledAttributes(resId, R.styleable.H);
            Context viewContext = getContext();
            int[] lineHeightAttributes = {};
            int lineHeight = -1;
            for (int index = 0; index < 2 && lineHeight < 0; index++) {
                lineHeight = b_2.c(viewContext, attributes, lineHeightAttributes[index], -1);
            }
            attributes.recycle();
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }

    public LineHeightTextView(Context context, AttributeSet attrs) {
        // Uses the platform textViewStyle attribute as the default style.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The theme-wrapped context is what getContext returns inside applyTextLineHeight.
        super(ThemeOverlay.wrap(context, attrs, defStyleAttr, 0), attrs, defStyleAttr);
        applyTextLineHeight(attrs, defStyleAttr, 0);
    }

    @Deprecated
    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // defStyleRes reaches the theme wrapper and the attribute lookup but not the superclass
        // constructor, which takes only three arguments here.
        super(ThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes), attrs, defStyleAttr);
        applyTextLineHeight(attrs, defStyleAttr, defStyleRes);
    }
}
