package app.graphql.adapter

import app.gql.input.DinningSearchInput
import apollo.adapter.ComposeCameraAdapter
import apollo.adapter.ResponseAdapter
import apollo.json.JsonWriter2
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader

object ShopSearchInputAdapter : ResponseAdapter<Any> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw ComposeCameraAdapter.newIllegalStateException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    /**
     * Keys are written alphabetically: hasQueuing, mainCategoryId, mallId, pageRequest, phaseId,
     * searchText, sort. Only pageRequest and sort are always present; the other five are omitted
     * when absent.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val shopInput = value as DinningSearchInput

        // queuing
        val hasQueuing = shopInput.hasQueuing
        if (hasQueuing is Optional.Present) {
            writer.name("hasQueuing")
            val booleanOptionalAdapter = Adapters.d(Adapters.i)
            booleanOptionalAdapter.toJson(writer, customScalarAdapters, hasQueuing)
        }


        // mainCategoryId
        val mainCategoryId = shopInput.mainCategoryId
        // mainCategoryId, mallId and phaseId are built from the same adapter chain, so all three
        // ids serialize the same way.
        if (mainCategoryId is Optional.Present) {
            writer.name("mainCategoryId")
            val notNullScalarAdapterOptional = Adapters.d(Adapters.h)
            notNullScalarAdapterOptional.toJson(writer, customScalarAdapters, mainCategoryId)
        }


        // mallId
        val mallId = shopInput.mallId
        if (mallId is Optional.Present) {
            writer.name("mallId")
            val notNullScalarAdapterOptional = Adapters.d(Adapters.h)
            notNullScalarAdapterOptional.toJson(writer, customScalarAdapters, mallId)
        }


        // Shares PageRequestAdapter2 with the list and receipt-history inputs, so every one sends
        // limit and offset alike.
        writer.name("pageRequest")
        val pageRequestInputAdapter = Adapters._obj(PageRequestAdapter2)
        pageRequestInputAdapter.toJson(writer, customScalarAdapters, shopInput.pageRequest)


        //phaseId
        val phaseId = shopInput.phaseId
        if (phaseId is Optional.Present) {
            writer.name("phaseId")
            val notNullScalarAdapterOptional = Adapters.d(Adapters.h)
            notNullScalarAdapterOptional.toJson(writer, customScalarAdapters, phaseId)
        }


        //searchText
        val searchText = shopInput.searchText
        // An absent searchText omits the key; Present with a null value still writes it.
        if (searchText is Optional.Present) {
            writer.name("searchText")
            val stringOptionalAdapter = Adapters.d(Adapters.g)
            stringOptionalAdapter.toJson(writer, customScalarAdapters, searchText)
        }


        writer.name("sort")
        // Sort goes through ShopSortInputAdapter2, matching LocationListInputAdapter.
        val shopSortInputAdapter = Adapters.a(
            Adapters._obj(ShopSortInputAdapter2)
        )
        shopSortInputAdapter.toJson(writer, customScalarAdapters, shopInput.sort)

    }
}
