package edd.postgres;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * register: ctx with the PostgreSQL store as its :event-store.
 */
public final class event_store$register extends AFunction {
    static final Keyword EVENT_STORE = Keyword.intern("event-store");
    static final Keyword POSTGRES = Keyword.intern("postgres");

    public Object invoke(Object ctx) {
        // This keyword matches the :postgres methods defined here, such as store-results and
        // with-init.
        return RT.assoc(ctx, EVENT_STORE, POSTGRES);
    }
}
