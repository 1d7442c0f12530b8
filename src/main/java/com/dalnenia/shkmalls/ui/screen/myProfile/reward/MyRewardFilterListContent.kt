/*
 * Builds the filter sheet's lazy column content in a fixed order: a header item, then a section
 * item, then one item for each entry of listItems. All three composables share the same viewModel.
 * The header and the section each get their own group of states. Each list item gets its index,
 * the entry itself and the shared itemState.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyRewardListMallViewModel

/**
 * Content of the filter bottom sheet's lazy column: a header item, a section item
 * and one item per entry of [listItems].
 */
class MyRewardFilterListContent(
   private val headerIndex: MutableIntState,
   private val context: Context,
   private val headerValue: MutableState<*>,
   private val headerSelection: MutableState<*>,
   private val headerExpanded: MutableState<*>,
   private val viewModel: MyRewardListMallViewModel,
   private val headerOptions: State<*>,
   private val headerInput: MutableState<*>,
   private val headerResult: MutableState<*>,
   private val sectionItems: List<*>,
   private val sectionIndex: MutableIntState,
   private val sectionOptions: State<*>,
   private val sectionSelection: SnapshotStateList<*>,
   private val sectionState: State<*>,
   private val listItems: State<List<Any?>>,
   private val itemState: State<*>
) : (LazyListScope) -> Unit {
   override fun invoke(scope: LazyListScope) {
      scope.item {
         MyRewardFilterHeader(
            headerIndex, context, headerValue, headerSelection, headerExpanded, viewModel, headerOptions, headerInput, headerResult
         )
      }
      scope.item {
         MyRewardFilterSection(sectionItems, sectionIndex, viewModel, sectionOptions, sectionSelection, sectionState)
      }
      // Reading the state here, inside the content lambda, means a new list value makes the lazy
      // list rebuild its items.
      val list = listItems.value
      // No key is given, so items are keyed by position. Indices start at 0 for the first entry
      // even though it is the third lazy item: entry 0 sits at position 2, behind the header and
      // the section.
      scope.itemsIndexed(list) { index, item ->
         MyRewardFilterItem(index, item, viewModel, itemState)
      }
   }
}
