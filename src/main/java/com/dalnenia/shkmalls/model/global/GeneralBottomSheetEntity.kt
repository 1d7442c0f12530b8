/*
 * Carries one title as a bottom-sheet item and passes it through an Android Parcel. writeToParcel
 * writes only the title, and CREATOR hands the parcel to the private constructor, which reads that
 * string back in the same position.
 */
package com.dalnenia.shkmalls.model.global

import android.os.Parcel
import android.os.Parcelable
import bottomsheet.BottomSheetItem

data class GeneralBottomSheetEntity(
    override val title: String
) : BottomSheetItem, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeneralBottomSheetEntity> =
            object : Parcelable.Creator<GeneralBottomSheetEntity> {
                override fun createFromParcel(parcel: Parcel): GeneralBottomSheetEntity {
                    return GeneralBottomSheetEntity(parcel)
                }

                override fun newArray(size: Int): Array<GeneralBottomSheetEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }


    /**
     * If readString returns null here, the !! throws, so the parcel must hold a non-null string at
     * this position.
     */
    private constructor(parcel: Parcel) : this(
        title = parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
    }

}
