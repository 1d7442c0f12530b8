/*
 * Parcels a list of receipts as a count followed by each receipt's fields written inline, and
 * reads them back in that order.
 */
package com.dalnenia.shkmalls.model.baddebt

import android.os.Parcel
import android.os.Parcelable

data class BadDebtReceipts(
    val child: List<BadDebtReceipt>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(child.size)
        // Elements carry no type marker, so the reader must call BadDebtReceipt.CREATOR directly.
        // For example, two receipts become the int 2, then two blocks of four strings and two
        // ints.
        child.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BadDebtReceipts> {
            override fun createFromParcel(parcel: Parcel): BadDebtReceipts {
                val size = parcel.readInt()
                val list = ArrayList<BadDebtReceipt>(size)

                repeat(size) {
                    list.add(BadDebtReceipt.CREATOR.createFromParcel(parcel))
                }

                return BadDebtReceipts(list)
            }

            override fun newArray(size: Int): Array<BadDebtReceipts?> {
                return arrayOfNulls(size)
            }
        }
    }
}
