/*
 * Packs a receipt's four text fields and two integer ids into an Android Parcel and rebuilds the
 * receipt from one. The parcel holds raw values with no field names, so writeToParcel and
 * createFromParcel must keep the same field order. If a field is added or moved in one, it must be
 * changed in the other.
 */
package com.dalnenia.shkmalls.model.baddebt

import android.os.Parcel
import android.os.Parcelable

data class BadDebtReceipt(
    val receiptNumber: String,
    val carplate: String,
    val location: String,
    val dateTimeString: String,
    val mallId: Int,
    val carParkId: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.receiptNumber)
        parcel.writeString(this.carplate)
        parcel.writeString(this.location)
        parcel.writeString(this.dateTimeString)
        parcel.writeInt(this.mallId)
        parcel.writeInt(this.carParkId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BadDebtReceipt> {
            override fun createFromParcel(parcel: Parcel): BadDebtReceipt {
                return BadDebtReceipt(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<BadDebtReceipt?> {
                return arrayOfNulls(size)
            }
        }
    }
}
