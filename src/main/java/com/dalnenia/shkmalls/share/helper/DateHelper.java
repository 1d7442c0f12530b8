/*
 * Holds one shared DateHelper; the private constructor prevents any other instance.
 */
package com.dalnenia.shkmalls.share.helper;

public final class DateHelper {
    public static final DateHelper instance = new DateHelper();

    private DateHelper() {
    }
}
