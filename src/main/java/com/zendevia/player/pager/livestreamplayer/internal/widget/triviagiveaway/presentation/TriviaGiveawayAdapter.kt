/*
 * Supplies trivia giveaway questions to a ViewPager2 as fragments, diffing each new list off the
 * main thread through an AsyncListDiffer. An item id packs the question id hash and the display
 * mode hash into one Long. getItemId and containsItem must therefore stay in step, and a change of
 * display mode gives the page a new id.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zendevia.common.Interaction

internal class TriviaGiveawayAdapter(
    private val scopeId: String,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private val asyncDiffer: AsyncListDiffer<Interaction.TriviaGiveaway.TriviaGiveawayQuestion> =
        AsyncListDiffer(
            this,
            TriviaGiveawayDiffUtil(),
        )

    fun setQuestions(
        questions: List<Interaction.TriviaGiveaway.TriviaGiveawayQuestion>,
        onSetQuestionsCallback: Runnable? = null,
    ) {
        // The current list changes only when the diff is committed; the callback runs then, so
        // code that reads currentList should wait for it.
        asyncDiffer.submitList(questions, onSetQuestionsCallback)
    }

    override fun containsItem(itemId: Long): Boolean {
        // NO_ID never counts as present, even if its bits decode to hashes that a question has.
        if (itemId == RecyclerView.NO_ID) {
            return false
        }
        // The upper 32 bits of the item id hold the question id's hash
        val idHash = (itemId shr 32).toInt()
        // The lower 32 bits hold the displayMode hash
        val modeHash = itemId.toInt()
        return try {
            // This matches on both halves, so only an id built with a listed question's current
            // displayMode counts as present.
            asyncDiffer.currentList.any { it.id.hashCode() == idHash && it.displayMode.hashCode() == modeHash }
        } catch (e: Exception) {
            false
        }
    }

    override fun getItemCount(): Int = asyncDiffer.currentList.size

    override fun getItemId(position: Int): Long {
        return try {
            val list = asyncDiffer.currentList
            if (position in list.indices) {
                val item = list[position]
                // For example, an id hash of 5 and a mode hash of -1 give 0x00000005FFFFFFFF. The
                // mask stops a negative mode hash from sign-extending over the upper half.
                return (item.id.hashCode().toLong() shl 32) or
                    (item.displayMode.hashCode().toLong() and 0xFFFFFFFFL)
            } else {
                RecyclerView.NO_ID
            }
        } catch (e: Exception) {
            RecyclerView.NO_ID
        }
    }

    override fun createFragment(position: Int): TriviaGiveawayQuestionFragment {
        // The fragment is built from the question at this position in the committed list, under
        // the scope id given to the adapter.
        val question = asyncDiffer.currentList[position]

        return TriviaGiveawayQuestionFragment.newInstance(
            parentScopeId = scopeId,
            question = question,
        )
    }
}
