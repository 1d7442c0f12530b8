/*
 * Parses a dotted version string into integer major, minor and patch parts, and orders versions by
 * those parts in that order. Anything after the first hyphen in the third group is split off and
 * ignored, so it affects neither compareTo, equals nor hashCode, and equality agrees with
 * compareTo.
 */
package app.config

import errors.MissingDataException
import com.dalnenia.shkmalls.share.data.errors.frontend.GeneralErrorCode

class AppVersion(private val versionString: String) : Comparable<AppVersion> {
    val major: Int
    val minor: Int
    val patch: Int

    init {
        // For "1.2.3-beta" this gives major 1, minor 2 and patch 3. Fewer than three dot groups
        // throws IndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
        val versionGroup = versionString.split(Regex("\\."))
        major = versionGroup[0].toInt()
        minor = versionGroup[1].toInt()
        val patchGroup = versionGroup[2].split(Regex("-"))
        patch = patchGroup[0].toInt()
        if (patchGroup.size > 1) {
            val suffix = patchGroup[1]
        }
    }

    override fun compareTo(other: AppVersion): Int {
        if (major < other.major) return -1
        if (major > other.major) return 1
        if (minor < other.minor) return -1
        if (minor > other.minor) return 1
        if (patch < other.patch) return -1
        if (patch > other.patch) return 1
        return 0
    }

    /**
     * Comparing with a non-AppVersion, including null, returns false.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is AppVersion) {
            major == other.major && minor == other.minor && patch == other.patch
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // For version 1.2.3 this is 31*(31*1+2)+3 = 1026.
        return 31 * (31 * major + minor) + patch
    }
}
