/*
 * Builds click handlers for the mall directory tabs: two implementations sit behind one
 * no-argument function type, and the factory overload called decides which one is built. One
 * starts openSearchEffect for its tab index in a coroutine on the given scope. The other marks its
 * index as the selected tab and then sends a SelectTab input to the directory view model.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory

import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavController

import com.dalnenia.shkmalls.share.viewmodel.mall.directory.NorroNiaDirectoryViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class MallTabDirectoryTabAction(
    private val navController: NavController,
    private val coroutineScope: CoroutineScope,
    private val index: Int
) : MallDirectoryTabAction {
    override fun invoke() {
        // launch returns at once, so invoke finishes before openSearchEffect has run, and the work
        // stops if coroutineScope is cancelled.
        coroutineScope.launch {
            openSearchEffect(navController, index)
        }
    }

}

private class AToZDirectoryTabAction(
    private val index: Int,
    private val viewModel: NorroNiaDirectoryViewModel,
    private val selectedTabIndex: MutableIntState
) : MallDirectoryTabAction {
    override fun invoke() {
        // Writing the MutableIntState first recomposes readers of selectedTabIndex, whatever the
        // view model then does with SelectTab.
        selectedTabIndex.intValue = index
        viewModel.createInput(NorroNiaDirectoryViewModel.NorroNiaDirectoryInput.SelectTab(index))
    }

}

fun interface MallDirectoryTabAction : () -> Unit {
    override fun invoke()
}

fun MallDirectoryTabAction(
    navController: NavController,
    coroutineScope: CoroutineScope,
    index: Int
): MallDirectoryTabAction =
    MallTabDirectoryTabAction(navController, coroutineScope, index)

fun MallDirectoryTabAction(
    index: Int,
    viewModel: NorroNiaDirectoryViewModel,
    selectedTabIndex: MutableIntState
): MallDirectoryTabAction =
    AToZDirectoryTabAction(index, viewModel, selectedTabIndex)
