package sdk.aws;

import clojure.lang.*;

import java.net.http.HttpResponse;

/**
 * cognito-request (private): command to Cognito's JSON API, signed for the ctx's :aws; the parsed body,
 * or {:error body} when Cognito refuses.
 */
public final class cognito_idp$cognito_request extends AFunction {
    static final Keyword AWS = Keyword.intern("aws");
    static final Keyword KEY_FN = Keyword.intern("key-fn");
    static final Var KEYWORD = RT.var("clojure.core", "keyword");
    static final Var READ_STR = RT.var("clojure.data.json", "read-str");
    static final Var WRITE_STR = RT.var("clojure.data.json", "write-str");

    public Object invoke(Object ctx, Object command, Object payload) {
        HttpResponse<String> response = common$authorize.send(RT.get(ctx, AWS), "POST", "cognito-idp", "/",
                RT.map("Content-Type", "application/x-amz-json-1.1",
                        "X-Amz-Target", "AWSCognitoIdentityProviderService." + command),
                (String) WRITE_STR.invoke(payload));
        Object body = READ_STR.invoke(response.body(), KEY_FN, KEYWORD.deref());
        return response.statusCode() < 300 ? body : RT.map(common$retry.ERROR, body);
    }
}
