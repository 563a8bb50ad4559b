package edd.postgres;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * store-identity: the row of identity {:id aggregate-id :identity value}, one per service and value.
 */
public final class event_store$store_identity extends AFunction {
    static final Keyword IDENTITY = Keyword.intern("identity");

    public Object invoke(Object ctx, Object identity) {
        // The :identity value gets its own column; the whole map also goes into data.
        return event_store$__GT_table.insert(ctx, "identity_store", "identity, data", "", RT.get(identity, IDENTITY),
                identity);
    }
}
