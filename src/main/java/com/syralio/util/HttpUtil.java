/*
 * Wraps HttpURLConnection to send GET and POST requests and return the response as a string, a
 * byte array or a bitmap. Each request method builds its connection through setConnection, or
 * through setLMSConnection, which adds JSON and API-key/signature headers on top. When posting, it
 * then writes a body, and it reads the reply through readGzipResponse. That reader unzips gzip
 * bodies and follows a 301 by hand, because automatic redirects are turned off. All headers must
 * be set before the body is written or the response code is read, since either of those starts the
 * request. Most failures are caught inside each call and become an empty string or null rather
 * than an exception.
 */
package com.syralio.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import com.syralio.object.Device;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;

public class HttpUtil {
    private static final String TAG = "HttpUtil";

    /**
     * User-Agent value for every connection this instance opens, taken once from Device.getModel()
     * when the object is constructed.
     */
    private final String USER_AGENT;
    /**
     * Method names passed to setConnection; it compares them ignoring case, so only the POST value
     * turns on request output.
     */
    private static String HttpMethod_GET =  "GET";
    private static String HttpMethod_POST = "POST";

    public HttpUtil(){
        this.USER_AGENT = Device.getModel();
    }

    /**
     * Prepares the connection without sending anything: openConnection only creates the object,
     * and the request goes out later, when a caller writes the body or asks for the response code.
     * Returns null if any step here throws, for example on a method string the connection rejects.
     */
    public HttpURLConnection setConnection(URL url, String method) {
        HttpURLConnection conn = null;
        try {
            //Create connection
            conn = (HttpURLConnection) url.openConnection();
            // Connecting and each read wait at most 20 seconds (20 * 1000 ms) before timing out.
            conn.setReadTimeout(20 * 1000);
            conn.setConnectTimeout(20 * 1000);
            conn.setRequestMethod(method);
            conn.setRequestProperty("User-Agent", USER_AGENT);
            // Redirects are not followed automatically; readResponse and readGzipResponse follow a
            // 301 themselves and give an empty string for any other redirect code.
            conn.setInstanceFollowRedirects(false);

            // Because gzip is requested, the reader checks Content-Encoding before choosing a
            // plain stream or a GZIPInputStream.
            conn.setRequestProperty("Accept-Encoding", "gzip");
            // Only POST enables output, which the post helpers need before they can call
            // getOutputStream; GET connections stay input-only.
            if(method.equalsIgnoreCase(HttpMethod_POST)) {
                conn.setDoInput(true);
                conn.setDoOutput(true);

                conn.setRequestProperty("Accept-Language", "en-US,en;q=0.5");
            }
        }catch (Exception ex) { ex.printStackTrace(); return null; }
        return conn;
    }

    /**
     * Builds on setConnection and adds the headers this API expects: a JSON Content-Type,
     * no-cache, the API key when present, and a timestamp signature when a secret is given. A null
     * secret, as lmsGet passes, sends only the key.
     */
    public HttpURLConnection setLMSConnection(URL url, String apiKey, String secret, String method) {
        HttpURLConnection conn = null;
        conn = setConnection(url, method);
        conn.setRequestProperty("Content-Type", "application/json");

        conn.setRequestProperty("Cache-Control", "no-cache");
        if (!Util.isMissing(apiKey))
            conn.setRequestProperty("x-api-key", apiKey);
        if (!Util.isMissing(secret)) {
            // Timestamp in whole seconds: integer division drops the milliseconds, so 12345678 ms
            // becomes "12345".
            String timeStamp = Long.valueOf(System.currentTimeMillis() / 1000).toString();
            // The signed text joins key, secret and timestamp with colons; key "k", secret "s" and
            // timestamp "12345" give "k:s:12345", which SHAHashUtil hashes. The same timestamp
            // string is sent beside the signature so the two match.
            String sign = SHAHashUtil.shaEncrypt(apiKey + ":" + secret + ":" + timeStamp);

            conn.setRequestProperty("x-timestamp", timeStamp);
            conn.setRequestProperty("x-api-token", secret);
            conn.setRequestProperty("x-api-sign", sign);
        }
        return conn;
    }

    /**
     * Sends a GET with params appended as a query string and returns the body; any exception,
     * including one from a null connection, yields an empty string.
     */
    public String get(String url, Map<String, String> params) {
        try {
            String str = getRequest(url, params);

            URL getUrl = new URL(str);

            HttpURLConnection connection = setConnection(getUrl, HttpMethod_GET);
            return HttpUtil.readGzipResponse(connection);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Posts params as a URL-encoded form body. If postRequest fails it returns null, the read then
     * throws inside the try, and the method returns an empty string.
     */
    public String post(String url, Map<String, String> params) throws MalformedURLException {
        try {
            URL objUrl = new URL(url);
            HttpURLConnection connection = setConnection(objUrl, HttpMethod_POST);
            connection = postRequest(params, connection);
            return HttpUtil.readGzipResponse(connection);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Like get, but with the JSON and API-key headers; the secret is null here, so no timestamp or
     * signature headers are added.
     */
    public String lmsGet(String url, String apiKey, Map<String, String> params){
        try {
            String str = getRequest(url, params);

            URL getUrl = new URL(str);
            HttpURLConnection connection = setLMSConnection(getUrl, apiKey, null, HttpMethod_GET);
            return HttpUtil.readGzipResponse(connection);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Posts params as a JSON object with the full signing headers. postRawRequest returns null
     * when it fails, so this method can return null as well as the empty string from its own
     * catch.
     */
    public String lmsPost(String url, String apiKey, String secret, Map<String, String> params) throws MalformedURLException {
        try {
            URL objUrl = new URL(url);
            HttpURLConnection connection = setLMSConnection(objUrl, apiKey, secret, HttpMethod_POST);
            return postRawRequest(params, connection);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Plain-text reader used for the 301 hop. Body lines are joined without their line breaks, so
     * a reply with "a" and "b" on separate lines comes back as "ab". Any status other than 200 or
     * 301 gives an empty string.
     */
    private static String readResponse(HttpURLConnection connection) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
            BufferedInputStream in = new BufferedInputStream(connection.getInputStream());
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } else if (connection.getResponseCode() == HttpURLConnection.HTTP_MOVED_PERM) {//301
            // The follow-up request copies only the timeouts, the method and the User-Agent from
            // the first one; it carries no body and no Accept-Encoding. It recurses, so a chain of
            // 301s is followed one hop at a time.
            String newUrl = connection.getHeaderField("Location");
            HttpURLConnection conn = (HttpURLConnection) new URL(newUrl).openConnection();
            conn.setReadTimeout(connection.getReadTimeout());
            conn.setConnectTimeout(connection.getConnectTimeout());
            conn.setRequestMethod(connection.getRequestMethod());
            conn.setRequestProperty("User-Agent", connection.getRequestProperty("User-Agent"));
            conn.setInstanceFollowRedirects(false);
            return readResponse(conn);
        }
        return stringBuilder.toString();
    }

    /**
     * Reader used by every string request. On 200 it uses a GZIPInputStream when the server
     * reports Content-Encoding gzip and a plain stream otherwise. On 301 it passes a new
     * connection to readResponse, and any other status gives an empty string.
     */
    private static String readGzipResponse(HttpURLConnection connection) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
            if(connection.getContentEncoding() != null && connection.getContentEncoding().equalsIgnoreCase("gzip")) {
                GZIPInputStream in = new GZIPInputStream(connection.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                String line;
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
            } else {
                BufferedInputStream in = new BufferedInputStream(connection.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                String line;
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } else if (connection.getResponseCode() == HttpURLConnection.HTTP_MOVED_PERM) {//301
            String newUrl = connection.getHeaderField("Location");
            HttpURLConnection conn = (HttpURLConnection) new URL(newUrl).openConnection();
            conn.setReadTimeout(connection.getReadTimeout());
            conn.setConnectTimeout(connection.getConnectTimeout());
            conn.setRequestMethod(connection.getRequestMethod());
            conn.setRequestProperty("User-Agent", connection.getRequestProperty("User-Agent"));
            conn.setInstanceFollowRedirects(false);
            return readResponse(conn);
        }
        return stringBuilder.toString();
    }

    /**
     * Downloads the body as raw bytes with a plain GET on the given URL. Returns null for a
     * non-200 status, for an IOException, and when Content-Length is 0 or unknown (-1), since the
     * array is sized from that header.
     */
    public byte[] getBinary(String url, Map<String, String> params) {
        byte[] value = null;
        Log.d(TAG, "url: " + url);
        try {
            URL objUrl = new URL(url);

            HttpURLConnection connection = setConnection(objUrl, HttpMethod_GET);

            int responseCode = connection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                Log.e(TAG, objUrl + ", code: " + responseCode + ", skip");
                return value;
            }

            if(connection.getContentLength() > 0) {
                BufferedInputStream in = new BufferedInputStream(connection.getInputStream());

                byte[] imageData = new byte[connection.getContentLength()];
                int bytesRead;
                int offset = 0;
                // Reads until the declared length is filled; one read may return fewer bytes, so
                // offset advances by each count. An early end of stream (-1) stops the loop and
                // leaves the rest as zeros: a length of 100 with 60 bytes received gives 60 data
                // bytes followed by 40 zeros.
                while (offset < connection.getContentLength()) {
                    bytesRead = in.read(imageData, offset, imageData.length - offset);
                    if (bytesRead == -1)
                        break;
                    offset += bytesRead;
                }
                value = imageData;
            }
        } catch (IOException ex) {
            Log.e(TAG, "IOException: ", ex);
        }
        return value;
    }

    /**
     * Fetches and decodes an image; returns null when the status is not 200, when decoding fails,
     * or on any exception.
     */
    public Bitmap getBitmap(String url, Map<String, String> params) {
        Bitmap bmp = null;
        try {
            String str = getRequest(url, params);

            URL getUrl = new URL(str);

            HttpURLConnection connection = setConnection(getUrl, HttpMethod_GET);
            if(str.contains("@")) {
                String authBytes = str.substring(str.indexOf("//")+2, str.indexOf("@"));
                String encoding = Base64.encodeToString(authBytes.getBytes(), Base64.DEFAULT);
                connection.setRequestProperty("Authorization", "Basic " + encoding);
                connection.setRequestMethod("GET");
                connection.setUseCaches (false);
                connection.setDoInput(true);
                connection.setDoOutput(true);
            }

            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream is = connection.getInputStream();
                bmp = BitmapFactory.decodeStream(is);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return bmp;
    }

    private String getRequest(String url, Map<String, String> params) {
        StringBuffer bufUrl = new StringBuffer(url);
        if (bufUrl.indexOf("?") < 0)
            bufUrl.append("?");
        if (params != null) {
            for (String key : params.keySet()) {
                try {
                    bufUrl.append("&" + key + "=" + URLEncoder.encode(params.get(key), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "IOException: ", e);
                }
            }
        }
        return bufUrl.toString();
    }

    /**
     * Turns params into a JSON object, writes it as the body and reads the reply; returns null on
     * any exception.
     */
    private String postRawRequest(Map<String, String> params, HttpURLConnection connection) {
        try {
            JSONObject jPara = new JSONObject();
            for (String key : params.keySet()) {
                jPara.put(key, params.get(key));
            }
            String urlParameters = jPara.toString();

            // Content-Length has to be set here, before getOutputStream, which starts the request
            // and fixes the headers.
            connection.setRequestProperty("Content-Length", Integer.toString(urlParameters.getBytes().length));

            //Send request
            DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
            wr.write(urlParameters.getBytes("UTF-8"));
            wr.flush();

            return readGzipResponse(connection);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        return null;
    }

    /**
     * Writes params as a form-encoded body and closes the stream, which completes the body.
     * Returns the same connection, or null if writing fails.
     */
    private HttpURLConnection postRequest(Map<String, String> params, HttpURLConnection connection) {
        try {
            OutputStream os = connection.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(getPostDataString(params));
            writer.flush();
            writer.close();
            os.close();
        } catch (Exception ex) { ex.printStackTrace(); return null; }
        return connection;
    }

    /**
     * Joins entries as key=value pairs separated by "&", with both parts URL-encoded in UTF-8. The
     * first flag keeps a separator off the front, so {a="1", b="x y"} gives "a=1&b=x+y", in the
     * map's iteration order. An empty map gives an empty string.
     */
    private String getPostDataString(Map<String, String> params) throws UnsupportedEncodingException{
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for(Map.Entry<String, String> entry : params.entrySet()){
            if (first)
                first = false;
            else
                result.append("&");
            result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }

        return result.toString();
    }

    /**
     * Posts an already-built JSON string with the API-key and signature headers and returns the
     * reply, or an empty string on any exception.
     */
    public String lmsPostJson(String url, String apiKey, String secret, String postData) throws MalformedURLException {
        try {
            URL objUrl = new URL(url);
            HttpURLConnection connection = setLMSConnection(objUrl, apiKey, secret, HttpMethod_POST);
            connection = postJsonRequest(postData, connection);
            return HttpUtil.readGzipResponse(connection);
        }catch (Exception ex) { ex.printStackTrace(); }
        return "";
    }

    /**
     * Same as lmsPostJson without the API headers: a plain POST connection whose body is the given
     * JSON string.
     */
    public String postJson(String url, String postData) throws MalformedURLException {
        try {
            URL objUrl = new URL(url);
            HttpURLConnection connection = setConnection(objUrl, HttpMethod_POST);
            connection = postJsonRequest(postData, connection);
            return HttpUtil.readGzipResponse(connection);
        } catch (Exception ex) { ex.printStackTrace(); }
        return "";
    }

    /**
     * Sets the JSON Content-Type before opening the output stream, since headers cannot change
     * after that. The string is written with getBytes() in the platform default charset. Returns
     * null if writing fails.
     */
    private HttpURLConnection postJsonRequest(String postData, HttpURLConnection connection) {
        try {
            connection.setRequestProperty("Content-Type", "application/json");
            OutputStream os = connection.getOutputStream();
            os.write(postData.getBytes());
            os.close();
        } catch (Exception ex) { Log.e(TAG, "doInBackground, Exception: ", ex); return null; }
        return connection;
    }
}
