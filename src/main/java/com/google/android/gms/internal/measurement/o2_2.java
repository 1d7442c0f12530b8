package com.google.android.gms.internal.measurement;

import android.net.Uri;

/**
 * Single lookup that takes a Uri, a name and a value and returns a String.
 */
public interface o2_2 {
    String a(Uri uri, String name, String value);
}
