package com.dalnenia.shkmalls.share.viewmodel.event

import timeslot.ChronosDateItem

/**
 * True once a time slot has been selected.
 */
private class TimeSlotSelectionChecker {
    suspend operator fun invoke(selected: ChronosDateItem?): Boolean =
        selected != null
}
