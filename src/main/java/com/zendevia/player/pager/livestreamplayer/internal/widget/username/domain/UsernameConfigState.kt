/*
 * Username display flags; the defaults keep the name editable and shown until a configuration
 * arrives.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain

internal data class UsernameConfigState(
    val isEditable: Boolean = true,
    val isHidden: Boolean = false,
)
