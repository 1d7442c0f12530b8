/*
 * Gives Kotlin DSL functions that assemble a ViewOptions tree from nested builder lambdas. Each
 * function makes a fresh builder, runs the caller's lambda with it as receiver, builds it, and
 * hands the result to a setter on the enclosing builder, so nesting playerUiOptions inside
 * playerOptions inside viewOptions fills the tree from the inside out. All are inline, so the
 * lambdas are not allocated as objects.
 */
package com.zendevia.viewoptions

import com.zendevia.common.ad.AdBadgeOption
import com.zendevia.common.ad.AdOption
import com.zendevia.common.player.ActionButtonOption
import com.zendevia.common.player.CloseButtonOption
import com.zendevia.common.player.LivestreamCountDownOption
import com.zendevia.common.player.MuteButtonOption
import com.zendevia.common.player.PipButtonOption
import com.zendevia.common.player.PlaybackButtonOption
import com.zendevia.common.player.PlayerUiOption
import com.zendevia.common.player.VideoDetailsOption

/**
 * Dsl based builder for [ViewOptions].
 */
public inline fun viewOptions(lambda: ViewOptions.Builder.() -> Unit): ViewOptions {
    // The builder is local, so every sub-option must be set inside the lambda; nothing can reach
    // it once build has run.
    val builder = ViewOptions.Builder()
    // Nested calls such as adOptions or playerOptions made in here each finish and store their
    // built value on this builder before it is built below.
    builder.lambda()
    // Because the function is inline, a bare return in the caller's lambda leaves the enclosing
    // function and skips this build entirely.
    return builder.build()
}

/**
 * Dsl based builder for [ViewOptions.Builder.adOptions].
 */
public inline fun ViewOptions.Builder.adOptions(lambda: AdOption.Builder.() -> Unit) {
    // A new AdOption.Builder per call means calling adOptions twice passes two separate objects to
    // adOption; whatever adOption keeps decides which one wins.
    val builder = AdOption.Builder()
    builder.lambda()
    adOption(builder.build())
}

/**
 * Dsl based builder for [ViewOptions.Builder.adBadgeOptions].
 */
public inline fun ViewOptions.Builder.adBadgeOptions(lambda: AdBadgeOption.Builder.() -> Unit) {
    val builder = AdBadgeOption.Builder()
    builder.lambda()
    adBadgeOption(builder.build())
}

/**
 * Dsl based builder for [ViewOptions.Builder.baseOptions].
 */
public inline fun ViewOptions.Builder.baseOptions(lambda: BaseOption.Builder.() -> Unit) {
    val builder = BaseOption.Builder()
    builder.lambda()
    baseOption(builder.build())
}

/**
 * Dsl based builder for [ViewOptions.Builder.chatOptions].
 */
public inline fun ViewOptions.Builder.chatOptions(lambda: ChatOption.Builder.() -> Unit) {
    val builder = ChatOption.Builder()
    builder.lambda()
    chatOption(builder.build())
}

/**
 * Dsl based builder for [ViewOptions.Builder.ctaOptions].
 */
public inline fun ViewOptions.Builder.ctaOptions(lambda: CtaOption.Builder.() -> Unit) {
    val builder = CtaOption.Builder()
    builder.lambda()
    ctaOption(builder.build())
}

/**
 * Dsl based builder for [ViewOptions.Builder.layoutOptions].
 */
public inline fun ViewOptions.Builder.layoutOptions(lambda: LayoutOption.Builder.() -> Unit) {
    val builder = LayoutOption.Builder()
    builder.lambda()
    // Setters run in the order the caller writes the blocks, since each block builds and stores
    // its value immediately.
    layoutOption(builder.build())
}

/**
 * Dsl based builder for [ViewOptions.Builder.playerOptions].
 */
public inline fun ViewOptions.Builder.playerOptions(lambda: PlayerOption.Builder.() -> Unit) {
    val builder = PlayerOption.Builder()
    builder.lambda()
    // PlayerOption is built only after its inner blocks, such as playerUiOptions or
    // actionButtonOptions, have stored their values on this builder.
    playerOption(builder.build())
}

/**
 * Dsl based builder for [ViewOptions.Builder.storyBlockOptions].
 */
public inline fun ViewOptions.Builder.storyBlockOptions(lambda: StoryBlockOption.Builder.() -> Unit) {
    val builder = StoryBlockOption.Builder()
    builder.lambda()
    storyBlockOption(builder.build())
}

/**
 * Dsl based builder for [ViewOptions.Builder.titleOptions].
 */
public inline fun ViewOptions.Builder.titleOptions(lambda: TitleOption.Builder.() -> Unit) {
    val builder = TitleOption.Builder()
    builder.lambda()
    titleOption(builder.build())
}

/**
 * Dsl based builder for [PlayerOption.Builder.playerUiOptions].
 */
public inline fun PlayerOption.Builder.playerUiOptions(lambda: PlayerUiOption.Builder.() -> Unit) {
    // The receiver here is PlayerOption.Builder, so this block is available only inside
    // playerOptions, one level deeper.
    val builder = PlayerUiOption.Builder()
    builder.lambda()
    playerUiOption(builder.build())
}

/**
 * Dsl based builder for [PlayerOption.Builder.actionButtonOptions].
 */
public inline fun PlayerOption.Builder.actionButtonOptions(lambda: ActionButtonOption.Builder.() -> Unit) {
    val builder = ActionButtonOption.Builder()
    builder.lambda()
    actionButtonOption(builder.build())
}

/**
 * Dsl based builder for [PlayerOption.Builder.livestreamCountDownOptions].
 */
public inline fun PlayerOption.Builder.livestreamCountDownOptions(lambda: LivestreamCountDownOption.Builder.() -> Unit) {
    val builder = LivestreamCountDownOption.Builder()
    builder.lambda()
    livestreamCountDownOption(builder.build())
}

/**
 * Dsl based builder for [PlayerUiOption.Builder.playerDetailOptions].
 */
public inline fun PlayerUiOption.Builder.playerDetailOptions(lambda: VideoDetailsOption.Builder.() -> Unit) {
    val builder = VideoDetailsOption.Builder()
    builder.lambda()
    // The DSL name is playerDetailOptions, but it builds a VideoDetailsOption and passes it to
    // videoDetailsOption.
    videoDetailsOption(builder.build())
}

/**
 * Dsl based builder for [PlayerUiOption.Builder.closeButtonOptions].
 */
public inline fun PlayerUiOption.Builder.closeButtonOptions(lambda: CloseButtonOption.Builder.() -> Unit) {
    // These PlayerUiOption.Builder extensions sit a third level down: viewOptions, then
    // playerOptions, then playerUiOptions.
    val builder = CloseButtonOption.Builder()
    builder.lambda()
    closeButtonOption(builder.build())
}

/**
 * Dsl based builder for [PlayerUiOption.Builder.muteButtonOptions].
 */
public inline fun PlayerUiOption.Builder.muteButtonOptions(lambda: MuteButtonOption.Builder.() -> Unit) {
    val builder = MuteButtonOption.Builder()
    builder.lambda()
    muteButtonOption(builder.build())
}

/**
 * Dsl based builder for [PlayerUiOption.Builder.playbackButtonOptions].
 */
public inline fun PlayerUiOption.Builder.playbackButtonOptions(lambda: PlaybackButtonOption.Builder.() -> Unit) {
    val builder = PlaybackButtonOption.Builder()
    builder.lambda()
    playbackButtonOption(builder.build())
}

/**
 * Dsl based builder for [PlayerUiOption.Builder.pipButtonOptions].
 */
public inline fun PlayerUiOption.Builder.pipButtonOptions(lambda: PipButtonOption.Builder.() -> Unit) {
    val builder = PipButtonOption.Builder()
    builder.lambda()
    // The pip button value lands on the PlayerUiOption builder and takes effect only when
    // playerUiOptions builds that builder.
    pipButtonOption(builder.build())
}
