/*
 * Parsing starts at Data.fromJson, goes through MemberWelmeVo.fromJson and reaches
 * ConvertWelmeVo.fromJson. Each hop uses obj(), which opens the nested JSON object and closes it
 * after the child has read it. Each level waits until its own object has no more names before it
 * builds its value, so convertId, remainingValidSeconds, welmeVo and qrcode are all checked before
 * any outer value exists. The scalars go through the library's StringAdapter and IntAdapter.
 * Writing walks the same chain through toJson and emits the names in a fixed order.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.ConvertWelmeVoMutation
import com.apollographql.apollo.api.json.JsonWriter

@Suppress(
  "RemoveRedundantBackticks", "LocalVariableName", "RedundantVisibilityModifier", "ObjectPropertyName",
  "ClassName", "RemoveExplicitTypeArguments", "unused", "USELESS_CAST", "RedundantExplicitType",
  "IncompleteDestructuring", "PropertyName", "KDocUnresolvedReference", "RemoveRedundantQualifierName",
)
/**
 * Adapters for the point-dollar conversion result, nested as Data, then MemberWelmeVo, then
 * ConvertWelmeVo.
 */
public object ConvertWelmeVoMutation_ResponseAdapter {
  /**
   * @see [com.dalnenia.shkmalls.share.ConvertWelmeVoMutation.ConvertWelmeVo]
   */
  public object ConvertWelmeVo : Adapter<Any?> {
    /**
     * Positions 0 to 3 in this list are the branch numbers in fromJson. Names are matched one by
     * one, so the JSON may send them in any order, for example qrcode first.
     */
    private val FIELD_NAMES: List<String> = listOf(
      "convertId",
      "remainingValidSeconds",
      "welmeVo",
      "qrcode"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Any? {
      // Each var starts null and is set each time its name is read, so a repeated name keeps the
      // last value.
      var convertId: String? = null
      var remainingValidSeconds: Int? = null
      var welmeVo: Int? = null
      var qrcode: String? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> convertId = StringAdapter.fromJson(reader, customScalarAdapters)
          // remainingValidSeconds is kept as a plain Int with no unit conversion: a JSON 300
          // becomes 300.
          1 -> remainingValidSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> welmeVo = IntAdapter.fromJson(reader, customScalarAdapters)
          // qrcode is kept as whatever string was sent. No decoding or checking happens here.
          3 -> qrcode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required. Any field still null after the loop, whether absent or sent
      // as null, goes to missingField. A value of 0 for remainingValidSeconds or welmeVo is
      // not null, so it passes.
      return  ConvertWelmeVoMutation.ConvertWelmeVo(
        convertId = convertId ?: missingField(reader, "convertId"),
        remainingValidSeconds = remainingValidSeconds ?: missingField(reader, "remainingValidSeconds"),
        welmeVo = welmeVo ?: missingField(reader, "welmeVo"),
        qrcode = qrcode ?: missingField(reader, "qrcode")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Any?,
    ) {
      // Throws ClassCastException when given anything other than ConvertWelmeVo.
      `value` as ConvertWelmeVoMutation.ConvertWelmeVo
      writer.name("convertId")
      // Fields are always written in the order convertId, remainingValidSeconds, welmeVo, qrcode.
      // That is the FIELD_NAMES order, whatever order the input used.
      StringAdapter.toJson(writer, customScalarAdapters, `value`.convertId)
      writer.name("remainingValidSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, `value`.remainingValidSeconds)
      writer.name("welmeVo")
      IntAdapter.toJson(writer, customScalarAdapters, `value`.welmeVo)
      writer.name("qrcode")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.qrcode)
    }
  }

  /**
   * @see [com.dalnenia.shkmalls.share.ConvertWelmeVoMutation.Data]
   */
  public object Data : Adapter<Any?> {
    private val FIELD_NAMES: List<String> = listOf(
      "memberWelmeVo"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Any? {
      var memberWelmeVo: ConvertWelmeVoMutation.MemberWelmeVo? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // obj() opens the memberWelmeVo object for MemberWelmeVo, which in turn opens
          // convertWelmeVo. The casts turn each Any? result back into its generated type.
          0 -> memberWelmeVo = com.dalnenia.shkmalls.share.adapter.ConvertWelmeVoMutation_ResponseAdapter.MemberWelmeVo.obj().fromJson(reader, customScalarAdapters) as ConvertWelmeVoMutation.MemberWelmeVo
          else -> break
        }
      }
      // If memberWelmeVo is absent, missingField throws, so the inner conversion result is never
      // returned on its own.
      return  ConvertWelmeVoMutation.Data(
        memberWelmeVo = memberWelmeVo ?: missingField(reader, "memberWelmeVo")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Any?,
    ) {
      `value` as ConvertWelmeVoMutation.Data
      writer.name("memberWelmeVo")
      // The caller must already have opened Data's own object, because this method writes only the
      // name and the nested value.
      com.dalnenia.shkmalls.share.adapter.ConvertWelmeVoMutation_ResponseAdapter.MemberWelmeVo.obj().toJson(writer, customScalarAdapters, `value`.memberWelmeVo)
    }
  }

  /**
   * @see [com.dalnenia.shkmalls.share.ConvertWelmeVoMutation.MemberWelmeVo]
   */
  public object MemberWelmeVo : Adapter<Any?> {
    private val FIELD_NAMES: List<String> = listOf(
      "convertWelmeVo"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Any? {
      var convertWelmeVo: ConvertWelmeVoMutation.ConvertWelmeVo? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // The innermost read happens here. ConvertWelmeVo.fromJson sees only the names inside
          // the convertWelmeVo braces that obj() opened.
          0 -> convertWelmeVo = com.dalnenia.shkmalls.share.adapter.ConvertWelmeVoMutation_ResponseAdapter.ConvertWelmeVo.obj().fromJson(reader, customScalarAdapters) as ConvertWelmeVoMutation.ConvertWelmeVo
          else -> break
        }
      }
      return  ConvertWelmeVoMutation.MemberWelmeVo(
        convertWelmeVo = convertWelmeVo ?: missingField(reader, "convertWelmeVo")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Any?,
    ) {
      `value` as ConvertWelmeVoMutation.MemberWelmeVo
      writer.name("convertWelmeVo")
      // obj() writes braces around the four conversion fields, so the nesting on output matches
      // what fromJson expects.
      com.dalnenia.shkmalls.share.adapter.ConvertWelmeVoMutation_ResponseAdapter.ConvertWelmeVo.obj().toJson(writer, customScalarAdapters, `value`.convertWelmeVo)
    }
  }
}
