package edd.response;

import clojure.lang.*;

import java.net.http.HttpResponse;

import sdk.aws.common$authorize;

/**
 * cache-response :s3: resp as JSON in S3, at <account-id>-response-cache/<service-name>/<request-id>.json;
 * {:bucket .. :key ..}, or {:error body} when S3 refuses.
 */
public final class s3$fn__8355 extends AFunction {
    static final Keyword AWS = Keyword.intern("aws");
    static final Keyword ACCOUNT_ID = Keyword.intern("account-id");
    static final Keyword SERVICE_NAME = Keyword.intern("service-name");
    static final Keyword REQUEST_ID = Keyword.intern("request-id");
    static final Keyword BUCKET = Keyword.intern("bucket");
    static final Keyword KEY = Keyword.intern("key");
    static final Keyword ERROR = Keyword.intern("error");
    static final Var NAME = RT.var("clojure.core", "name");
    static final Var WRITE_STR = RT.var("clojure.data.json", "write-str");

    public Object invoke(Object ctx, Object resp) {
        Object aws = RT.get(ctx, AWS);
        String bucket = RT.get(aws, ACCOUNT_ID) + "-response-cache";
        String key = NAME.invoke(RT.get(ctx, SERVICE_NAME)) + "/" + RT.get(ctx, REQUEST_ID) + ".json";
        HttpResponse<String> response = common$authorize.send(aws, "PUT", "s3", "/" + bucket + "/" + key,
                RT.map("Content-Type", "application/json"), (String) WRITE_STR.invoke(resp));
        return response.statusCode() < 300 ? RT.map(BUCKET, bucket, KEY, key) : RT.map(ERROR, response.body());
    }
}
