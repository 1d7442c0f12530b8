/*
 * Delegates to ComposeCameraAdapter.appendStringAndChar with the builder, part and delimiter, and
 * returns the String that call yields.
 */
package com.zendevia.player.common;

import apollo.adapter.ComposeCameraAdapter;

public abstract class StringBuilderHelper {
    public static String appendDelimited(StringBuilder stringBuilder, String part, char delimiter) {
        return ComposeCameraAdapter.appendStringAndChar(stringBuilder, part, delimiter);
    }
}
