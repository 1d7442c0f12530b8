/*
 * Carries one reward redemption choice (option, mall, reward, quantity, points, optional cash and
 * currency, payment type) so it can pass through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must list fields in the same order. Each nullable field is preceded by
 * a 1/0 presence int.
 */
package com.dalnenia.shkmalls.model.payment

import android.os.Parcel
import android.os.Parcelable
import app.reward.model.Currency

data class RewardRedeemPaymentType(
    val optionId: Int,
    val mallId: String,
    val rewardId: String,
    val qty: Int,
    val point: Int,
    val cash: Int?,
    val currency: Currency?,
    val redeemPaymentType: RedeemPaymentType,
    val isOptionOnlyWithPoint: Boolean?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(optionId)
        dest.writeString(mallId)
        dest.writeString(rewardId)
        dest.writeInt(qty)
        dest.writeInt(point)
        // A null cash writes only 0, and 1500 writes 1 then 1500; the reader checks the flag
        // before reading a value.
        if(null != cash) {
            dest.writeInt(1)
            dest.writeInt(cash)
        } else {
            dest.writeInt(0)
        }
        if(null != currency) {
            dest.writeInt(1)
            dest.writeString(currency.name)
        } else {
            dest.writeInt(0)
        }
        // Stored by name and rebuilt with valueOf, so the name must match a constant when the
        // parcel is read.
        dest.writeString(redeemPaymentType.name)
        // True writes 1 then 1, false writes 1 then 0, and null writes just 0.
        if(null != isOptionOnlyWithPoint) {
            dest.writeInt(1)
            dest.writeInt(if(isOptionOnlyWithPoint) 1 else 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<RewardRedeemPaymentType> {
        override fun createFromParcel(parcel: Parcel): RewardRedeemPaymentType = RewardRedeemPaymentType(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if(parcel.readInt() == 0) null else Currency.valueOf(parcel.readString()!!),
            RedeemPaymentType.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<RewardRedeemPaymentType?> {
            return arrayOfNulls(size)
        }
    }
}
