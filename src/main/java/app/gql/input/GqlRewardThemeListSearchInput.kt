/*
 * Wraps a single limit input as the search criteria for a reward theme list.
 */
package app.gql.input

data class GqlRewardThemeListSearchInput(
    val limit: GqlRewardThemeLimitInput
)
