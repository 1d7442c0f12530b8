package com.zendevia.player.pager.livestreamplayer.internal.widget.announcement.presentation

/** What the announcement view does with its scrolling animation. */
internal sealed interface AnnouncementUiAction {
    object PlayAnimation : AnnouncementUiAction
    object PauseAnimation : AnnouncementUiAction
    object ResetAnimation : AnnouncementUiAction
}
