/*
 * Fetches the general app configuration as a guest by sending one query built from the build
 * config's device platform and app version.
 */
package com.dalnenia.shkmalls.share.repository

import app.apollo.ShkpApolloResponse
import app.config.BuildConfig
import app.datastore2.DevicePlatform
import app.gql.input.AppConfigInput
import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.GeneralAppConfigQuery
import com.dalnenia.shkmalls.share.repository.base.repository.GuestRequestRepository
import com.dalnenia.shkmalls.share.type.GqlMobilePlatform
import org.koin.core.component.get

class GeneralAppConfigRepository: GuestRequestRepository() {
    suspend fun fetchGeneralAppConfig(): ShkpApolloResponse<GeneralAppConfigQuery.Data?> {
        val appConfig = get<BuildConfig>()
        // This when is used as a value and has no else branch, so each DevicePlatform maps to the
        // same-named GraphQL platform, and any new platform must be added here.
        val platform = when (appConfig.deviceConfig.type) {
            DevicePlatform.Ios -> GqlMobilePlatform.IOS
            DevicePlatform.Android -> GqlMobilePlatform.ANDROID
            DevicePlatform.Huawei -> GqlMobilePlatform.HUAWEI
        }

        return sendQuery(
            GeneralAppConfigQuery(AppConfigInput(
                platform = platform,
                version = Optional.presentIfNotNull(appConfig.appVersion)
            ))
        )
    }
}
