package model.parking

import com.dalnenia.shkmalls.R

/**
 * The months the registration form offers for a birth date: month is the number the form sends
 * (1 to 12), labelRes its name on the picker.
 */
enum class BirthMonth(val month: Int, val labelRes: Int) {
    JANUARY(1, R.string.iam_month_january),
    FEBRUARY(2, R.string.iam_month_february),
    MARCH(3, R.string.iam_month_march),
    APRIL(4, R.string.iam_month_april),
    MAY(5, R.string.iam_month_may),
    JUNE(6, R.string.iam_month_june),
    JULY(7, R.string.iam_month_july),
    AUGUST(8, R.string.iam_month_august),
    SEPTEMBER(9, R.string.iam_month_september),
    OCTOBER(10, R.string.iam_month_october),
    NOVEMBER(11, R.string.iam_month_november),
    DECEMBER(12, R.string.iam_month_december),
}
