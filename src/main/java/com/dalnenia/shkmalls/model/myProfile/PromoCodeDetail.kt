/*
 * Carries the details of a promo code as four plain strings and implements Parcelable so Android
 * can pass it between components; CREATOR rebuilds an instance through the private Parcel
 * constructor.
 */
package com.dalnenia.shkmalls.model.myProfile

import android.os.Parcel
import android.os.Parcelable

data class PromoCodeDetail(
    val imageURL: String,
    val title: String,
    val expireDate: String,
    val promoCode: String
): Parcelable {
    companion object CREATOR: Parcelable.Creator<PromoCodeDetail> {
        override fun createFromParcel(parcel: Parcel): PromoCodeDetail {
            return PromoCodeDetail(parcel)
        }

        override fun newArray(size: Int): Array<PromoCodeDetail?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the strings in the same order writeToParcel writes them, since swapping either side
     * would mix up fields; !! throws if a null string arrives.
     */
    private constructor(parcel: Parcel): this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageURL)
        dest.writeString(title)
        dest.writeString(expireDate)
        dest.writeString(promoCode)
    }
}
