/*
 * Wraps one String, serialized by Gson under the key "value" and parcelled as a single string.
 */
package com.dalnenia.shkmalls.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EncodedString(
    @SerializedName("value")
    val value: String
): Parcelable {
    /**
     * A null read from the parcel becomes an empty string so value stays non-null. The read must
     * match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EncodedString> {
        override fun createFromParcel(parcel: Parcel): EncodedString {
            return EncodedString(parcel)
        }

        override fun newArray(size: Int): Array<EncodedString?> {
            return arrayOfNulls(size)
        }
    }
}
