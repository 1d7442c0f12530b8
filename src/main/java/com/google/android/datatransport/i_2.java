/*
 * Declares one method mapping a name, a c_2 and a g_2 to an f_2.
 */
package com.google.android.datatransport;

public interface i_2 {
    public com.google.android.datatransport.runtime.f_2 a(String name, c_2 encoding, g_2 transformer);
}
