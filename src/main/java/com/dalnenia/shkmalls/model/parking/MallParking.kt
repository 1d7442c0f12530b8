/*
 * Describes one parking site at a mall: its name, coordinates, optional lot counts, location text
 * and offer HTML. Parcelable is implemented by hand, so writeToParcel and the private Parcel
 * constructor must keep the same field order. CREATOR calls that constructor to rebuild instances.
 */
package com.dalnenia.shkmalls.model.parking

import android.os.Parcel
import android.os.Parcelable

data class MallParking(
        val parkingName: String,
        val latitude: Double,
        val longitude: Double,
        val availableParkingLots: Int?,
        val availableEVParkingLots: Int?,
        val availableTeslaParkingLots: Int?,
        val totalParkingLots: Int?,
        val location: String,
        val offerHtml: String
): Parcelable {
    companion object CREATOR: Parcelable.Creator<MallParking> {
        override fun createFromParcel(parcel: Parcel): MallParking {
            return MallParking(parcel)
        }

        override fun newArray(size: Int): Array<MallParking?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each nullable count is read as a flag and then, only if the flag is not 0, as a value; named
     * arguments are evaluated in the order written, so these reads follow the write order.
     */
    private constructor(parcel: Parcel): this(
            parkingName = parcel.readString()!!,
            latitude = parcel.readDouble(),
            longitude = parcel.readDouble(),
            availableParkingLots = if(parcel.readInt() == 0)
                null
            else
                parcel.readInt(),
            availableEVParkingLots = if(parcel.readInt() == 0)
                null
            else
                parcel.readInt(),
            availableTeslaParkingLots = if(parcel.readInt() == 0)
                null
            else
                parcel.readInt(),
            totalParkingLots = if(parcel.readInt() == 0)
                null
            else
                parcel.readInt(),
            location = parcel.readString()!!,
            offerHtml = parcel.readString()!!
    )
    
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(parkingName)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)

        // A count of 42 writes 1 then 42, while null writes only 0; the let block returns Unit
        // rather than null, so the elvis branch runs only for a null count.
        availableParkingLots?.let{
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        availableEVParkingLots?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        availableTeslaParkingLots?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        totalParkingLots?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        dest.writeString(location)
        dest.writeString(offerHtml)
    }
}
