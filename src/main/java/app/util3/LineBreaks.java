/*
 * Holds the carriage-return line-feed pair as one shared byte array.
 */
package app.util3;

import I0.o_2;

public final class LineBreaks {

    public static final byte[] CRLF = o_2.h("\r\n", Af.b_2.a);
}
