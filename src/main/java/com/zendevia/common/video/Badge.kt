package com.zendevia.common.video

/** A badge a video carries in the feed; only ads have one. */
enum class Badge { AD }
