package com.zendevia.player.pager.livestreamplayer.replay

// Intentionally does nothing
internal val ReplayFragmentV2.GiveawayBooleanObserver: (Boolean) -> Unit
    get() = { }
