/*
 * Installs process-wide HTTPS defaults that accept server chains signed by a keystore bundled as a
 * class-path resource, with the platform trust store as a fallback. trustSelfSignedCert loads the
 * bundled keystore and builds a trust manager from it and another from the system store. It wraps
 * both in MyTrustManager, which tries the bundled one first. The resulting TLS socket factory and
 * a custom hostname verifier become the HttpsURLConnection defaults for connections opened
 * afterwards. For the two portal hosts, the verifier also accepts a session whose peer chain
 * passes the bundled trust manager even when the normal name check fails.
 */
package com.syralio.util;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class ShkpSignSSLSocketFactory {

	public ShkpSignSSLSocketFactory() throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
	
	}

	public void trustSelfSignedCert() throws KeyManagementException, NoSuchAlgorithmException, KeyStoreException, CertificateException, IOException {
		try {
			// The class loader resolves this path, so the keystore must be packaged on the class
			// path under exactly this name.
			final InputStream keyStoreIn = getClass().getClassLoader().getResourceAsStream("res/raw/shkp.bks");
			// The platform default keystore type is used, so the bundled file must be in that
			// format for load to succeed.
			final KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());	
			try {
			    ks.load(keyStoreIn, "KEYSTORE_PASSWORD".toCharArray());
			} finally {
			    // Closing in finally releases the stream even when load throws.
			    keyStoreIn.close();
			}
			
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			tmf.init(ks);

			// Platform trust store, used when the bundled certificate does not match
			TrustManagerFactory systemTmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null keystore makes the factory use the platform's default trusted certificates.
			systemTmf.init((KeyStore) null);
			
			// This can be null when the factory yields no X509 manager, in which case
			// isTrustedByBundledStore answers false.
			final X509TrustManager defaultTrustManager = chooseTrustManager(tmf.getTrustManagers());
			MyTrustManager customTrustManager = new MyTrustManager(defaultTrustManager, chooseTrustManager(systemTmf.getTrustManagers()));

			final SSLContext sslContext = SSLContext.getInstance("TLS");
			TrustManager[] trustManager = new TrustManager[] { customTrustManager };
			sslContext.init(null, trustManager, null);

			// This is captured before the new verifier is installed, so the wrapper delegates to
			// the previous default rather than calling itself.
			final HostnameVerifier systemHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
			HostnameVerifier hostnameVerifier = new HostnameVerifier() {
	            public boolean verify(String hostname, SSLSession session) {
	            	if (!Util.isMissing(hostname) && (hostname.equals("uat.shop-portal.example") || hostname.equals("shop-portal.example"))) {
	            		// Portal hosts may present the bundled certificate under a different name
	            		return systemHostnameVerifier.verify(hostname, session) || isTrustedByBundledStore(defaultTrustManager, session);
	            	}
	            	// Any other host goes through the normal hostname check
	            	return systemHostnameVerifier.verify(hostname, session);
	            }
	        };
			
			// Both setters are static and affect every later HttpsURLConnection in the process; a
			// failure before this point leaves the previous defaults untouched.
			HttpsURLConnection.setDefaultHostnameVerifier(hostnameVerifier);
			HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Rebuilds the session's peer chain as X509 certificates and asks the bundled trust manager to
	 * validate it. The leaf key's algorithm, such as "RSA", is passed as the auth type. Any
	 * exception, including a non-X509 peer certificate or an unverified session, yields false.
	 */
	private static boolean isTrustedByBundledStore(X509TrustManager trustManager, SSLSession session) {
		if (trustManager == null) {
			return false;
		}
		try {
			Certificate[] peer = session.getPeerCertificates();
			X509Certificate[] chain = new X509Certificate[peer.length];
			for (int i = 0; i < peer.length; i++) {
				chain[i] = (X509Certificate) peer[i];
			}
			trustManager.checkServerTrusted(chain, chain[0].getPublicKey().getAlgorithm());
			return true;
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Returns the first X509TrustManager in the array, or null when there is none, since a factory
	 * may return managers of several kinds.
	 */
	private static X509TrustManager chooseTrustManager(TrustManager[] trustManagers) {
        for (TrustManager tm : trustManagers) {
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        }
        return null;
    }
	
    private static class MyTrustManager implements X509TrustManager {
        private X509TrustManager localTrustManager;
        private X509TrustManager systemTrustManager;
     
        public MyTrustManager(X509TrustManager localTrustManger, X509TrustManager systemTrustManager) throws NoSuchAlgorithmException, KeyStoreException, CertificateException, IOException {
        	localTrustManager = localTrustManger;
        	this.systemTrustManager = systemTrustManager;
        }
     
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        	
        }
     
        /**
         * A rejection by the bundled store is logged and retried with the system manager. An
         * exception from the system manager propagates and fails the handshake. With no system
         * manager, the original exception is rethrown.
         */
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        	try {
        		localTrustManager.checkServerTrusted(chain, authType);
        	} catch (CertificateException ce) {
        		Log.i("CertificateException", ce.toString());
        		// Not signed by the bundled certificate: the platform trust store must accept it
        		if (systemTrustManager == null) {
        			throw ce;
        		}
        		systemTrustManager.checkServerTrusted(chain, authType);
        	}
        }
     
        public X509Certificate[] getAcceptedIssuers() {
        	return new X509Certificate[0];
        }
    }
}
