/*
 * Maps an HttpUrl to the String held in its field i, ignoring options.
 */
package image.mapper;

import coil.request.m;

import okhttp3.HttpUrl;

public final class HttpUrlMapper implements Mapper<HttpUrl, String> {
    @Override
    public String map(HttpUrl httpUrl, m options) {
        return httpUrl.i;
    }
}
