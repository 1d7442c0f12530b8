/*
 * Field-free StoryBlockInternalBase subclass offering one shared, eagerly built INSTANCE.
 */
package com.zendevia.storyblock.internal;

public final class StoryBlockSingletonG extends StoryBlockInternalBase {
    public static final StoryBlockSingletonG INSTANCE = new StoryBlockSingletonG();
}
