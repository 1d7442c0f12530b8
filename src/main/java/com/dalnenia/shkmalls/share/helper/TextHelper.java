/*
 * Holds one shared TextHelper; its private constructor prevents creating others.
 */
package com.dalnenia.shkmalls.share.helper;

public final class TextHelper {
    public static final TextHelper INSTANCE = new TextHelper();

    private TextHelper() {
    }
}
