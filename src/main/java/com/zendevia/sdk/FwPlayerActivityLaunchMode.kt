package com.zendevia.sdk

/** The launch mode of the player activity. */
enum class FwPlayerActivityLaunchMode { SINGLE_TASK, SINGLE_INSTANCE, SINGLE_TASK_WITH_OWN_AFFINITY }
