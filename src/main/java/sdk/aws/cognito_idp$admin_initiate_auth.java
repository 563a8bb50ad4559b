package sdk.aws;

import clojure.lang.*;

import java.util.Base64;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * admin-initiate-auth: signs the :svc's user in through the :auth's app client and user pool, with SECRET_HASH.
 */
public final class cognito_idp$admin_initiate_auth extends AFunction {
    static final Keyword SVC = Keyword.intern("svc");
    static final Keyword AUTH = Keyword.intern("auth");
    static final Keyword USERNAME = Keyword.intern("username");
    static final Keyword PASSWORD = Keyword.intern("password");
    static final Keyword CLIENT_ID = Keyword.intern("client-id");
    static final Keyword CLIENT_SECRET = Keyword.intern("client-secret");
    static final Keyword USER_POOL_ID = Keyword.intern("user-pool-id");
    static final Var COGNITO_REQUEST = RT.var("sdk.aws.cognito-idp", "cognito-request");

    public Object invoke(Object ctx) {
        Object svc = RT.get(ctx, SVC);
        Object auth = RT.get(ctx, AUTH);
        String username = (String) RT.get(svc, USERNAME);
        String clientId = (String) RT.get(auth, CLIENT_ID);
        byte[] secretHash = common$authorize.hmac(((String) RT.get(auth, CLIENT_SECRET)).getBytes(UTF_8),
                username + clientId);
        return COGNITO_REQUEST.invoke(ctx, "AdminInitiateAuth", RT.map(
                "AuthFlow", "ADMIN_USER_PASSWORD_AUTH", "ClientId", clientId, "UserPoolId", RT.get(auth, USER_POOL_ID),
                "AuthParameters", RT.map("USERNAME", username, "PASSWORD", RT.get(svc, PASSWORD),
                        "SECRET_HASH", Base64.getEncoder().encodeToString(secretHash))));
    }

    /** command for the user named :username in the :auth's user pool. */
    static Object userRequest(Object ctx, String command, Object user) {
        return COGNITO_REQUEST.invoke(ctx, command,
                RT.map("UserPoolId", RT.get(RT.get(ctx, AUTH), USER_POOL_ID), "Username", RT.get(user, USERNAME)));
    }
}
