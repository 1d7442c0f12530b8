/*
 * Handles a value delivered to this ValueCallback, such as the result of a JavaScript evaluation,
 * according to kind. Kinds 0 and 1 print a log line that shows only whether the value was null.
 * Kind 2 expects a String and any other kind a Boolean, and a value of another type throws
 * ClassCastException.
 */
package com.dalnenia.shkmalls.ui.screen.selreRo;

import android.webkit.ValueCallback;

import com.dalnenia.shkmalls.utils.EmptyResultUtils;

public final class JavascriptResultCallback implements ValueCallback {
    /**
     * Set once in the constructor. It picks which of the four branches handles every value this
     * callback receives.
     */
    public final int kind;

    public JavascriptResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceiveValue(Object value) {
        switch (kind) {
            case 0:
                // The signature itself is kept out of the log
                String concatStrings = "MemberBrowserBottomSheet apiSignature evaluateJavascript - " + (value == null ? "null" : "[redacted]");
                System.out.println(concatStrings);
                return;
            case 1:
                // The token itself is kept out of the log
                String concatStrings2 = "MemberBrowserBottomSheet getToken evaluateJavascript - " + (value == null ? "null" : "[redacted]");
                System.out.println(concatStrings2);
                return;
            case 2:
                String s = (String) value;
                return;
            default:
                Boolean bool = (Boolean) value;
                EmptyResultUtils emptyResultUtils = EmptyResultUtils.INSTANCE;
                return;
        }
    }
}
