/*
 * Holds the platform and an optional app version, sent together as one GraphQL input value.
 */
package app.gql.input

import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.type.GqlMobilePlatform

data class AppConfigInput(
    val platform: GqlMobilePlatform,
    val version: Optional<kotlin.String?> = Optional.Absent
) {
    override fun toString(): kotlin.String =
        "GqlAppConfigInput(platform=$platform, version=$version)"
}
