/*
 * Converts one phase, with its id, name, contact number and floors, between JSON and
 * QuabeMexDetailQuery.Phase. The Detail adapter runs it for each element of the phases array. It
 * in turn runs the Floor adapter for each element of floors, so parsing a phase also parses all of
 * its floors. Every field is required.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.QuabeMexDetailQuery

object `QuabeMexDetailQuery_ResponseAdapter$Phase`: Adapter<QuabeMexDetailQuery.Phase>{
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): QuabeMexDetailQuery.Phase {
        var id: Int? = null
        var name: String? = null
        var contactNumber: String? = null
        var floors: List<QuabeMexDetailQuery.Floor>? = null

        while(true){
            when(reader.selectName(responseNames)){
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> contactNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                // floors must be a JSON array of objects. obj() opens and closes each element
                // around the Floor adapter, and list() walks the array. An empty array gives an
                // empty list, which passes the check below.
                3 -> floors = `QuabeMexDetailQuery_ResponseAdapter$Floor`
                    .obj()
                    .list()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField does not return, and no adapter above catches it. The first absent key
        // therefore stops the whole response parse, not just this phase.
        if (id == null) missingField(reader, "id")
        if (name == null) missingField(reader, "name")
        if (contactNumber == null) missingField(reader, "contactNumber")
        if (floors == null) missingField(reader, "floors")

        return QuabeMexDetailQuery.Phase(
            id = id,
            name = name,
            contactNumber = contactNumber,
            floors = floors
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: QuabeMexDetailQuery.Phase
    ) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("contactNumber")
        StringAdapter.toJson(writer, customScalarAdapters, value.contactNumber)
        // The parentheses only group the wrapped adapter; the call is the same as the chained form
        // in the Detail adapter.
        writer.name("floors")
        (`QuabeMexDetailQuery_ResponseAdapter$Floor`
            .obj()
            .list()).toJson(writer, customScalarAdapters, value.floors)
    }

    /**
     * The positions in this list give the branch numbers in fromJson, so floors is 3.
     */
    val responseNames: List<String> = listOf("id", "name", "contactNumber", "floors", )
}
