/*
 * Passes the builder, string and suffix character unchanged to
 * ComposeCameraAdapter.appendStringAndChar and returns its string result.
 */
package com.zendevia.common;

import apollo.adapter.ComposeCameraAdapter;

public abstract class StringBuilderHelper {
    public static String appendDelimited(
            final StringBuilder stringAppendable, final String str, final char suffix) {
        return ComposeCameraAdapter.appendStringAndChar(stringAppendable, str, suffix);
    }
}
