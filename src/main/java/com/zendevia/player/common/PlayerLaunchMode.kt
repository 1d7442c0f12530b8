package com.zendevia.player.common

/** Which activity, and so which launch mode and task, the full-screen player opens in. */
enum class PlayerLaunchMode {
    SINGLE_INSTANCE,
    SINGLE_TASK,
    SINGLE_TASK_WITH_OWN_AFFINITY,
}
