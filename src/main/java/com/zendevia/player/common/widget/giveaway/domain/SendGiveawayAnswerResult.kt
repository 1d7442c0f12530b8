/*
 * Answer submission result: success, already answered, or failure with a cause string.
 */
package com.zendevia.player.common.widget.giveaway.domain

internal sealed interface SendGiveawayAnswerResult {
    object Success : SendGiveawayAnswerResult
    class Failed(val cause: String) : SendGiveawayAnswerResult
    object AlreadyAnswered : SendGiveawayAnswerResult
}
