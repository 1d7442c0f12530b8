/*
 * Converts the JSON response of the campaign redeem mutation to and from CampaignRedeemMutation
 * model objects. Parsing goes down through Data, then Campaign, then RedeemV2. Each level reads
 * its own keys and hands the nested object to the next adapter through obj(), which opens and
 * closes the JSON object around these adapters' reads and writes. RedeemV2 reads its object twice:
 * first for __typename, then, after a rewind, for the fields of the shared redeem-result fragment.
 * The reader it gets must therefore be buffered. Serialisation follows the same path and writes
 * keys in the same order.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.CampaignRedeemMutation
import com.dalnenia.shkmalls.share.fragment.GqlCampaignRedeemResultFragmentImpl_ResponseAdapter

object CampaignRedeemMutation_ResponseAdapter {

    object Campaign : Adapter<CampaignRedeemMutation.Campaign> {
        val RESPONSE_NAMES = listOf("redeemV2")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignRedeemMutation.Campaign {
            var redeemV2: CampaignRedeemMutation.RedeemV2? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the redeemV2 object before RedeemV2.fromJson reads it,
                    // which lets that adapter rewind and read the object a second time.
                    0 -> redeemV2 = RedeemV2.obj(true).fromJson(reader, customScalarAdapters = customScalarAdapters)
                    else -> break@loop
                }
            }

            // missingField does not return, so past this check the compiler treats redeemV2 as
            // non-null; a response without the key fails here rather than building a partial
            // model.
            if (redeemV2 == null) {
                missingField(reader, "redeemV2")
            }

            return CampaignRedeemMutation.Campaign(redeemV2 = redeemV2)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CampaignRedeemMutation.Campaign) {

            writer.name("redeemV2")
            RedeemV2.obj(true).toJson(writer, customScalarAdapters = customScalarAdapters, value = value.redeemV2)
        }
    }

    object Data : Adapter<CampaignRedeemMutation.Data> {
        val RESPONSE_NAMES = listOf("campaign")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignRedeemMutation.Data {
            var campaign: CampaignRedeemMutation.Campaign? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Campaign reads its object straight through without rewinding, so plain obj()
                    // without buffering is enough here.
                    0 -> campaign = Campaign.obj().fromJson(reader, customScalarAdapters = customScalarAdapters)
                    else -> break@loop
                }
            }

            if (campaign == null) {
                missingField(reader, "campaign")
            }

            return CampaignRedeemMutation.Data(campaign = campaign)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CampaignRedeemMutation.Data) {

            writer.name("campaign")
            Campaign.obj().toJson(writer, customScalarAdapters = customScalarAdapters, value = value.campaign)
        }
    }

    object RedeemV2 : Adapter<CampaignRedeemMutation.RedeemV2> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignRedeemMutation.RedeemV2 {
            var typename: String? = null

            // Only __typename is collected on this pass; if the key appears twice, the later value
            // overwrites the earlier one.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    else -> break@loop
                }
            }

            // The fragment fields are read again from the start of the same object
            reader.rewind()
            // The fragment result is kept as its own property of RedeemV2 instead of being merged
            // into RedeemV2's fields.
            val gqlCampaignRedeemResultFragment = GqlCampaignRedeemResultFragmentImpl_ResponseAdapter.GqlCampaignRedeemResultFragment.readFragment(reader, customScalarAdapters)
            // This check runs after the fragment has been read, so a response lacking __typename
            // still goes through the whole fragment parse before failing.
            if (typename == null) {
                missingField(reader, "__typename")
            }

            return CampaignRedeemMutation.RedeemV2(
                typename,
                gqlCampaignRedeemResultFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CampaignRedeemMutation.RedeemV2) {

            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters = customScalarAdapters, value = value.__typename)
            // The fragment's fields are written into the same JSON object right after __typename,
            // mirroring the two-pass read, so no extra object is opened for them.
            GqlCampaignRedeemResultFragmentImpl_ResponseAdapter.GqlCampaignRedeemResultFragment.writeFragment(writer, customScalarAdapters, value.gqlCampaignRedeemResultFragment)

        }
    }
}
