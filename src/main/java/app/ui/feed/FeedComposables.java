/*
 * Shared d_2 wrapper around EmptyItemContent, appended by LazyListBuilder while more items load.
 */
package app.ui.feed;

import A0.d_2;

public final class FeedComposables {
   public static final d_2 emptyItem = new d_2(853471003, EmptyItemContent.instance, false);
}
