package errors

/**
 * An error that the app itself finds (data missing or out of form), with a frontend error code;
 * the same thing as MissingDataException, which the error mapper turns into a general error.
 */
typealias FrontendException = MissingDataException
