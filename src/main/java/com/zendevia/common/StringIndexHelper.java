/*
 * Calls b_2.e with the same arguments, reordered so the input string comes last.
 */
package com.zendevia.common;

public abstract class StringIndexHelper {
    public static int lookupIndex(final String input, final int start, final int length) {
        return androidx.compose.animation.b_2.e(start, length, input);
    }
}
