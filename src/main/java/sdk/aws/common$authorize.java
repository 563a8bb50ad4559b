/*
 * Signs and sends AWS requests with Signature Version 4. send encodes the path, builds the URI and
 * adds the Host, date, payload-hash and optional session-token headers. It then calls authorize,
 * which builds the canonical request, the string to sign and the derived signing key. One
 * HttpClient serves every call.
 */
package sdk.aws;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * authorize: the AWS Signature Version 4 Authorization value for req, signing all its headers, dated by
 * its X-Amz-Date header. send makes the AWS calls.
 */
public final class common$authorize extends AFunction {
    static final Keyword METHOD = Keyword.intern("method");
    static final Keyword URI_ = Keyword.intern("uri");
    static final Keyword QUERY = Keyword.intern("query");
    static final Keyword PAYLOAD = Keyword.intern("payload");
    static final Keyword HEADERS = Keyword.intern("headers");
    static final Keyword SERVICE = Keyword.intern("service");
    static final Keyword REGION = Keyword.intern("region");
    static final Keyword ACCESS_KEY = Keyword.intern("access-key");
    static final Keyword SECRET_KEY = Keyword.intern("secret-key");
    static final Keyword ENDPOINT = Keyword.intern("endpoint");
    static final Keyword ACCESS_KEY_ID = Keyword.intern("aws-access-key-id");
    static final Keyword SECRET_ACCESS_KEY = Keyword.intern("aws-secret-access-key");
    static final Keyword SESSION_TOKEN = Keyword.intern("aws-session-token");
    static final Var CREATE_DATE = RT.var("sdk.aws.common", "create-date");
    static final Var AUTHORIZE = RT.var("sdk.aws.common", "authorize");
    /**
     * A single client is shared by every request, since HttpClient can be used from many threads
     * and reuses connections.
     */
    static final HttpClient CLIENT = HttpClient.newHttpClient();

    public Object invoke(Object req) {
        // The TreeMap sorts the lowercased header names into the canonical order SigV4 requires,
        // and the same order gives SignedHeaders. Names that differ only in case collapse to one
        // entry.
        Map<String, String> headers = new TreeMap<>();
        ((Map<?, ?>) RT.get(req, HEADERS)).forEach((name, value) ->
                headers.put(name.toString().toLowerCase(), value.toString().trim()));
        // X-Amz-Date is read from the original map with this exact spelling, and its first eight
        // characters give the scope's date.
        String date = (String) RT.get(RT.get(req, HEADERS), "X-Amz-Date");
        // For date D, region r and service s the scope is D/r/s/aws4_request.
        String scope = date.substring(0, 8) + "/" + RT.get(req, REGION) + "/" + RT.get(req, SERVICE) + "/aws4_request";
        // The canonical request lines are: method, path, query (empty when absent), one name:value
        // line per header, a blank line, the signed-header list, and the hex hash of the payload.
        StringBuilder canonical = new StringBuilder().append(RT.get(req, METHOD)).append('\n')
                .append(RT.get(req, URI_)).append('\n').append(RT.get(req, QUERY, "")).append('\n');
        headers.forEach((name, value) -> canonical.append(name).append(':').append(value).append('\n'));
        String signedHeaders = String.join(";", headers.keySet());
        canonical.append('\n').append(signedHeaders).append('\n').append(sha256((String) RT.get(req, PAYLOAD)));
        // The string to sign is the algorithm, the request date, the scope and the hex hash of the
        // canonical request, separated by newlines.
        String toSign = "AWS4-HMAC-SHA256\n" + date + "\n" + scope + "\n" + sha256(canonical.toString());
        byte[] key = ("AWS4" + RT.get(req, SECRET_KEY)).getBytes(UTF_8);
        // The signing key comes from HMACing the secret, prefixed with AWS4, by the scope parts in
        // order: date, region, service, aws4_request.
        for (String part : scope.split("/"))
            key = hmac(key, part);
        // The signature is the hex HMAC of the string to sign under the derived key.
        return "AWS4-HMAC-SHA256 Credential=" + RT.get(req, ACCESS_KEY) + "/" + scope + ", SignedHeaders="
                + signedHeaders + ", Signature=" + HexFormat.of().formatHex(hmac(key, toSign));
    }

    /**
     * Returns the lowercase hex of the SHA-256 of the UTF-8 text, the form SigV4 uses for the
     * payload and canonical-request hashes.
     */
    static String sha256(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(UTF_8)));
        } catch (Exception e) {
            // Rethrows the checked exception without wrapping it.
            throw Util.sneakyThrow(e);
        }
    }

    /**
     * Returns raw bytes, so each result can serve as the key for the next step of the derivation.
     */
    static byte[] hmac(byte[] key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(text.getBytes(UTF_8));
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }

    /**
     * A request to service, signed for aws, sent to its :endpoint or to https://service.region.amazonaws.com; each
     * segment of path percent-encoded.
     */
    public static HttpResponse<String> send(Object aws, String method, String service, String path,
            IPersistentMap headers, String payload) {
        // Splitting with limit -1 keeps empty segments, so leading and trailing slashes survive.
        // URLEncoder's form encoding is then adjusted: space becomes %20, * becomes %2A and ~
        // stays as is, so "/a b/" becomes "/a%20b/".
        path = Arrays.stream(path.split("/", -1)).map(segment -> URLEncoder.encode(segment, UTF_8).replace("+", "%20")
                .replace("*", "%2A").replace("%7E", "~")).collect(Collectors.joining("/"));
        Object endpoint = RT.get(aws, ENDPOINT);
        // An :endpoint replaces the default host URL, and the encoded path is appended in either
        // case.
        URI uri = URI.create((endpoint != null ? endpoint : "https://" + service + "." + RT.get(aws, REGION)
                + ".amazonaws.com") + path);
        // These headers are added before signing so the signature covers them. The date is
        // generated once and feeds both the header and the scope.
        headers = headers.assoc("Host", uri.getAuthority()).assoc("X-Amz-Date", CREATE_DATE.invoke())
                .assoc("X-Amz-Content-Sha256", sha256(payload));
        // The session token is sent and signed only when the credentials include one.
        if (RT.get(aws, SESSION_TOKEN) != null)
            headers = headers.assoc("X-Amz-Security-Token", RT.get(aws, SESSION_TOKEN));
        // The signing map uses the encoded path, which matches the URI actually requested. Host is
        // signed but left off the builder, because the client sets it from the URI, which has the
        // same authority.
        HttpRequest.Builder request = HttpRequest.newBuilder(uri)
                .method(method, HttpRequest.BodyPublishers.ofString(payload))
                .header("Authorization", (String) AUTHORIZE.invoke(RT.mapUniqueKeys(METHOD, method, URI_, path,
                        PAYLOAD, payload, HEADERS, headers, SERVICE, service, REGION, RT.get(aws, REGION),
                        ACCESS_KEY, RT.get(aws, ACCESS_KEY_ID), SECRET_KEY, RT.get(aws, SECRET_ACCESS_KEY))));
        ((Map<?, ?>) headers.without("Host")).forEach((name, value) -> request.header((String) name, (String) value));
        try {
            // The response is returned whatever its status, for the caller to inspect. Send
            // failures are rethrown without wrapping.
            return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
