/*
 * Static helper that forwards a builder, a boolean and a character to D_2.c and returns its string
 * as is.
 */
package com.zendevia.player.pager.livestreamplayer;

import androidx.camera.core.impl.D_2;

public abstract class BooleanAppendHelper {

    public static String appendBoolean(StringBuilder extendedString, boolean booleanToAppend, char ch) {
        return D_2.c(extendedString, booleanToAppend, ch);
    }
}
