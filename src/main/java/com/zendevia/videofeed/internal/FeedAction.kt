package com.zendevia.videofeed.internal

/**
 * An action that the video feed's view model emits on its events flow.
 */
internal abstract class FeedAction

internal object LoadingAction : FeedAction()

internal object LoadDataAction : FeedAction()

internal object EmptyFeedAction : FeedAction()

internal object EndOfFeedAction : FeedAction()
