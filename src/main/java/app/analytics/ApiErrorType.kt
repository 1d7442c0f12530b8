package app.analytics

/**
 * The kinds of API failure that CrashlyticsHelper reports.
 */
enum class ApiErrorType {
    MyProfileSocketTimeOut,
    APIGeneralError,
}
