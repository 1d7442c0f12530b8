/*
 * Declares an empty final subclass that adds nothing to PreLogonProvider.
 */
package app.base2;

import app.logon.PreLogonProvider;

public final class AppBaseActivity extends PreLogonProvider {

}
