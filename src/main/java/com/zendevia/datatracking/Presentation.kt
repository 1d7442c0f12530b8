package com.zendevia.datatracking

/**
 * Data tracking values for presentation.
 */
enum class Presentation(val key: String) {
    /**
     * key is the reported string and does not change if a constant is renamed.
     */
    GRID("grid"),
    CAROUSEL("carousel"),
    STORYBLOCK("storyblock"),
    SHARE("share"),
}
