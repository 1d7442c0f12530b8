/*
 * Callback through which the host receives the location picked in the dialog.
 */
package com.dalnenia.shkmalls.floorPlan;

public interface LocationDialogFragmentListener {

    public void onSelectedLocation(String code, Integer type, boolean isSetStart);
}
