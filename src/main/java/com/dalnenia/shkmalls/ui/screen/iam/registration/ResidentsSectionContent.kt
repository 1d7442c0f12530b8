/*
 * Renders the residents section of the registration form as one lazy-list item: a padded column
 * with a title, followed by the residents in a three-column grid whose rows share a height. The
 * residents come from a nullable State list, and while it holds null an empty grid is drawn. Each
 * cell is built by residentialItemContent, which receives the view model and the residential input
 * state.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationFormSelectedInput
import com.dalnenia.shkmalls.share.data.iam.registrationform.Residential
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModel
import com.dalnenia.shkmalls.ui.base.sameHeightColumnOfRows

import app.theme.Dimens

/**
 * The residents list is nullable, so callers can pass a state that has not been loaded yet without
 * a placeholder list.
 */
class ResidentsSectionContent(
    private val residents: State<List<Residential>?>,
    private val viewModel: RegistrationFormViewModel,
    private val residentialInput: State<RegistrationFormSelectedInput.ResidentialInput>
) {
    /**
     * Takes a LazyItemScope, so it can only be called from inside a lazy list item block.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = 0.dp,
                    horizontal = Dimens.pageSpacing
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the bottom padding, AppSpacing, separates the title from the grid below it.
            Title(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = Dimens.AppSpacing
                    ),
                title = stringResource(R.string.str_resident)
            )
            // The spacedBy arrangement puts pageSpacing between the column's children.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(Dimens.pageSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Reads residents.value during composition, so this section recomposes when the
                // list changes. A null list becomes empty, which lays out zero rows.
                sameHeightColumnOfRows(
                    numOfColumns = 3,
                    items = residents.value ?: emptyList(),
                    spacing = Dimens.pageSpacing,
                    content = residentialItemContent(viewModel, residentialInput)
                )
            }
        }
    }
}
