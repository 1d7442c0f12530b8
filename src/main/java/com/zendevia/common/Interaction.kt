/*
 * Defines a closed set of serializable interaction models (giveaway, poll, link, question and
 * trivia giveaway), each carrying a string id. Because the interface is sealed, every subtype is
 * declared here, so a `when` over Interaction can be exhaustive. Most classes pin serialVersionUID
 * to 1 so Java serialization accepts instances across builds. Trivia questions hold mutable
 * selection state that isAnswered reads.
 */
package com.zendevia.common

import java.io.Serializable

sealed interface Interaction : Serializable {

    /**
     * Identifier that every variant must supply.
     */
    val id: String

    data class Giveaway(
        override val id: String,
        val prompt: String?,
        val giveawayCelebrationEmoji: String,
        val winners: List<String>?,
        val termsAndConditions: String?,
        val winnersCount: Int = 1,
        val isWinnerProcess: Boolean = true
    ) : Interaction {

        private companion object {

            /**
             * Java serialization reads this field reflectively, so nothing in Kotlin references it
             * and the unused warning is suppressed.
             */
            @Suppress("unused")
            private const val serialVersionUID = 1L
        }
    }

    data class Poll(
        override val id: String,
        val prompt: String,
        val options: List<PollOption>,
        val total: Int = 0
    ) : Interaction {

        data class PollOption(
            val text: String,
            val isSelected: Boolean = false,
            val tally: Int = 0,
        ) : Serializable {

            private companion object {

                @Suppress("unused")
                private const val serialVersionUID = 1L
            }
        }

        private companion object {

            @Suppress("unused")
            private const val serialVersionUID = 1L
        }
    }

    data class Link(
        override val id: String,
        val prompt: String,
        val url: String?
    ) : Interaction {

        private companion object {

            @Suppress("unused")
            private const val serialVersionUID = 1L
        }
    }

    data class Question(
        override val id: String,
        val prompt: String,
        val isEmailRequired: Boolean,
        val termsAndConditions: String?
    ) : Interaction {

        private companion object {

            @Suppress("unused")
            private const val serialVersionUID = 1L
        }
    }

    /**
     * Unlike the other variants, the progress fields (currentIndex, isRevealedAnswer,
     * isFirstEmailFilled) are immutable and change only through copy().
     */
    data class TriviaGiveaway(
        override val id: String,
        val prompt: String,
        val giveawayCelebrationEmoji: String?,
        val winners: List<String>?,
        val termsAndConditions: String?,
        val winnersCount: Int = 1,
        val questions: List<TriviaGiveawayQuestion>,
        val currentIndex: Int = 0,
        val isWinnerProcess: Boolean = true,
        val isRevealedAnswer: Boolean = false,
        val isFirstEmailFilled: Boolean = false
    ) : Interaction {

        /**
         * selectedIndex of -1 means no option has been chosen. Since data class copy() is shallow,
         * a copied TriviaGiveaway shares these question objects, so setting selectedIndex or
         * displayMode through one instance is seen by the other.
         */
        data class TriviaGiveawayQuestion(
            val id: String,
            val prompt: String,
            val options: List<TriviaGiveawayQuestionOption>,
            var selectedIndex: Int = -1,
            var displayMode: DisplayMode = DisplayMode.SELECTION
        ) : Serializable {

            enum class DisplayMode {
                SELECTION,
                REVEAL_ANSWER
            }

            private companion object {

                @Suppress("unused")
                private const val serialVersionUID = 1L
            }
        }

        data class TriviaGiveawayQuestionOption(
            val text: String,
            val confetti: String?,
            val isCorrect: Boolean = false
        ) : Serializable {

            private companion object {

                @Suppress("unused")
                private const val serialVersionUID = 1L
            }
        }

        /**
         * A question counts as answered once selectedIndex is anything but -1. For example,
         * selections [0, -1] give false and [2, 0] give true. An empty questions list yields true
         * because all() on an empty list is true.
         */
        fun isAnswered(): Boolean = questions.all { it.selectedIndex != -1 }
    }

    private companion object {

        @Suppress("unused")
        private const val serialVersionUID = 1L
    }
}
