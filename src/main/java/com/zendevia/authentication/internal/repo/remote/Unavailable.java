package com.zendevia.authentication.internal.repo.remote;

/**
 * Refresh outcome with no state, used through the shared INSTANCE constant.
 */
public final class Unavailable implements RefreshOutcome {
    public static final Unavailable INSTANCE = new Unavailable();
}
