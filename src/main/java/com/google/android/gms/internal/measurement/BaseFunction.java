/*
 * Base for command-running functions: subclasses fill commands and route unhandled ones to
 * rejectCommand.
 */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

import util.StringUtil;

public abstract class BaseFunction {
    public final ArrayList commands = new ArrayList<>();

    public abstract q_2 execute(String str, w2_2 callContext, ArrayList list);

    /**
     * Always throws: UnsupportedOperationException when the a2_2.b form of str is registered,
     * otherwise IllegalArgumentException.
     */
    public final void rejectCommand(String str) {
        if (this.commands.contains(a2_2.b(str))) {
            throw new UnsupportedOperationException(StringUtil.format("Command not implemented: ", str));
        }
        throw new IllegalArgumentException("Command not supported");
    }
}
