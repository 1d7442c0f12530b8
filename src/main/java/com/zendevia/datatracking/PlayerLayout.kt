package com.zendevia.datatracking

/**
 * Data tracking values for player layout.
 */
enum class PlayerLayout(val key: String) {
    /**
     * key is the reported string and does not change if a constant is renamed.
     */
    DEFAULT("default"),
    MINIMIZED("minimized"),
    FULLSCREEN("fullscreen"),
}
