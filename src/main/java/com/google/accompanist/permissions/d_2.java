/*
 * Declares a Compose-stable interface exposing a PermissionStatus, a String and a void action.
 */
package com.google.accompanist.permissions;

import androidx.compose.runtime.Stable;

@Stable
public interface d_2 {
    public void a();

    public String b();

    public PermissionStatus getStatus();
}
