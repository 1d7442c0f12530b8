/*
 * Subclass of PostLogonProvider that declares no members of its own.
 */
package app.reward2;

import app.logon.PostLogonProvider;

public final class RewardHistoryFallback extends PostLogonProvider {
}
