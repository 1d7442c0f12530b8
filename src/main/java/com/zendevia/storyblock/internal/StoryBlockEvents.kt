package com.zendevia.storyblock.internal

/** The events that the story block's feed manager emits to its view (the R8 singletons StoryBlockSingletonC-H). */
internal object StoryBlockFeedLoading : StoryBlockInternalBase()

internal object StoryBlockShowLoader : StoryBlockInternalBase()

internal object StoryBlockFeedLoaded : StoryBlockInternalBase()

internal object StoryBlockHideLoader : StoryBlockInternalBase()

internal object StoryBlockEmptyFeed : StoryBlockInternalBase()

internal object StoryBlockShowPlayer : StoryBlockInternalBase()
