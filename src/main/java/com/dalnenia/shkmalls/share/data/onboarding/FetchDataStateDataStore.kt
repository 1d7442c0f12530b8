/*
 * Holds one shared flow per onboarding request: country codes, registration pick lists, popup ads,
 * profile, and balance with expiry history. Each flow carries the wrapped query response.
 * Producers emit into a flow and screens collect from it. A replay of one means a late collector
 * gets the last response at once.
 */
package com.dalnenia.shkmalls.share.data.onboarding

import app.apollo.ShkpApolloResponse
import com.dalnenia.shkmalls.share.CountryCodeQuery
import com.dalnenia.shkmalls.share.MyProfileQuery
import com.dalnenia.shkmalls.share.WelmeVoBalanceQuery
import com.dalnenia.shkmalls.share.RegistrationFormPickListQuery
import com.dalnenia.shkmalls.share.StaticContentPopupAdsQuery
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Each default argument builds a new flow for every construction, while copy() reuses the existing
 * flow objects.
 */
data class FetchDataStateDataStore constructor(
    val fetchCountryCodeListState: MutableSharedFlow<ShkpApolloResponse<CountryCodeQuery.Data?>> = MutableSharedFlow(
        replay = 1
    ),
    val fetchResidentialListAndTitleListState: MutableSharedFlow<ShkpApolloResponse<RegistrationFormPickListQuery.PickList>> = MutableSharedFlow(
        replay = 1
    ),
    val fetchPopupAdvertiseState: MutableSharedFlow<ShkpApolloResponse<StaticContentPopupAdsQuery.Data?>> = MutableSharedFlow(
        replay = 1
    ),
    val fetchMyProfileState : MutableSharedFlow<ShkpApolloResponse<MyProfileQuery.Data?>> = MutableSharedFlow(
        replay = 1
    ),
    val fetchWelmeVoAndExpireHistoryState: MutableSharedFlow<ShkpApolloResponse<WelmeVoBalanceQuery.Data?>> = MutableSharedFlow(
        replay = 1
    ),
)
