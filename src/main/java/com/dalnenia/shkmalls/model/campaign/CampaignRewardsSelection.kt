/*
 * Parcels a selection of redeemed rewards as a count followed by each reward's fields, so the
 * selection can pass between Android components and be rebuilt in the same order.
 */
package com.dalnenia.shkmalls.model.campaign

import android.os.Parcel
import android.os.Parcelable

data class CampaignRewardsSelection(
    val list: List<LocalCampaignRedeemedReward>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        list.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CampaignRewardsSelection> {
            override fun createFromParcel(parcel: Parcel): CampaignRewardsSelection {
                // The count read first sets how many rewards are decoded, and a count of 0 yields
                // an empty list. Each reward reads exactly the three strings its writeToParcel
                // wrote.
                val size = parcel.readInt()
                val list = ArrayList<LocalCampaignRedeemedReward>(size)

                repeat(size) {
                    list.add(LocalCampaignRedeemedReward.CREATOR.createFromParcel(parcel))
                }

                return CampaignRewardsSelection(list)
            }

            override fun newArray(size: Int): Array<CampaignRewardsSelection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
