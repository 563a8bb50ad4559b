package sdk.aws;

import clojure.lang.*;

/**
 * admin-get-user: the user named :username in the :auth's user pool, as Cognito answers it.
 */
public final class cognito_idp$admin_get_user extends AFunction {
    public Object invoke(Object ctx, Object user) {
        return cognito_idp$admin_initiate_auth.userRequest(ctx, "AdminGetUser", user);
    }
}
