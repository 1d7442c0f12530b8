/*
 * Lists the sort orders a reward or campaign list can use, each tied to the string resource that
 * labels it, and lets a choice travel through a Parcel by writing its constant name and reading it
 * back with valueOf.
 */
package com.dalnenia.shkmalls.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnenia.shkmalls.R;

import helpers.AppContextHolder;

import kotlin.enums.EnumEntries;

public enum SortingSelection implements Parcelable {

    Recommended(R.string.Sorting_Recommended),
    Newest(R.string.Sorting_New_To_Old),
    ClosestToFarthestRedemptionEndDate(R.string.Sorting_Expire_Date),
    RequirePointFromLowToHigh(R.string.Sorting_Point_Low_to_High),
    RequirePointFromHighToLow(R.string.Sorting_Point_High_to_Low),

    // My Campaign Sorting Selection
    MyCampaignNewest(R.string.Campaign_New_To_Old),
    MyCampaignRecommended(R.string.Campaign_Recommended),
    MyCampaignSoonFinish(R.string.Campaign_Soon_To_Finish);

    private static final EnumEntries $ENTRIES = AppContextHolder.enumEntries(values());

    /**
     * Android string resource id shown for this option, read through getResId.
     */
    private final int resId;

    SortingSelection(int resId) {
        this.resId = resId;
    }

    public static EnumEntries<SortingSelection> getEntries() {
        return $ENTRIES;
    }

    // Each stored in parcel as String, recreated as one of the SortingSelection.
    public static final Parcelable.Creator<SortingSelection> CREATOR = new SortingSelection.Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the constant name is written, so a reader needs a constant with exactly that name,
        // and renaming a constant breaks parcels written under the old name.
        dest.writeString(name());
    }

    public int getResId() {
        return resId;
    }

    public static final class Creator implements Parcelable.Creator<SortingSelection> {
        @Override
        public SortingSelection createFromParcel(Parcel in) {
            // valueOf throws IllegalArgumentException for a string that matches no constant, and
            // NullPointerException if the string read is null.
            return SortingSelection.valueOf(in.readString());
        }

        @Override
        public SortingSelection[] newArray(int size) {
            return new SortingSelection[size];
        }
    }
}
