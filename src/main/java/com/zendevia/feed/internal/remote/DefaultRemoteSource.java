/*
 * Singleton RemoteResponse with no members of its own, reached through instance.
 */
package com.zendevia.feed.internal.remote;

public final class DefaultRemoteSource implements RemoteResponse {

    public static final DefaultRemoteSource instance = new DefaultRemoteSource();
}
