/*
 * Caches answered question ids in memory. It loads them once from key-value storage at
 * construction and writes the whole set back as one comma-joined string on each addition. Lookups
 * never read storage.
 */
package com.zendevia.player.common.widget.question.data.datastore

import com.zendevia.storage.KeyValueStorage

/**
 * Persists the ids of answered questions so that a question
 * that has already been answered is not shown again.
 */
internal class QuestionAnsweredDataStore(private val storage: KeyValueStorage) {

    companion object {
        private const val QUESTION_ANSWERED_IDS_KEY = "question_answered_ids"
    }

    private val questionAnsweredIds: MutableSet<String> = mutableSetOf()

    init {
        val ids = loadQuestions()
        if (ids != null) {
            questionAnsweredIds.addAll(ids)
        }
    }

    /**
     * A missing or blank value gives no ids, and "a,b" loads as a and b.
     */
    private fun loadQuestions(): List<String>? {
        return storage.getString(QUESTION_ANSWERED_IDS_KEY)
            ?.takeIf { it.isNotBlank() }
            ?.split(",")
    }

    private fun storeQuestions(questionAnsweredIds: Set<String>) {
        storage.setValue(QUESTION_ANSWERED_IDS_KEY, questionAnsweredIds.joinToString(","))
    }

    fun isQuestionAnswered(id: String): Boolean {
        return questionAnsweredIds.contains(id)
    }

    fun storeQuestionAnswered(id: String) {
        questionAnsweredIds.add(id)
        // Re-adding an existing id leaves the set unchanged but still rewrites storage.
        storeQuestions(questionAnsweredIds)
    }

}
