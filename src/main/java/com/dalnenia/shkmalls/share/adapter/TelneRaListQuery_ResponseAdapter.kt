package com.dalnenia.shkmalls.share.adapter

import apollo.adapter.ResponseAdapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.TelneRaListQuery
import apollo.json.error.MissingFieldErrors
import apollo.json.JsonWriter2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "UNUSED_PARAMETER")
/**
 * Each nested object adapts one level of the response: Data, EDirectory, TelneRa, Search,
 * then Item with Partner and PageInfo. They hold no state beyond a fixed name list, so a single
 * instance can serve any number of reads.
 */
object TelneRaListQuery_ResponseAdapter {
  object Data : ResponseAdapter<TelneRaListQuery.Data> {
    private val RESPONSE_NAMES: List<String> =
        listOf("eDirectory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TelneRaListQuery.Data {
      var eDirectory: TelneRaListQuery.EDirectory? = null

      while (true) {
        // selectName gives the position of the next field within RESPONSE_NAMES, so the when
        // branches must keep that order. Any result other than a listed index ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // If a field appears twice, the later value overwrites the earlier one.
          0 -> eDirectory = Adapters._obj(EDirectory).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (eDirectory == null) {
        MissingFieldErrors.missingField(reader, "eDirectory")
        // The throw guarantees that execution never continues with a null even if missingField
        // returns, and it lets the value below be used as non-null.
        throw NullPointerException()
      }
      return TelneRaListQuery.Data(
        eDirectory = eDirectory
      )
    }

    /**
     * Only names and values are written here. The enclosing braces are not opened or closed in
     * this method.
     */
    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: TelneRaListQuery.Data,
    ) {
      writer.name("eDirectory")
      Adapters._obj(EDirectory).toJson(writer, customScalarAdapters, value.eDirectory)
    }
  }

  object EDirectory : ResponseAdapter<TelneRaListQuery.EDirectory> {
    private val RESPONSE_NAMES: List<String> =
        listOf("telneRa")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TelneRaListQuery.EDirectory {
      var telneRa: TelneRaListQuery.TelneRa? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> telneRa = Adapters._obj(TelneRa).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (telneRa == null) {
        MissingFieldErrors.missingField(reader, "telneRa")
        throw NullPointerException()
      }
      return TelneRaListQuery.EDirectory(
        telneRa = telneRa
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: TelneRaListQuery.EDirectory,
    ) {
      writer.name("telneRa")
      Adapters._obj(TelneRa).toJson(writer, customScalarAdapters,
          value.telneRa)
    }
  }

  object TelneRa : ResponseAdapter<TelneRaListQuery.TelneRa> {
    private val RESPONSE_NAMES: List<String> =
        listOf("search")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TelneRaListQuery.TelneRa {
      var search: TelneRaListQuery.Search? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> search = Adapters._obj(Search).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (search == null) {
        MissingFieldErrors.missingField(reader, "search")
        throw NullPointerException()
      }
      return TelneRaListQuery.TelneRa(
        search = search
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: TelneRaListQuery.TelneRa,
    ) {
      writer.name("search")
      Adapters._obj(Search).toJson(writer, customScalarAdapters, value.search)
    }
  }

  object Search : ResponseAdapter<TelneRaListQuery.Search> {
    private val RESPONSE_NAMES: List<String> =
        listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TelneRaListQuery.Search {
      var items: List<TelneRaListQuery.Item>? = null
      var pageInfo: TelneRaListQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element is read through the Item adapter. The null check below rejects only
          // a missing list, so an empty list is accepted.
          0 -> items = Adapters.a(Adapters._obj(Item)).fromJson(reader, customScalarAdapters)
          1 -> pageInfo = Adapters._obj(PageInfo).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks run in declaration order and stop at the first failure. If both items and pageInfo
      // are absent, only items is reported.
      if (items == null) {
        MissingFieldErrors.missingField(reader, "items")
        throw NullPointerException()
      }
      if (pageInfo == null) {
        MissingFieldErrors.missingField(reader, "pageInfo")
        throw NullPointerException()
      }
      return TelneRaListQuery.Search(
        items = items,
        pageInfo = pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: TelneRaListQuery.Search,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES.
      writer.name("items")
      Adapters.a(Adapters._obj(Item)).toJson(writer, customScalarAdapters, value.items)
      writer.name("pageInfo")
      Adapters._obj(PageInfo).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Item : ResponseAdapter<TelneRaListQuery.Item> {
    private val RESPONSE_NAMES: List<String> =
        listOf("fromTitle", "fromValue", "redirectLink", "toTitle", "toValue", "partner")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TelneRaListQuery.Item {
      var fromTitle: String? = null
      var fromValue: String? = null
      var redirectLink: String? = null
      var toTitle: String? = null
      var toValue: String? = null
      var partner: TelneRaListQuery.Partner? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fromTitle = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> fromValue = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> redirectLink = Adapters.a.fromJson(reader, customScalarAdapters)
          3 -> toTitle = Adapters.a.fromJson(reader, customScalarAdapters)
          4 -> toValue = Adapters.a.fromJson(reader, customScalarAdapters)
          5 -> partner = Adapters._obj(Partner).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first absent field in this order is the only one reported. If fromTitle and partner
      // are both absent, the failure names fromTitle.
      if (fromTitle == null) {
        MissingFieldErrors.missingField(reader, "fromTitle")
        throw NullPointerException()
      }
      if (fromValue == null) {
        MissingFieldErrors.missingField(reader, "fromValue")
        throw NullPointerException()
      }
      if (redirectLink == null) {
        MissingFieldErrors.missingField(reader, "redirectLink")
        throw NullPointerException()
      }
      if (toTitle == null) {
        MissingFieldErrors.missingField(reader, "toTitle")
        throw NullPointerException()
      }
      if (toValue == null) {
        MissingFieldErrors.missingField(reader, "toValue")
        throw NullPointerException()
      }
      if (partner == null) {
        MissingFieldErrors.missingField(reader, "partner")
        throw NullPointerException()
      }
      return TelneRaListQuery.Item(
        fromTitle = fromTitle,
        fromValue = fromValue,
        redirectLink = redirectLink,
        toTitle = toTitle,
        toValue = toValue,
        partner = partner
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: TelneRaListQuery.Item,
    ) {
      writer.name("fromTitle")
      Adapters.a.toJson(writer, customScalarAdapters, value.fromTitle)
      writer.name("fromValue")
      Adapters.a.toJson(writer, customScalarAdapters, value.fromValue)
      writer.name("redirectLink")
      Adapters.a.toJson(writer, customScalarAdapters, value.redirectLink)
      writer.name("toTitle")
      Adapters.a.toJson(writer, customScalarAdapters, value.toTitle)
      writer.name("toValue")
      Adapters.a.toJson(writer, customScalarAdapters, value.toValue)
      writer.name("partner")
      Adapters._obj(Partner).toJson(writer, customScalarAdapters, value.partner)
    }
  }

  object Partner : ResponseAdapter<TelneRaListQuery.Partner> {
    private val RESPONSE_NAMES: List<String> =
        listOf("name", "logoImgUrl", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TelneRaListQuery.Partner {
      var name: String? = null
      var logoImgUrl: String? = null
      var id: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> logoImgUrl = Adapters.a.fromJson(reader, customScalarAdapters)
          // id is read with the same adapter as offset and size in PageInfo.
          2 -> id = Adapters.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (name == null) {
        MissingFieldErrors.missingField(reader, "name")
        throw NullPointerException()
      }
      if (logoImgUrl == null) {
        MissingFieldErrors.missingField(reader, "logoImgUrl")
        throw NullPointerException()
      }
      if (id == null) {
        MissingFieldErrors.missingField(reader, "id")
        throw NullPointerException()
      }
      return TelneRaListQuery.Partner(
        name = name,
        logoImgUrl = logoImgUrl,
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: TelneRaListQuery.Partner,
    ) {
      writer.name("name")
      Adapters.a.toJson(writer, customScalarAdapters, value.name)
      writer.name("logoImgUrl")
      Adapters.a.toJson(writer, customScalarAdapters, value.logoImgUrl)
      writer.name("id")
      Adapters.b.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object PageInfo : ResponseAdapter<TelneRaListQuery.PageInfo> {
    private val RESPONSE_NAMES: List<String> =
        listOf("hasNextPage", "hasPreviousPage", "offset", "size", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TelneRaListQuery.PageInfo {
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      var offset: Int? = null
      var size: Int? = null
      var totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNextPage = Adapters.e.fromJson(reader, customScalarAdapters)
          1 -> hasPreviousPage = Adapters.e.fromJson(reader, customScalarAdapters)
          2 -> offset = Adapters.b.fromJson(reader, customScalarAdapters)
          3 -> size = Adapters.b.fromJson(reader, customScalarAdapters)
          // totalCount uses a different adapter from offset and size. It also has no missing-field
          // check below, so a response without it still parses and the result carries a null.
          4 -> totalCount = Adapters.h.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (hasNextPage == null) {
        MissingFieldErrors.missingField(reader, "hasNextPage")
        throw NullPointerException()
      }
      if (hasPreviousPage == null) {
        MissingFieldErrors.missingField(reader, "hasPreviousPage")
        throw NullPointerException()
      }
      if (offset == null) {
        MissingFieldErrors.missingField(reader, "offset")
        throw NullPointerException()
      }
      if (size == null) {
        MissingFieldErrors.missingField(reader, "size")
        throw NullPointerException()
      }
      // totalCount is passed through unchecked. Any caller doing arithmetic on it must handle
      // null.
      return TelneRaListQuery.PageInfo(
        hasNextPage = hasNextPage,
        hasPreviousPage = hasPreviousPage,
        offset = offset,
        size = size,
        totalCount = totalCount
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: TelneRaListQuery.PageInfo,
    ) {
      // Only the first name is written directly. Every later name is emitted by the call that
      // writes the previous value.
      writer.name("hasNextPage")
      // Each helper call writes the value, then the name of the following field
      val booleanAdapter = Adapters.e
      // The calls are paired with fixed names: this one writes the value of hasNextPage and then
      // the name "hasPreviousPage". Reordering or removing a call would put a value under the
      // wrong name.
      c_2.r(value.hasNextPage, booleanAdapter, writer, customScalarAdapters, "hasPreviousPage")
      c_2.r(value.hasPreviousPage, booleanAdapter, writer, customScalarAdapters, "offset")
      val intAdapter = Adapters.b
      // offset and size go through p with the Int adapter, while the two flags go through r.
      c_2.p(value.offset, intAdapter, writer, customScalarAdapters, "size")
      c_2.p(value.size, intAdapter, writer, customScalarAdapters, "totalCount")
      // The last value has no field after it, so it is written directly with no trailing name.
      Adapters.h.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
