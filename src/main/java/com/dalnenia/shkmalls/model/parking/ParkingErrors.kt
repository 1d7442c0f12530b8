/*
 * Wraps a list of parking error strings as a Parcelable so it can be passed between Android
 * components, writing it with writeStringList and reading it back as an ArrayList.
 */
package com.dalnenia.shkmalls.model.parking

import android.os.Parcel
import android.os.Parcelable

data class ParkingErrors(
    val child: List<String>
): Parcelable {
    companion object CREATOR: Parcelable.Creator<ParkingErrors> {
        override fun createFromParcel(parcel: Parcel): ParkingErrors {
            return ParkingErrors(parcel)
        }

        override fun newArray(size: Int): Array<ParkingErrors?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The !! assumes that a list, not null, was written.
     */
    private constructor(parcel: Parcel): this(
        parcel.createStringArrayList()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(child)
    }
}
