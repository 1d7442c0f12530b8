/*
 * Wraps a list of GeneralBottomSheetEntity so the whole list can go through a Parcel.
 * writeToParcel writes the item count and then each item through that item's own writeToParcel.
 * The private constructor reads the count and rebuilds that many items through
 * GeneralBottomSheetEntity.CREATOR, so both sides must keep this count-then-items order.
 */
package com.dalnenia.shkmalls.model.global

import android.os.Parcel
import android.os.Parcelable

data class GeneralEntityList(
    val child: List<GeneralBottomSheetEntity>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeneralEntityList> =
            object : Parcelable.Creator<GeneralEntityList> {
                override fun createFromParcel(parcel: Parcel): GeneralEntityList {
                    return GeneralEntityList(parcel)
                }

                override fun newArray(size: Int): Array<GeneralEntityList?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * For example, two titles are laid out as 2, title1, title2, while a stored size of 0 yields
     * an empty list.
     */
    private constructor(parcel: Parcel) : this(
        child = parcel.readInt().let { size ->
            ArrayList<GeneralBottomSheetEntity>(size).apply {
                for (i in 0 until size) {
                    add(GeneralBottomSheetEntity.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(child.size)
        child.forEach { it.writeToParcel(dest, flags) }
    }

}
