/*
 * Static helper that passes field and the fromIndex/toIndex range to b_2.e, putting the range
 * arguments first.
 */
package com.zendevia.channelconn.deal;

import androidx.compose.animation.b_2;

public abstract class DealTextUtils {
    public static int indexOfInRange(
            final String field,
            final int fromIndex,
            final int toIndex
    ) {
        return b_2.e(fromIndex, toIndex, field);
    }
}
