/*
 * Stateless StoryBlockInternalBase subclass; its INSTANCE field is set at class initialization.
 */
package com.zendevia.storyblock.internal;

public final class StoryBlockSingletonF extends StoryBlockInternalBase {
    public static final StoryBlockSingletonF INSTANCE = new StoryBlockSingletonF();
}
