package com.zendevia.livestream

/** What a live-stream player reports to its state listeners. */
enum class LivestreamState { Streaming, Playing, Paused, Failed }
