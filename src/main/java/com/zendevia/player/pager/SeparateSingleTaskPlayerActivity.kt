package com.zendevia.player.pager

/**
 * The player for PlayerLaunchMode.SINGLE_TASK_WITH_OWN_AFFINITY: the same screen as [PlayerActivity],
 * declared in the manifest with launchMode="singleTask" and a task affinity of its own.
 */
class SeparateSingleTaskPlayerActivity : PlayerActivity()
