/*
 * Failed date parse, with input, index and pattern in the message.
 */
package app.parsing

public class DateParseException(
    data: String,
    index: Int,
    pattern: String
) : IllegalStateException("Failed to parse date string: \"$data\" at index $index. Pattern: \"$pattern\"") {

}
