/*
 * An empty final subclass that inherits all of its behaviour from PostLogonProvider.
 */
package app.config2;

import app.logon.PostLogonProvider;

public final class DefaultConfig extends PostLogonProvider {
}
