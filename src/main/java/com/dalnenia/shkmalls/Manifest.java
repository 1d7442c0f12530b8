/*
 * Holds permission name strings under this app's package as constants for code to reference.
 */
package com.dalnenia.shkmalls;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.dalnenia.shkmalls.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.dalnenia.shkmalls.permission.MAPS_RECEIVE";
    }
}
