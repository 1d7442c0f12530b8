/*
 * Declares five abstract accessors that a_2 implements and compares against in equals.
 */
package com.google.android.datatransport;

public abstract class d_2<T> {
    public abstract Integer a();

    public abstract EventContext b();

    public abstract T c();

    public abstract Priority d();

    public abstract ProductData e();
}
