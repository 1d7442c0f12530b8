/*
 * Renders the enrolment area at the bottom of a campaign screen from the current enrol status, as
 * long as no error is set. Each status selects one layout. A date error shows a disabled
 * expired-date button. A quota limit shows a message. An enabled status shows an enrol button and,
 * when a count is present, a remaining-quota line. A member-joined status only raises the
 * showMemberJoined flag and draws nothing. The enrol button sends the Enroll input to the view
 * model, and a separate shared state decides whether the button is enabled.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.campaign.CampaignEnrollStatus
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignDetailViewModel
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import app.theme.AppColors
import app.theme.Dimens

class MyCampaignEnrollStatusContent(
    private val error: MutableState<Output.Error?>,
    private val viewModel: CampaignDetailViewModel,
    private val statusContent: State<CampaignEnrollStatus?>,
    private val showMemberJoined: MutableState<Boolean>,
    private val isEnrollEnabled: MutableState<Boolean>,
) {
    @Composable
    fun invoke() {
        // When an error is set, nothing is composed here, and that includes the member-joined flag
        // update.
        if (error.value == null) {
            Column(
                modifier = Modifier.background(AppColors.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Binding the status to it lets the Enable branch read its remaining count through
                // a smart cast.
                when (val it = statusContent.value) {
                    CampaignEnrollStatus.Disable.DateError -> {
                        GenericDivider(
                            modifier = Modifier.fillMaxWidth(),
                        )
                        val text = stringResource(R.string.campaign_date_expired)
                        // The button is built with enabled = false, so taps never reach its
                        // remembered click lambda, and the expired-date text only serves as a
                        // label.
                        PrimaryLargeButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = Dimens.contentSpacing,
                                    bottom = Dimens.appSpacing,
                                )
                                .padding(horizontal = 28.dp),
                            onClick = remember { InitialValueSupplier(17) }.let { c -> { c() } },
                            text = text,
                            false,
                            enabled = false,
                        )
                    }
                    CampaignEnrollStatus.Disable.MemberJoined -> {
                        // This runs directly during composition, so the flag is set again on each
                        // recomposition while this status holds, and nothing in this file sets it
                        // back to false.
                        showMemberJoined.value = true
                    }
                    CampaignEnrollStatus.Disable.QuotaLimited -> {
                        GenericDivider(
                            modifier = Modifier.fillMaxWidth(),
                        )
                        // Unlike the date-error case, a reached quota shows primary-coloured text
                        // instead of a button.
                        Body1Text(
                            modifier = Modifier.padding(
                                top = Dimens.contentSpacing,
                                bottom = Dimens.appSpacing,
                            ),
                            text = stringResource(R.string.campaign_quota_limit),
                            color = AppColors.Primary,
                        )
                    }
                    is CampaignEnrollStatus.Enable -> {
                        GenericDivider(
                            modifier = Modifier.fillMaxWidth(),
                        )
                        // The click lambda is remembered per view model, so recomposition does not
                        // create a new one, and isEnrollEnabled controls whether the button can be
                        // pressed.
                        PrimaryLargeButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = Dimens.contentSpacing,
                                    bottom = Dimens.appSpacing,
                                )
                                .padding(horizontal = 28.dp),
                            onClick = remember(viewModel) { { viewModel.createInput(CampaignDetailViewModel.CampaignDetailInput.Enroll) } },
                            text = stringResource(R.string.campaign_enroll),
                            enabled = isEnrollEnabled.value,
                        )
                        val remainingCount = it.remaining
                        // remaining is nullable, and when it is null no quota line appears. A
                        // value such as 5 is converted to "5" and formatted into
                        // campaign_remaining_quota.
                        if (remainingCount != null) {
                            Body1Text(
                                modifier = Modifier.padding(bottom = Dimens.appSpacing),
                                text = stringResource(
                                    R.string.campaign_remaining_quota,
                                    remainingCount.toString(),
                                ),
                            )
                        }
                    }
                    // A null status composes an empty column, and any status subtype not listed
                    // above reaches the else branch and throws.
                    null -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
