package sdk.aws;

import clojure.lang.*;

/**
 * admin-list-groups-for-user: the groups of the user named :username in the :auth's user pool, as
 * Cognito answers them.
 */
public final class cognito_idp$admin_list_groups_for_user extends AFunction {
    public Object invoke(Object ctx, Object user) {
        return cognito_idp$admin_initiate_auth.userRequest(ctx, "AdminListGroupsForUser", user);
    }
}
