/*
 * Forwards the builder, value and suffix character unchanged to
 * ComposeCameraAdapter.appendStringAndChar and returns its string.
 */
package com.zendevia.datatracking;

import apollo.adapter.ComposeCameraAdapter;

public abstract class DataTrackingTextHelper {
    public static String appendDelimited(
            final StringBuilder stringAppendable, final String value, final char suffix) {
        return ComposeCameraAdapter.appendStringAndChar(stringAppendable, value, suffix);
    }
}
