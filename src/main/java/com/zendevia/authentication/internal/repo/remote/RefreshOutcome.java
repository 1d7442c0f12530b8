/*
 * Marker interface with no methods, implemented by Forbidden, Unauthorized and Unavailable.
 */
package com.zendevia.authentication.internal.repo.remote;

public interface RefreshOutcome {
}
