/*
 * Lists the two scrolling directions: horizontal and vertical.
 */
package com.zendevia.common.player

enum class ScrollingOrientation {
    HORIZONTAL,
    VERTICAL
}
