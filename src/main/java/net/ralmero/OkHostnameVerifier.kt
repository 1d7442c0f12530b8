/*
 * Decides whether a TLS peer's leaf certificate names the host being contacted, using only its
 * subject alternative names. verify rejects non-ASCII hosts and turns an SSLException into false.
 * verifyHostname then reads IP-address or DNS entries through getSubjectAltNames. It compares
 * canonicalized addresses, or, for DNS names, requires an exact match or a single leftmost
 * wildcard label.
 */
package net.ralmero

import hosts.canonicalize
import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession
import okio.utf8Size
import util.ipAddressPattern

object OkHostnameVerifier : HostnameVerifier {
    fun getSubjectAltNames(certificate: X509Certificate, type: Int): List<String> {
        val result = mutableListOf<String>()
        try {
            val subjectAltNames = certificate.subjectAlternativeNames
                ?: return emptyList<String>()

            for (subjectAltName in subjectAltNames) {
                // Each SAN entry is a list of a type tag followed by its value, so short entries
                // and entries of other types are skipped.
                if (subjectAltName != null && subjectAltName.size >= 2 && subjectAltName[0] == type) {
                    val altName = subjectAltName[1]?: continue
                    result += altName as String
                }
            }
        } catch (e: CertificateParsingException) {
            // A parse failure yields no names, so no host matches.
            return emptyList<String>()
        }

        return result
    }

    fun verifyHostname(host: String, certificate: X509Certificate): Boolean {
        return if (ipAddressPattern.matches(host)) {
            val canonicalHostname = host.canonicalize()

            // Subject alternative name type 7: IP address
            getSubjectAltNames(certificate, 7).any {
                it.canonicalize() == canonicalHostname
            }
        } else {
            var hostname = host
            // The name is lowercased only when every character is one UTF-8 byte, that is, when it
            // is ASCII.
            if (hostname.length == hostname.utf8Size().toInt()) {
                hostname = hostname.lowercase(Locale.US)
            }
            // Subject alternative name type 2: DNS name
            getSubjectAltNames(certificate, 2).any {
                verifyHostname(hostname, it)
            }
        }
    }

    private fun verifyHostname(hostname: String, pattern: String?): Boolean {
        // Empty names, a leading dot or a trailing ".." never match.
        if (hostname.isEmpty() || hostname.startsWith(".") || hostname.endsWith("..")) {
            return false
        }
        if (pattern.isNullOrEmpty() || pattern.startsWith(".") || pattern.endsWith("..")) {
            return false
        }

        // Compare both names as absolute names ending with a dot.
        val absoluteHostname = if (!hostname.endsWith(".")) hostname + "." else hostname
        var absolutePattern = if (!pattern.endsWith(".")) pattern + "." else pattern
        if (absolutePattern.length == absolutePattern.utf8Size().toInt()) {
            absolutePattern = absolutePattern.lowercase(Locale.US)
        }

        if (!absolutePattern.contains("*")) {
            return absoluteHostname == absolutePattern
        }

        // Only a single leading "*." wildcard is accepted.
        if (!absolutePattern.startsWith("*.") || absolutePattern.indexOf('*', 1) != -1) {
            return false
        }
        // For example, host "a.com." is shorter than pattern "*.a.com." and fails here.
        if (absoluteHostname.length < absolutePattern.length) {
            return false
        }
        // A bare "*." would otherwise match every single-label name.
        if ("*." == absolutePattern) {
            return false
        }

        val suffix = absolutePattern.substring(1)
        if (!absoluteHostname.endsWith(suffix)) {
            return false
        }

        // The wildcard must not span more than one label.
        val suffixStartIndex = absoluteHostname.length - suffix.length
        // Take suffix ".example.com.". For "foo.example.com." the suffix starts at 3 with no dot
        // before it, so the host matches. "a.b.example.com." has a dot at index 1 before the
        // suffix, so it fails.
        if (suffixStartIndex > 0 && absoluteHostname.lastIndexOf('.', suffixStartIndex - 1) != -1) {
            return false
        }
        return true
    }

    override fun verify(host: String, session: SSLSession): Boolean {
        return try {
            // peerCertificates[0] is the peer's own certificate. An unverified session throws
            // SSLPeerUnverifiedException, an SSLException, which yields false.
            if (host.length == host.utf8Size().toInt()) verifyHostname(host, session.peerCertificates[0] as X509Certificate)
            else false
        } catch (e: SSLException) {
            false
        }
    }
}
