// Stands in for the class the Android Gradle plugin generates, which this Maven build has not: the
// fields the code reads.
package com.dalnenia.shkmalls;

public final class BuildConfig {
    /** The backend's base URL; the system property shkmalls.baseUrl points it at another host. */
    public static final String BASE_URL = System.getProperty("shkmalls.baseUrl", "http://127.0.0.1/");
    /** The video SDK's client id (not in the tree; a placeholder that the SDK's stand-in hosts accept). */
    public static final String FW_CLIENT_ID = System.getProperty("shkmalls.fwClientId", "shkmalls-android");
}
