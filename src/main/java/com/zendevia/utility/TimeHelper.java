package com.zendevia.utility;

/**
 * Clock readings for tracking and logging. A Java interface, so callers may read the values as
 * properties or call the getters.
 */
public interface TimeHelper {
    long getNowTimeMillis();

    /** Now in UTC, ISO 8601 with milliseconds. */
    String getNowTimeISO();

    /** Now in the device's zone, ISO 8601 with its offset. */
    String getNowTimeISOLocal();

    String millisToIso(long millis);
}
