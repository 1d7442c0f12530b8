/*
 * StoryBlockInternalBase subclass with no state, exposing an eagerly created INSTANCE.
 */
package com.zendevia.storyblock.internal;

public final class StoryBlockSingletonE extends StoryBlockInternalBase {
    public static final StoryBlockSingletonE INSTANCE = new StoryBlockSingletonE();
}
