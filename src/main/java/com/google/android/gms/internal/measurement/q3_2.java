/*
 * Checked exception for protocol message parse failures. Static factories a to d each build a new
 * instance that carries a fixed message.
 */
package com.google.android.gms.internal.measurement;

import java.io.IOException;

public class q3_2 extends IOException {
    public static final int g;

    static {
        g = 0;
    }

    public q3_2(String message) {
        super(message);
    }

    public static q3_2 d() {
        // The exception is built inside this factory, so its stack trace tops out at this method
        // and the caller's frame comes next.
        return new q3_2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    public static q3_2 a() {
        return new q3_2("Protocol message had invalid UTF-8.");
    }

    public static q3_2 b() {
        return new q3_2("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static q3_2 c() {
        return new q3_2("Failed to parse the message.");
    }
}
