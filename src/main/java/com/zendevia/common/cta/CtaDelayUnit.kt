package com.zendevia.common.cta

/** Whether a call to action's delay counts seconds or a share of the video. */
enum class CtaDelayUnit { SECONDS, PERCENTAGE }
