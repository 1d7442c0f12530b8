/*
 * Receives the string result of a height script and, when it parses as a number, stores it in
 * contentHeight and updates overflowing and measured from it.
 */
package app.campaign.ui;

import android.webkit.ValueCallback;

import parsing.NumberParsing;

public final class HeightCallback<T> implements ValueCallback {
    public final ExpandableWebViewConfig config;
    public final androidx.compose.runtime.n0_2 contentHeight;
    public final androidx.compose.runtime.p0_2<Boolean> overflowing;
    public final androidx.compose.runtime.p0_2<Boolean> measured;

    public HeightCallback(ExpandableWebViewConfig config, androidx.compose.runtime.n0_2 contentHeight, androidx.compose.runtime.p0_2<Boolean> overflowing,
            androidx.compose.runtime.p0_2<Boolean> measured) {
        this.config = config;
        this.contentHeight = contentHeight;
        this.overflowing = overflowing;
        this.measured = measured;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        // A null or unparsable result leaves all three holders untouched, so measured keeps its
        // old value.
        String str = (String) obj;
        if (str != null) {
            Number height = NumberParsing.parseOrNull(str);
            if (height != null) {
                // intValue cuts the number to int, so a parsed 300.7 is stored as 300 and sets
                // overflowing true, while 200 sets it false; both set measured.
                this.contentHeight.setIntValue(height.intValue());
                // Content taller than 255 can be expanded
                boolean overflows = this.contentHeight.getIntValue() > 255;
                this.overflowing.setValue(Boolean.valueOf(overflows));
                this.measured.setValue(Boolean.TRUE);
            }
        }
    }
}
