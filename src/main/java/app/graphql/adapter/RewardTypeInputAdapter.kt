/*
 * Writes a GqlMemberSpecifiedRewardInfoInput, whose only field is rewardType, as the string
 * rawValue of its enum. Reading the type is rejected.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlMemberSpecifiedRewardInfoInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

public object RewardTypeInputAdapter : Adapter<GqlMemberSpecifiedRewardInfoInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlMemberSpecifiedRewardInfoInput {
        // Every call throws, because input objects are never parsed from responses.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlMemberSpecifiedRewardInfoInput) {
        writer.name("rewardType")
        // The rawValue is written inline instead of through an enum adapter, which gives the same
        // string such an adapter would write.
        writer.value(value.rewardType.rawValue)
    }
}
