/*
 * Converts the JSON response of InBoxMessageQuery to and from its Kotlin classes, with one adapter
 * object per nesting level: Data holds Notification, which holds InboxList, which holds a list of
 * Item plus one PageInfo, and each Item holds one Inbox. Each fromJson walks the keys of one JSON
 * object, maps each key to a field by its position in that adapter's RESPONSE_NAMES, and hands
 * nested objects to the next adapter down through obj(). The class is built only once the object's
 * keys run out. Each toJson writes every field in a fixed order and nests the same way, so the two
 * directions mirror each other.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.InBoxMessageQuery

/**
 * The adapters keep no mutable state, only constant name lists, so one instance serves every call.
 */
object InBoxMessageQuery_ResponseAdapter {
  object Data : Adapter<InBoxMessageQuery.Data> {
    /**
     * Index i in this list is the branch i in the when below; the list and the branches must
     * change together, or a key would fill the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "notification"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InBoxMessageQuery.Data {
      var notification: InBoxMessageQuery.Notification? = null
      // Reads key after key; each matched key's value is decoded, and any result from selectName
      // that is not a listed index ends the loop. A key seen twice keeps its last value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> notification = Notification.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when the key never appeared, so a response without notification fails
      // here rather than producing a Data with a null field.
      return InBoxMessageQuery.Data(
        notification = notification ?: missingField(reader, "notification")
      )
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        InBoxMessageQuery.Data) {

      writer.name("notification")
      // obj() wraps the nested adapter so the braces of the Notification object are written around
      // its fields.
      Notification.obj().toJson(writer, customScalarAdapters, value.notification)
    }
  }

  object Notification : Adapter<InBoxMessageQuery.Notification> {
    val RESPONSE_NAMES: List<String> = listOf(
      "inboxList"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InBoxMessageQuery.Notification {
      var inboxList: InBoxMessageQuery.InboxList? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> inboxList = InboxList.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InBoxMessageQuery.Notification(
        inboxList = inboxList ?: missingField(reader, "inboxList")
      )
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        InBoxMessageQuery.Notification) {

      writer.name("inboxList")
      InboxList.obj().toJson(writer, customScalarAdapters, value.inboxList)
    }
  }

  object InboxList : Adapter<InBoxMessageQuery.InboxList> {
    val RESPONSE_NAMES: List<String> = listOf(
      "items",
      "pageInfo"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InBoxMessageQuery.InboxList {
      var items: List<InBoxMessageQuery.Item>? = null
      var pageInfo: InBoxMessageQuery.PageInfo? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and decodes each element with the wrapped Item adapter; an
          // empty array gives an empty list, which passes the check below, since only an absent
          // key leaves items null.
          0 -> items = Item.obj().list().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both keys are required, whichever order they arrived in, because the checks run only after
      // the loop has consumed the whole object.
      return InBoxMessageQuery.InboxList(
        items = items ?: missingField(reader, "items"),
        pageInfo = pageInfo ?: missingField(reader, "pageInfo")
      )
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        InBoxMessageQuery.InboxList) {

      writer.name("items")
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Item : Adapter<InBoxMessageQuery.Item> {
    /**
     * All four keys are required; none of them may be left out of a response item.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "createTime",
      "hasRead",
      "id",
      "inbox"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InBoxMessageQuery.Item {
      var createTime: Long? = null
      var hasRead: Boolean? = null
      var id: Int? = null
      var inbox: InBoxMessageQuery.Inbox? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // createTime is decoded as a Long and id as an Int; for example, a key "id" with value 7
          // selects index 2 and sets id to 7.
          0 -> createTime = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasRead = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> inbox = Inbox.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InBoxMessageQuery.Item(
        createTime = createTime ?: missingField(reader, "createTime"),
        hasRead = hasRead ?: missingField(reader, "hasRead"),
        id = id ?: missingField(reader, "id"),
        inbox = inbox ?: missingField(reader, "inbox")
      )
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        InBoxMessageQuery.Item) {

      writer.name("createTime")
      LongAdapter.toJson(writer, customScalarAdapters, value.createTime)
      writer.name("hasRead")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasRead)
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("inbox")
      Inbox.obj().toJson(writer, customScalarAdapters, value.inbox)
    }
  }

  object Inbox : Adapter<InBoxMessageQuery.Inbox> {
    val RESPONSE_NAMES: List<String> = listOf(
      "body",
      "deeplinkUrl",
      "subtitle",
      "title",
      "webViewLinkUrl"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InBoxMessageQuery.Inbox {
      // Every field of Inbox is nullable, and no missingField check follows, so an absent key and
      // an explicit JSON null both leave the field null.
      var body: String? = null
      var deeplinkUrl: String? = null
      var subtitle: String? = null
      var title: String? = null
      var webViewLinkUrl: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> deeplinkUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> webViewLinkUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the Inbox even when the object had none of the five keys, giving an Inbox whose
      // fields are all null.
      return InBoxMessageQuery.Inbox(
        body = body,
        deeplinkUrl = deeplinkUrl,
        subtitle = subtitle,
        title = title,
        webViewLinkUrl = webViewLinkUrl
      )
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        InBoxMessageQuery.Inbox) {

      // Nullable fields are still written by name; a null value goes out as JSON null instead of
      // the key being left out.
      writer.name("body")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("deeplinkUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deeplinkUrl)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("webViewLinkUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.webViewLinkUrl)
    }
  }

  object PageInfo : Adapter<InBoxMessageQuery.PageInfo> {
    /**
     * Positions set the branch numbers below: for example, a key "size" selects index 4 and is
     * read with IntAdapter, while "totalCount" selects index 5.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "hasPreviousPage",
      "hasNextPage",
      "nextCursor",
      "prevCursor",
      "size",
      "totalCount"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InBoxMessageQuery.PageInfo {
      var hasPreviousPage: Boolean? = null
      var hasNextPage: Boolean? = null
      // The two cursors and totalCount may be null, while both page flags and size are required.
      var nextCursor: String? = null
      var prevCursor: String? = null
      var size: Int? = null
      var totalCount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> nextCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> prevCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> size = IntAdapter.fromJson(reader, customScalarAdapters)
          // totalCount goes through NullableIntAdapter, so a JSON null is accepted here, unlike
          // size, which is read with IntAdapter just above.
          5 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if hasPreviousPage, hasNextPage or size never appeared; a page whose cursors and
      // totalCount are null still builds.
      return InBoxMessageQuery.PageInfo(
        hasPreviousPage = hasPreviousPage ?: missingField(reader, "hasPreviousPage"),
        hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage"),
        nextCursor = nextCursor,
        prevCursor = prevCursor,
        size = size ?: missingField(reader, "size"),
        totalCount = totalCount
      )
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        InBoxMessageQuery.PageInfo) {

      // Writes all six keys in the same order as RESPONSE_NAMES, including the nullable ones.
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("nextCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nextCursor)
      writer.name("prevCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.prevCursor)
      writer.name("size")
      IntAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
