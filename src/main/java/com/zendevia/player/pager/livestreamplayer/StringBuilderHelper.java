/*
 * Static helper that forwards a builder, a string and a character to
 * ComposeCameraAdapter.appendStringAndChar and returns that call's string.
 */
package com.zendevia.player.pager.livestreamplayer;

import apollo.adapter.ComposeCameraAdapter;

public abstract class StringBuilderHelper {

    public static String appendChar(StringBuilder extendedString, String originalString, char ch) {
        return ComposeCameraAdapter.appendStringAndChar(extendedString, originalString, ch);
    }
}
