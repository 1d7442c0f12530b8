/*
 * Suspending source contract with two int-keyed fetches, one for items and one for a page.
 */
package com.zendevia.feed.internal.remote;

import kotlin.coroutines.Continuation;

public interface FeedRemoteSource {
    Object fetchItems(int i, Continuation continuation);

    Object fetchPage(int i, Continuation continuation);
}
