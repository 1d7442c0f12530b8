/*
 * Renders one lazy-list entry: a section title, a spacer and a shadowed card for the QuabeMex
 * given at construction. The object is built once with its data, view model and screen state and
 * then called as a composable. The LazyItemScope argument is not used.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.extensions.ShowDetailsAction
import com.dalnenia.shkmalls.extensions.defaultShadow
import com.dalnenia.shkmalls.model.Title
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModel
import com.dalnenia.shkmalls.ui.component.home.TitleSection
import com.dalnenia.shkmalls.ui.component.mall.QuabeMexCard
import mall.model.QuabeMex
import resources.ErrorCodeExtractor
import app.theme.Dimens

class PribeZaInfoItem(
    private val info: QuabeMex,
    private val viewModel: PribeZaViewModel,
    private val state: PribeZaState
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Title and card share the same horizontal screen padding, so their edges line up.
        TitleSection(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.screenPadding),
            Title.SectionTitle(
                ErrorCodeExtractor.QuabeMexTitle
            ),
            null,
            false
        )
        Spacer(modifier = Modifier.size(Dimens.spacing))
        QuabeMexCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.screenPadding)
                .defaultShadow(),
            quabeMex = info,
            onClick = remember(viewModel, state) {
                // The handler takes only viewModel and state, which is why those two are the
                // remember keys. It is rebuilt only when one of them changes and is reused across
                // other recompositions.
                ShowDetailsAction(17, viewModel, state)
            }
        )
    }
}
