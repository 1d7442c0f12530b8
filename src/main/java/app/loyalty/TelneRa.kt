/*
 * Holds one partner together with conversion names, rates and a content URL, all as strings.
 */
package app.loyalty

import com.dalnenia.shkmalls.share.data.home.Partner

data class TelneRa(
    val partner: Partner,
    val conversionFromName: String,
    val conversionRate: String,
    val conversionToName: String,
    val conversionPointRate: String,
    val conversionContentURL: String
)
