/*
 * Contract for loading a generic banner detail for a content item as a suspending call.
 */
package app.data.detail;

import app.logic.ContentItem;

import if_.ContinuationImpl;

public abstract class GenericBannerDetailRepository {

    public abstract Object fetchGenericBannerDetail(ContentItem contentItem, ContinuationImpl continuationImpl);
}
