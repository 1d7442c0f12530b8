/*
 * Two boolean queries; q5_2 hands out its value cast to this type.
 */
package com.google.android.gms.internal.measurement;

public interface p5_2 {
    boolean a();

    boolean b();
}
