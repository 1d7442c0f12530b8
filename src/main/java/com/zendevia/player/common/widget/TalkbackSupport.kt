package com.zendevia.player.common.widget

/** A control that changes its behaviour while TalkBack is on. */
interface TalkbackSupport {
    fun setTalkbackMode(isTalkbackOn: Boolean)
}
