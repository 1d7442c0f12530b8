package com.zendevia.player.pager.livestreamplayer.replay

// Intentionally does nothing
internal val ReplayFragmentV2.TriviaGiveawayStringObserver: (String) -> Unit
    get() = { }
