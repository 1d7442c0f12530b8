/*
 * Implements Livestream by holding each registered listener in an internal field and the username
 * in LivestreamUsernameStorage. Username changes are written to storage, then broadcast through
 * UpdateUsernameObserver, while configuration changes are only broadcast. The customized mark,
 * cleared at construction and set by updateUsername, gates both result checks.
 */
package com.zendevia.player.pager.livestreamplayer.internal

import com.zendevia.channelconn.username.LivestreamUsernameStorage
import com.zendevia.player.pager.livestreamplayer.Livestream
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UpdateUsernameObserver

internal class LivestreamImpl(
    private val usernameStorage: LivestreamUsernameStorage
) : Livestream {
    internal var linkClickListener: Livestream.OnLinkClickListener? = null
    internal var interactionListener: Livestream.OnInteractionListener? = null
    internal var giveawayTermsAndConditionsClickListener: Livestream.OnGiveawayTermsAndConditionsClickListener? = null
    internal var questionTermsAndConditionsClickListener: Livestream.OnQuestionTermsAndConditionsClickListener? = null
    internal var updateUsernameListener: Livestream.OnUpdateUsernameListener? = null

    /**
     * A null stored name reads as an empty string.
     */
    override val username: String
        get() = usernameStorage.username.orEmpty()

    /**
     * Storage and both flags are set before observers are notified; a null username is stored as
     * is.
     */
    override fun updateUsername(username: String?) {
        usernameStorage.username = username
        usernameStorage.markCustomizedUsername(true)
        usernameStorage.isUpdateUsernameByUser = true
        UpdateUsernameObserver.notifyUpdateUsername(username)
    }

    override fun updateUsernameConfiguration(config: Livestream.UsernameConfiguration) {
        UpdateUsernameObserver.notifyUpdateUsernameConfig(config)
    }

    /**
     * E.g. isSame=false with error "taken" gives true once updateUsername has set the mark, false
     * before.
     */
    fun isUpdateUsernameError(isSame: Boolean, error: String?): Boolean =
        usernameStorage.isMarkCustomizedUsername && !isSame && error != null

    fun isUpdateUsernameSuccess(isSame: Boolean, error: String?): Boolean =
        usernameStorage.isMarkCustomizedUsername && isSame && error == null

    override fun setOnLinkClicked(listener: Livestream.OnLinkClickListener?) {
        linkClickListener = listener
    }

    override fun setOnInteractionListener(listener: Livestream.OnInteractionListener?) {
        interactionListener = listener
    }

    override fun setOnGiveawayTermsAndConditionsClickListener(listener: Livestream.OnGiveawayTermsAndConditionsClickListener?) {
        giveawayTermsAndConditionsClickListener = listener
    }

    override fun setOnQuestionTermsAndConditionsClickListener(listener: Livestream.OnQuestionTermsAndConditionsClickListener?) {
        questionTermsAndConditionsClickListener = listener
    }

    override fun setOnUpdateUsernameListener(listener: Livestream.OnUpdateUsernameListener?) {
        updateUsernameListener = listener
    }

    /**
     * Each new instance starts unmarked, so both result checks return false until updateUsername
     * runs.
     */
    init {
        usernameStorage.markCustomizedUsername(false)
    }
}
