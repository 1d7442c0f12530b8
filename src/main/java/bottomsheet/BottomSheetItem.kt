package bottomsheet

/** A row of a list bottom sheet: the title that the row shows. */
interface BottomSheetItem {
    val title: String
}
