package app.datastore2

/**
 * The kind of device the app runs on.
 */
enum class DevicePlatform {
    Android, Ios, Huawei
}
