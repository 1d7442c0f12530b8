/*
 * Declares HTTPS GET and POST calls with parameter maps, returning text or, for binary GET, bytes.
 */
package com.syralio.api;

import java.util.Map;

public interface HttpClient {

    public abstract String getHttps(String url, Map<String, String> params);

    public abstract byte[] getHttpsBinary(String url,
            Map<String, String> params);

    public abstract String postHttps(String url, Map<String, String> params);

}
