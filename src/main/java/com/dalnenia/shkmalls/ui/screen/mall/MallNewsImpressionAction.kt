/*
 * Logs an impression for one news item by finding where it sits in the news list at call time and,
 * if it is there, sending that position to the view model as a mall-news event; the cast throws
 * for any view model other than PribeZaViewModelImpl.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModelImpl
import mall.model.MallNews

internal class MallNewsImpressionAction(
    private val item: MallNews,
    private val mallNews: State<List<MallNews>>,
    private val viewModel: PribeZaViewModel
) : () -> Unit {
    override fun invoke() {
        // indexOf matches by equals and returns the first hit, so an item dropped from the list
        // gives -1 and nothing is logged.
        mallNews.value.indexOf(item).takeIf {
            it >= 0
        }?.let {
            (viewModel as PribeZaViewModelImpl).createInput(
                PribeZaViewModel.PribeZaInput.LogGAEvent(
                    PribeZaViewModel.ImpressionGAEvent.MallNews(it)
                )
            )
        }
    }
}
