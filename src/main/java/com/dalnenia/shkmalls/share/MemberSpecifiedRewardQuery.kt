/*
 * Defines a GraphQL query that sends a GqlMemberSpecifiedRewardInfoInput object and reads back an
 * optional tagId for the member's reward. serializeVariables writes that object as the single
 * input variable. The adapter from MemberSpecifiedRewardQuery_ResponseAdapter parses the reply
 * into Data, Reward and MemberSpecifiedRewardInfo.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.MemberSpecifiedRewardQuery_ResponseAdapter
import app.gql.input.GqlMemberSpecifiedRewardInfoInput
import app.graphql.adapter.RewardTypeInputAdapter
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter

data class MemberSpecifiedRewardQuery(
  val input: GqlMemberSpecifiedRewardInfoInput
) : Query<MemberSpecifiedRewardQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = "34263b4fd3feafd476734c7a9c98d1b3f736b631545de5bf2c1fe4e16fc550bf"

  override fun name(): String = "MemberSpecifiedRewardQuery"

  // Operation document
  override fun document(): String = "query MemberSpecifiedRewardQuery(${'$'}input: GqlMemberSpecifiedRewardInfoInput!) { reward { memberSpecifiedRewardInfo(input: ${'$'}input) { tagId } } }"

  // Response adapter
  override fun adapter(): Adapter<Data> = MemberSpecifiedRewardQuery_ResponseAdapter.Data.obj()

  // Writes the operation variables
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The key must match the $input variable in document(); the object's fields are written by
    // RewardTypeInputAdapter, wrapped by obj() so that it is emitted as a JSON object.
    writer.name("input")
    RewardTypeInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  data class Data(
    val reward: Reward
  ) : Query.Data

  data class Reward(
    val memberSpecifiedRewardInfo: MemberSpecifiedRewardInfo
  )

  /**
   * tagId is nullable, so a successful reply may still carry no tag, and callers must handle null
   * here.
   */
  data class MemberSpecifiedRewardInfo(
    val tagId: Int?
  )

  companion object
}
