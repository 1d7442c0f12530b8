package app.parking

/** The version of the parking API that a mall's car park answers on. */
enum class ApiVersion {
    V1,
    V2,
}
