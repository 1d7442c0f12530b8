/*
 * Wraps a single Int so it can travel through an Android Parcel, written and read as one int.
 */
package com.dalnenia.shkmalls.model

import android.os.Parcel
import android.os.Parcelable

data class EncodedInteger(val value: Int) : Parcelable {
    /**
     * Reads the single int that writeToParcel writes, so the two must change together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EncodedInteger> {
        override fun createFromParcel(parcel: Parcel): EncodedInteger {
            return EncodedInteger(parcel)
        }

        override fun newArray(size: Int): Array<EncodedInteger?> {
            return arrayOfNulls(size)
        }
    }
}
