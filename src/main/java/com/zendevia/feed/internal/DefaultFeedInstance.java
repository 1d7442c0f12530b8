/*
 * Singleton FeedComponent with no members of its own, reached through instance.
 */
package com.zendevia.feed.internal;

public final class DefaultFeedInstance implements FeedComponent {

    public static final DefaultFeedInstance instance = new DefaultFeedInstance();
}
