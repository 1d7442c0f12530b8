/*
 * Current username, null by default, with isCustomize set once UpdateUsernameObserver receives a
 * value.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain

internal data class UsernameState(
    val username: String? = null,
    val isCustomize: Boolean = false,
)
