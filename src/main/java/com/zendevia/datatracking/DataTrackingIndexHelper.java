/*
 * Calls b_2.e with the same arguments, moving the input string to the last position.
 */
package com.zendevia.datatracking;

public abstract class DataTrackingIndexHelper {
    public static int lookupIndex(final String input, final int i, final int parseRadix) {
        return androidx.compose.animation.b_2.e(i, parseRadix, input);
    }
}
