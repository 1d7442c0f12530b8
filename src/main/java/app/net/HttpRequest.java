/*
 * Sends one HTTPS GET built from a base URL and a parameter map, and returns the status code with
 * the body read as text. execute asks buildQuery for the full URL and logs it under the
 * FirebaseCrashlytics tag when verbose logging is on. It then opens a connection with ten-second
 * limits, adds every entry of headers, and reads the body into a string. The stream and connection
 * are released in the finally block whether the call succeeds or throws.
 */
package app.net;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

/**
 * Sends an HTTPS GET request with URL-encoded query parameters and request headers.
 */
public final class HttpRequest {
    public final HashMap params;
    public final HashMap headers;
    public final String url;

    /**
     * headers starts empty, and entries added to it before execute are sent as request properties.
     */
    public HttpRequest(String url, HashMap params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap();
    }

    public final HttpResponse execute() throws IOException {
        HttpsURLConnection connection = null;
        InputStream stream = null;
        try {
            String requestUrl = buildQuery(this.url, params);
            String message = "GET Request URL: " + requestUrl;
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            connection = (HttpsURLConnection) new URL(requestUrl).openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            // Keys and values are cast to String, so a non-String entry throws ClassCastException
            // here.
            for (Map.Entry header : (Set<Map.Entry>) headers.entrySet()) {
                connection.addRequestProperty((String) header.getKey(), (String) header.getValue());
            }
            // Open communications link (network traffic occurs here).
            connection.connect();
            int responseCode = connection.getResponseCode();
            // Under HttpURLConnection rules, getInputStream throws for status 400 and above, so
            // such responses reach the caller as an IOException rather than an HttpResponse.
            stream = connection.getInputStream();
            String responseText = null;
            if (stream != null) {
                Reader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
                // Reads in chunks of 8192 chars until read returns -1, decoding as UTF-8.
                char[] rawBuffer = new char[1024 * 8];
                StringBuilder builder = new StringBuilder();
                int readSize = 0;
                while ((readSize = reader.read(rawBuffer)) != -1) {
                    builder.append(rawBuffer, 0, readSize);
                }
                responseText = builder.toString();
            }
            return new HttpResponse(responseCode, responseText);
        } finally {
            if (stream != null) {
                stream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Only values are URL-encoded: keys go in unchanged and a null value is left empty, so {a="x
     * y", b=null} gives "a=x+y&b=". Pairs are joined in HashMap iteration order, which is
     * unspecified.
     */
    public static String buildQuery(String url, HashMap params) throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        if (!iterator.hasNext()) {
            // No parameters
            return url;
        }
        // Appending First Entry and not with & sign
        Map.Entry<String, String> entry = iterator.next();
        query.append(entry.getKey()).append("=").append(entry.getValue() != null ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");

        while (iterator.hasNext()) {
            // Append all Rest of the Entries with & sign
            entry = iterator.next();
            query.append("&").append(entry.getKey()).append("=").append(entry.getValue() != null ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");
        }
        String queryString = query.toString();
        if (queryString.isEmpty()) {
            // No query
            return url;
        }
        // With "base" and query "a=1" the result is "base?a=1", with "base?z=2" it is
        // "base?z=2&a=1", and with "base?z=2&" no extra & is added.
        if (url.contains("?")) {
            // add & unless the URL already ends with it
            if (!url.endsWith("&")) {
                queryString = "&" + queryString;
            }
            return url + queryString;
        } else {
            return url + "?" + queryString;
        }
    }
}
