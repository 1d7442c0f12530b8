package com.zendevia.player.pager

/**
 * The player for PlayerLaunchMode.SINGLE_INSTANCE: the same screen as [PlayerActivity], declared in the
 * manifest with launchMode="singleInstance".
 */
class SingleInstancePlayerActivity : PlayerActivity()
