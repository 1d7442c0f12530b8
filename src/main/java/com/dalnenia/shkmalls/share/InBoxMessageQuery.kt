/*
 * Declares a GraphQL query that fetches one page of inbox items for a GqlInboxListInput. The input
 * is written as the $input variable, and the response adapter parses the reply into Data. Data
 * nests Notification, then InboxList, which pairs the Item list with a PageInfo. Each Item wraps
 * an Inbox with the message's display fields and links. PageInfo carries the flags, cursors and
 * counts for moving between pages.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.InBoxMessageQuery_ResponseAdapter
import app.graphql.adapter.CursorPageRequestInputAdapter
import app.gql.input.GqlInboxListInput

data class InBoxMessageQuery(
  val input: GqlInboxListInput
) : Query<InBoxMessageQuery.Data> {
  override fun adapter(): Adapter<Data> = InBoxMessageQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * This writes the single variable under the name "input" to match $input in OPERATION_DOCUMENT.
   * The variable is declared non-null there, so under the GraphQL rules the operation fails
   * validation if the names drift apart.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CursorPageRequestInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * Only input is hashed because it is the only property. This agrees with the data-class equals,
   * which compares input alone.
   */
  override fun hashCode(): Int =
    input.hashCode()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val notification: Notification
  ) : Query.Data

  data class Notification(
    val inboxList: InboxList
  )

  data class InboxList(
    val items: List<Item>,
    val pageInfo: PageInfo
  )

  data class Item(
    val createTime: Long,
    val hasRead: Boolean,
    val id: Int,
    val inbox: Inbox
  )

  /**
   * Every field may be null, so a message can lack a title, a body or either link.
   */
  data class Inbox(
    val body: String?,
    val deeplinkUrl: String?,
    val subtitle: String?,
    val title: String?,
    val webViewLinkUrl: String?
  )

  /**
   * The two Boolean flags tell whether another page exists on each side. Either cursor may be
   * null, and totalCount may also be absent, while size is always present.
   */
  data class PageInfo(
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean,
    val nextCursor: String?,
    val prevCursor: String?,
    val size: Int,
    val totalCount: Int?
  )

  companion object {
    val OPERATION_ID: String = "7020ebbe481cd7a1178f9d4c6db7d6a3094a3b7b73310250e14e5e8e0b0b6538"

    /**
     * The minified GraphQL document of the query.
     */
    const val OPERATION_DOCUMENT: String =
        "query InBoxMessageQuery(${'$'}input: GqlInboxListInput!) { notification { inboxList(input: ${'$'}input) { items { createTime hasRead id inbox { body deeplinkUrl subtitle title webViewLinkUrl } } pageInfo { hasPreviousPage hasNextPage nextCursor prevCursor size totalCount } } } }"

    val OPERATION_NAME: String = "InBoxMessageQuery"
  }
}
