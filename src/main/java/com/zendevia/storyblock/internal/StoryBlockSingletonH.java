/*
 * StoryBlockInternalBase subclass without state; INSTANCE is made when the class initializes.
 */
package com.zendevia.storyblock.internal;

public final class StoryBlockSingletonH extends StoryBlockInternalBase {
    public static final StoryBlockSingletonH INSTANCE = new StoryBlockSingletonH();
}
