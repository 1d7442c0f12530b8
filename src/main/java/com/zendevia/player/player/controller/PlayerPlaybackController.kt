package com.zendevia.player.player.controller

import com.zendevia.player.player.commander.PlayerPlaybackCommander
import com.zendevia.player.player.observable.PlayerPlaybackObservable

/** Commands playback and reports its states. */
interface PlayerPlaybackController : PlayerPlaybackCommander, PlayerPlaybackObservable
