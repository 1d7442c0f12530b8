package com.dalnenia.shkmalls.ui.base

// Shared callback adapter; `kind` selects how the value is cleaned before it is passed on.
class ValueTransformFunction(val callback: (Any?) -> Unit, val kind: Int) :
    (Any?) -> Unit {

    /**
     * Every branch casts p1, so a null or wrong-typed value throws instead of reaching the
     * callback.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            // Only line separators are removed; on Unix "12\n34" becomes "1234".
            2, 4 -> {
                val escaped =
                    (p1 as String).replace(System.lineSeparator(), "")
                callback(escaped)
            }

            3 -> {
                // no escaping
                callback(p1 as String)
            }

            5 -> {
                val raw = p1 as String
                // Keeps digits only: "+852 1234-5678" becomes "85212345678".
                val regex = Regex("[^0-9]")
                val escaped = regex.replace(raw, "").trim()
                callback(escaped)
            }

            else -> {
                // no transform
                callback(p1 as Boolean)
            }
        }
    }
}
