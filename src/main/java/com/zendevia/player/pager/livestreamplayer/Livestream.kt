package com.zendevia.player.pager.livestreamplayer

import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.player.pager.livestreamplayer.internal.widget.WidgetType

/**
 * Livestream
 *
 * A [Livestream] that provides access to the livestream widgets. Widgets like Chat or Poll will invoke the corresponding method on [Livestream] if the livestream widgets are used.
 */
interface Livestream {
    /**
     * Values passed to OnInteractionListener callbacks. As data classes, they compare equal when
     * all fields match.
     */
    data class ChatMessage(val username: String, val messageId: String, val text: String)

    data class PollInteraction(val prompt: String)

    data class GiveawayInteraction(val name: String)

    data class QuestionInteraction(val prompt: String)

    /**
     * By default the name can be edited and is shown.
     */
    data class UsernameConfiguration(
        val isEditable: Boolean = true,
        val isHidden: Boolean = false
    )

    /**
     * User's name.
     */
    val username: String

    /**
     * Null is accepted.
     */
    fun updateUsername(username: String?)

    /**
     * Affects only whether the name is editable or hidden and leaves username unchanged.
     */
    fun updateUsernameConfiguration(config: UsernameConfiguration)

    /**
     * Callback called when user clicks on a link.
     */
    fun setOnLinkClicked(listener: OnLinkClickListener?)

    /**
     * Callback on interaction events.
     */
    fun setOnInteractionListener(listener: OnInteractionListener?)

    /**
     * Like the other setters, a new listener replaces the old one and null removes it.
     */
    fun setOnGiveawayTermsAndConditionsClickListener(listener: OnGiveawayTermsAndConditionsClickListener?)

    fun setOnQuestionTermsAndConditionsClickListener(listener: OnQuestionTermsAndConditionsClickListener?)

    fun setOnUpdateUsernameListener(listener: OnUpdateUsernameListener?)

    /**
     * Callback on interaction events.
     */
    interface OnInteractionListener {

        /**
         * Callback to notify application that user clicked like button.
         */
        fun onUserSendLike(videoInfo: VideoInfo): Boolean

        /**
         * Invoked by the chat widget to notify your application that user sent a message.
         */
        fun onUserSendMessage(videoInfo: VideoInfo, message: ChatMessage): Boolean

        /**
         * Invoked by the poll widget to notify your application that user selected an option.
         */
        fun onUserSelectOptionForPoll(videoInfo: VideoInfo, poll: PollInteraction): Boolean

        /**
         * Invoked by the giveaway widget to notify your application that user joined a giveaway.
         */
        fun onUserJoinGiveaway(videoInfo: VideoInfo, giveaway: GiveawayInteraction): Boolean

        /**
         * Invoked by the question widget to notify your application that user submitted an answer.
         */
        fun onUserSubmitAnswerToQuestion(videoInfo: VideoInfo, question: QuestionInteraction): Boolean
    }

    /**
     * Callback called when user clicks on a link.
     */
    interface OnLinkClickListener {
        /**
         * @param title title of the link
         * @param url url of the link
         * @param videoInfo information about the video
         */
        fun onLinkClick(title: String, url: String, videoInfo: VideoInfo)
    }

    interface OnGiveawayTermsAndConditionsClickListener {
        /**
         * The type tells which widget raised the click. The question variant carries no type.
         */
        fun onGiveawayTermsAndConditionsClick(type: WidgetType, title: String, url: String, videoInfo: VideoInfo)
    }

    interface OnQuestionTermsAndConditionsClickListener {
        fun onQuestionTermsAndConditionsClick(title: String, url: String, videoInfo: VideoInfo)
    }

    /**
     * Reports the outcome of a username update for the given video. On failure, error carries the
     * message text.
     */
    interface OnUpdateUsernameListener {
        fun onUsernameUpdateFailed(videoInfo: VideoInfo, username: String, error: String)
        fun onUsernameUpdateSuccessfully(videoInfo: VideoInfo, username: String)
    }
}
