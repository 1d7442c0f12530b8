/*
 * Empty final class with no members beyond the implicit constructor.
 */
package com.google.android.gms.internal.measurement;

public final class q2_2 {
}
