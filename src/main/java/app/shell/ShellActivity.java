/*
 * Declares a final subclass of PreLogonProvider that adds no members of its own.
 */
package app.shell;

import app.logon.PreLogonProvider;

public final class ShellActivity extends PreLogonProvider {
}
