package edd.modules.import_;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.StringReader;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

/**
 * get-files: reads each file {name key} of the import from its S3 bucket (path-style, at
 * [:aws :endpoint] when set), signed with sdk.aws.common/authorize, and parses it with batch.csv:
 * {name rows}. Throws ex-info when S3 answers an error status.
 */
public final class query$get_files extends AFunction {
    static final Var AUTHORIZE = RT.var("sdk.aws.common", "authorize");
    static final Var CREATE_DATE = RT.var("sdk.aws.common", "create-date");
    static final Var PARSE_CSV = RT.var("batch.csv", "parse-csv");
    static final Keyword AWS = Keyword.intern("aws");
    static final Keyword REGION = Keyword.intern("region");
    static final Keyword IMPORT = Keyword.intern("import");
    static final String EMPTY_PAYLOAD_SHA256 = "e3b0c44298fc1c149afbf4c8996fb92427ae41e4649b934ca495991b7852b855";
    static final HttpClient CLIENT = HttpClient.newHttpClient();

    public Object invoke(Object ctx, Object query) {
        Object aws = RT.get(ctx, AWS);
        Object region = RT.get(aws, REGION);
        Object endpoint = RT.get(aws, Keyword.intern("endpoint"));
        Object imported = RT.get(query, IMPORT);
        Object bucket = RT.get(imported, Keyword.intern("bucket"));
        IPersistentMap files = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(RT.get(imported, Keyword.intern("files"))); s != null; s = s.next()) {
            Map.Entry file = (Map.Entry) s.first();
            String path = "/" + bucket + "/" + file.getValue();
            URI uri = URI.create((endpoint != null ? endpoint : "https://s3." + region + ".amazonaws.com") + path);
            IPersistentMap headers = RT.map("host", uri.getAuthority(), "x-amz-content-sha256", EMPTY_PAYLOAD_SHA256,
                    "x-amz-date", CREATE_DATE.invoke());
            Object token = RT.get(aws, Keyword.intern("aws-session-token"));
            if (token != null)
                headers = headers.assoc("x-amz-security-token", token);
            Object authorization = AUTHORIZE.invoke(RT.mapUniqueKeys(Keyword.intern("method"), "GET",
                    Keyword.intern("uri"), path, Keyword.intern("query"), "", Keyword.intern("payload"), "",
                    Keyword.intern("headers"), headers, Keyword.intern("service"), "s3", REGION, region,
                    Keyword.intern("access-key"), RT.get(aws, Keyword.intern("aws-access-key-id")),
                    Keyword.intern("secret-key"), RT.get(aws, Keyword.intern("aws-secret-access-key"))));
            HttpRequest.Builder request = HttpRequest.newBuilder(uri).header("Authorization", (String) authorization);
            for (ISeq h = RT.seq(headers.without("host")); h != null; h = h.next()) {
                Map.Entry header = (Map.Entry) h.first();
                request.header((String) header.getKey(), (String) header.getValue());
            }
            HttpResponse<String> response;
            try {
                response = CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
            } catch (Exception e) {
                throw Util.sneakyThrow(e);
            }
            if (response.statusCode() >= 300)
                throw new ExceptionInfo("S3 refused " + path, RT.map(Keyword.intern("error"), response.body(),
                        Keyword.intern("status"), response.statusCode()));
            files = files.assoc(file.getKey(), PARSE_CSV.invoke(new StringReader(response.body())));
        }
        return files;
    }
}
