package com.zendevia.player.pager.livestreamplayer.replay

// Intentionally does nothing
internal val ReplayFragmentV2.GiveawayStringObserver: (String) -> Unit
    get() = { }
