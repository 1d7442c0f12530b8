package com.dalnenia.shkmalls

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.Security
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import org.junit.runner.notification.RunListener

/**
 * Stand-in for the device's "AndroidKeyStore" key store, which every device has and the JVM under Robolectric lacks
 * (KeyStoreException "AndroidKeyStore not found"): a JCA provider whose store keeps its entries in memory, empty at
 * the start, as a device's store holds no biometric key until the member turns biometrics on.
 */
class AndroidKeyStoreStandIn : Provider("AndroidKeyStore", "1.0", "AndroidKeyStore stand-in") {
    init {
        put("KeyStore.AndroidKeyStore", Spi::class.java.name)
        put("KeyGenerator.AES", AesKeys::class.java.name)
    }

    /** The store's AES keys (biometric sign-in's key): made by the JVM's AES generator; no job reads one back. */
    class AesKeys : KeyGeneratorSpi() {
        private val keys = KeyGenerator.getInstance("AES")
        override fun engineInit(random: SecureRandom?) = keys.init(256)
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) = keys.init(256)
        override fun engineInit(keysize: Int, random: SecureRandom?) = keys.init(keysize)
        override fun engineGenerateKey(): SecretKey = keys.generateKey()
    }

    class Spi : KeyStoreSpi() {
        private val store = KeyStore.getInstance("PKCS12").apply { load(null) }
        override fun engineGetKey(alias: String, password: CharArray?): Key? = store.getKey(alias, password)
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = store.getCertificateChain(alias)
        override fun engineGetCertificate(alias: String): Certificate? = store.getCertificate(alias)
        override fun engineGetCreationDate(alias: String) = store.getCreationDate(alias)
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) = store.setKeyEntry(alias, key, password, chain)
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = store.setKeyEntry(alias, key, chain)
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = store.setCertificateEntry(alias, cert)
        override fun engineDeleteEntry(alias: String) = store.deleteEntry(alias)
        override fun engineAliases() = store.aliases()
        override fun engineContainsAlias(alias: String) = store.containsAlias(alias)
        override fun engineSize() = store.size()
        override fun engineIsKeyEntry(alias: String) = store.isKeyEntry(alias)
        override fun engineIsCertificateEntry(alias: String) = store.isCertificateEntry(alias)
        override fun engineGetCertificateAlias(cert: Certificate): String? = store.getCertificateAlias(cert)
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    /** Surefire's listener (pom.xml): the store is there before any test starts App, as on a device. */
    class InstallAtStart : RunListener() {
        init { install() }
    }

    companion object {
        fun install() {
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreStandIn())
        }
    }
}
