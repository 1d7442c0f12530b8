/*
 * Memberless StoryBlockInternalBase subclass; INSTANCE is created when the class initializes.
 */
package com.zendevia.storyblock.internal;

public final class StoryBlockSingletonD extends StoryBlockInternalBase {
    public static final StoryBlockSingletonD INSTANCE = new StoryBlockSingletonD();
}
