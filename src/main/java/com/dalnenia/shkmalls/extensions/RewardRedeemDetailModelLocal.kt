/*
 * Lets a reward redemption detail travel through an Android Parcel. writeToParcel writes the
 * fields in a fixed order, and the nested Creator reads them back in that same order, so both
 * sides must change together. Each of the three optional use-by parts carries a presence flag. The
 * payment type uses its own parcel code, and the redeem type travels as its enum name. CREATOR is
 * the static field Android looks up to rebuild instances.
 */
package com.dalnenia.shkmalls.extensions

import android.os.Parcel
import android.os.Parcelable
import com.dalnenia.shkmalls.model.payment.RewardRedeemPaymentType
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType

data class RewardRedeemDetailModelLocal(
    val id: String,
    val sessionId: String,
    val imageUrl: String,
    val description: String,
    val mallID: String,
    val mallName: String,
    val useByYear: Int?,
    val useByMonth: Int?,
    val useByDay: Int?,
    val rewardRedeemPaymentType: RewardRedeemPaymentType,
    val rewardRedeemType: RewardRedeemType,
    val eventTimeSlotId: String?
) : Parcelable {
    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            writeString(sessionId)
            writeString(imageUrl)
            writeString(description)
            writeString(mallID)
            writeString(mallName)
            // Each nullable use-by part is written as a flag int: 0 for null, or 1 followed by the
            // value. A null month takes one int, and a day of 15 takes two ints, 1 then 15.
            if (useByYear == null) writeInt(0) else {
                writeInt(1)
                writeInt(useByYear)
            }
            if (useByMonth == null) writeInt(0) else {
                writeInt(1)
                writeInt(useByMonth)
            }
            if (useByDay == null) writeInt(0) else {
                writeInt(1)
                writeInt(useByDay)
            }
            // Delegates to the payment type's own writer, so the reader must call that type's
            // CREATOR at exactly this point.
            rewardRedeemPaymentType.writeToParcel(dest, flags)
            // Stored by enum name, and the reader's valueOf throws IllegalArgumentException if the
            // name matches no constant.
            writeString(rewardRedeemType.name)
            // The only nullable string, written last; the reader keeps a null as null.
            writeString(eventTimeSlotId)
        }
    }

    class Creator : Parcelable.Creator<RewardRedeemDetailModelLocal> {
        override fun createFromParcel(parcel: Parcel): RewardRedeemDetailModelLocal {
            // Named arguments run in the order they are written, which matches the write order.
            // Each use-by part reads its flag before its value. The six leading strings are forced
            // non-null with !!, so a null there throws.
            return RewardRedeemDetailModelLocal(
                id = parcel.readString()!!,
                sessionId = parcel.readString()!!,
                imageUrl = parcel.readString()!!,
                description = parcel.readString()!!,
                mallID = parcel.readString()!!,
                mallName = parcel.readString()!!,
                useByYear = if (parcel.readInt() == 0) null else parcel.readInt(),
                useByMonth = if (parcel.readInt() == 0) null else parcel.readInt(),
                useByDay = if (parcel.readInt() == 0) null else parcel.readInt(),
                rewardRedeemPaymentType = RewardRedeemPaymentType.CREATOR.createFromParcel(parcel),
                rewardRedeemType = RewardRedeemType.valueOf(parcel.readString()!!),
                eventTimeSlotId = parcel.readString()
            )
        }

        /**
         * Part of the Creator contract; it returns an array of nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<RewardRedeemDetailModelLocal?> {
            return arrayOfNulls(size)

        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardRedeemDetailModelLocal> = Creator()
    }
}
