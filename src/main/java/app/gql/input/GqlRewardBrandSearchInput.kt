/*
 * Reward brand search filters, where category id and name both default to Absent.
 */
package app.gql.input

import com.apollographql.apollo.api.Optional

data class GqlRewardBrandSearchInput(
	val cateId: Optional<Int> = Optional.Absent,
	val name: Optional<String> = Optional.Absent
)
