/*
 * Defines the actions the link widget can request; its single case opens a nullable URL.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.link.presentation

internal sealed interface LinkAction {
    data class OpenUrl(val url: String?) : LinkAction
}
