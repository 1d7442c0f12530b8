/*
 * Describes the device by its platform, model string and OS string.
 */
package app.config

import app.datastore2.DevicePlatform

data class DeviceConfig(val type: DevicePlatform, val model: String, val os: String)
