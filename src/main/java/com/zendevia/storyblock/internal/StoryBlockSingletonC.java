/*
 * Stateless StoryBlockInternalBase subclass whose shared INSTANCE is built at class
 * initialization.
 */
package com.zendevia.storyblock.internal;

public final class StoryBlockSingletonC extends StoryBlockInternalBase {
    public static final StoryBlockSingletonC INSTANCE = new StoryBlockSingletonC();
}
