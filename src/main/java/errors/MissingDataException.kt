package errors

/**
 * Thrown when data that a step needs is absent. errorCode is a frontend ErrorCode, or its code
 * string.
 */
class MissingDataException(val msg: String, val errorCode: Any) : Exception(msg)
