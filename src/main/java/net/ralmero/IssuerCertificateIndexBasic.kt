/*
 * Indexes trusted CA certificates by subject name so that a certificate's issuer can be found.
 * Construction groups the given certificates into sets keyed by subject. Lookup takes the set
 * under the certificate's issuer name and returns the first member whose public key verifies its
 * signature.
 */
package net.ralmero

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

class BasicTrustRootIndex(vararg caCerts: X509Certificate) : IssuerCertificateIndex {
    val certsBySubject = mutableMapOf<X500Principal, MutableSet<X509Certificate>>().apply {
        for (caCert in caCerts) {
            val subject = caCert.subjectX500Principal
            // One subject can hold several certificates, and equal certificates collapse into one
            // entry in the set.
            val subjectCerts = this[subject] ?: mutableSetOf<X509Certificate>().also {
                this[subject] = it
            }
            subjectCerts += caCert
        }
    }

    override fun findIssuerCertificate(certificate: X509Certificate): X509Certificate? {
        val issuer = certificate.issuerX500Principal
        val issuerCerts = certsBySubject[issuer] ?: return null

        // The issuer is the first candidate whose public key verifies the certificate's signature.
        return issuerCerts.firstOrNull {
            try {
                certificate.verify(it.publicKey)
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    override fun equals(other: Any?) = other === this || (other is BasicTrustRootIndex && other.certsBySubject == certsBySubject)
    override fun hashCode() = certsBySubject.hashCode()
}
