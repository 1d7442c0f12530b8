/*
 * Declares a Compose-stable interface of two boolean queries and one void action.
 */
package com.google.accompanist.permissions;

import androidx.compose.runtime.Stable;

@Stable
public interface a_2 {
    public boolean a();

    public void b();

    public boolean c();
}
