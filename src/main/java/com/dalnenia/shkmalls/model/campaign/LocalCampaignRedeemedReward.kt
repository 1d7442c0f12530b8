/*
 * Parcels one redeemed reward as its transaction id, image and name strings.
 * CampaignRewardsSelection also writes these fields inline, so it relies on this field order too.
 */
package com.dalnenia.shkmalls.model.campaign

import android.os.Parcel
import android.os.Parcelable

data class LocalCampaignRedeemedReward(
    val transactionId: String,
    val image: String,
    val rewardName: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.transactionId)
        parcel.writeString(this.image)
        parcel.writeString(this.rewardName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocalCampaignRedeemedReward> {
            override fun createFromParcel(parcel: Parcel): LocalCampaignRedeemedReward {
                return LocalCampaignRedeemedReward(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<LocalCampaignRedeemedReward?> {
                return arrayOfNulls(size)
            }
        }
    }
}
