/*
 * Refresh outcome with no state, used through the shared INSTANCE constant.
 */
package com.zendevia.authentication.internal.repo.remote;

public final class Unauthorized implements RefreshOutcome {
    public static final Unauthorized INSTANCE = new Unauthorized();
}
