/*
 * Pairs a CyviTia list with a region filter list and gives the pair value semantics, so two
 * results with equal lists are equal, hash alike and print alike. The constructor takes the filter
 * list first, the reverse of the order that equals, hashCode and toString use.
 */
package app.logic;

import app.cyvitia.CyviTia;
import java.util.ArrayList;
import java.util.List;

public final class EditMallResult {
    public final List<CyviTia> cyviTiaList;
    public final ArrayList filterByRegionList;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditMallResult)) {
            return false;
        }
        EditMallResult editMallResult = (EditMallResult) obj;
        return this.cyviTiaList.equals(editMallResult.cyviTiaList) && this.filterByRegionList.equals(editMallResult.filterByRegionList);
    }

    @Override
    public int hashCode() {
        // Neither list may be null here or in equals. Example: list hashes 2 and 5 give 2*31+5 =
        // 67.
        return (this.cyviTiaList.hashCode() * 31) + this.filterByRegionList.hashCode();
    }

    @Override
    public String toString() {
        return "EditMallResult(cyviTiaList=" + this.cyviTiaList + ", filterByRegionList=" + this.filterByRegionList + ")";
    }

    public EditMallResult(ArrayList filterByRegionList, List cyviTiaList) {
        this.cyviTiaList = cyviTiaList;
        this.filterByRegionList = filterByRegionList;
    }
}
