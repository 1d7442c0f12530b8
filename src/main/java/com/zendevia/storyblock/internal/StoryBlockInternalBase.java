/*
 * Empty abstract type, with no members, that the StoryBlockSingleton classes extend.
 */
package com.zendevia.storyblock.internal;

public abstract class StoryBlockInternalBase {
}
