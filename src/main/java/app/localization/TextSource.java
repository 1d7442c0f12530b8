/*
 * Contract for registering with a BundleAccessor and for fetching through one with a continuation.
 */
package app.localization;

import app.graphql.BundleAccessor;

import app.links.RestoreDataContinuation;

public interface TextSource {

    void register(BundleAccessor accessor);
    Object fetch(BundleAccessor accessor, RestoreDataContinuation continuation);

}
