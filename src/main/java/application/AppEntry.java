/*
 * Declares no members of its own; all behavior comes from PreLogonProvider.
 */
package application;

import app.logon.PreLogonProvider;

public final class AppEntry extends PreLogonProvider {}
