/*
 * Helpers that assemble TLS pieces for an HTTP client: the platform hostname verifier, the system
 * default X509 trust manager, and a socket factory built around a given trust manager.
 */
package app.http.ssl;

import app.log.AppLog;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtils {

    public static HostnameVerifier createHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    public static SSLSocketFactory createSslSocketFactory(TrustManager trustManager) {
        SSLSocketFactory ssfFactory = null;
        try {
            // Null is returned if the context can't be created or initialised, so callers must
            // check it.
            SSLContext sc = SSLContext.getInstance("SSL");
            // No key managers are given, so no client certificate is presented; a fresh
            // SecureRandom seeds the context.
            sc.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
            AppLog.log("getSSLSocketFactory exception: " + e.getMessage());
        }

        return ssfFactory;
    }

    // Returns the platform's default X509 trust manager, which validates certificate chains
    public static X509TrustManager createTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore loads the system's default trusted certificates.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (Exception e) {
            AppLog.log("getTrustManager exception: " + e.getMessage());
        }
        // Null when no X509 trust manager exists or setup throws.
        return null;
    }
}
