/*
 * Declares a single callback method that receives an Exception.
 */
package com.google.android.datatransport;

public interface j_2 {
    public void d(Exception exception);
}
