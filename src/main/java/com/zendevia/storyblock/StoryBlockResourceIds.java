/*
 * Resource ids that the story block view binding uses to inflate its layout and to find its
 * container, loader and pip_cover children; values are set in static blocks, and private
 * constructors keep the holders uninstantiated.
 */
package com.zendevia.storyblock;

public final class StoryBlockResourceIds {

    public static final class id {
        public static final int container;
        public static final int loader;
        public static final int pip_cover;

        static {
            container = 2131361979;
            loader = 2131362353;
            pip_cover = 2131362514;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int fw_story_block__storyblock_view;

        static {
            fw_story_block__storyblock_view = 2131558589;
        }

        private layout() {
        }
    }

    private StoryBlockResourceIds() {
    }
}
