/*
 * Finds an id, asks edd.el.event to rebuild that aggregate, and returns only its :aggregate. When
 * no id is found anywhere, it logs a warning against the edd.common namespace and returns nil
 * without calling the event layer.
 */
package edd;

import clojure.lang.Keyword;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Map;

/**
 * get-by-id: the aggregate of the id that query is, or that it holds as :id, else of the ctx's :id; nil with
 * a warning when there is no id.
 */
public final class common$get_by_id extends RestFn {
    static final Var EVENT_GET_BY_ID = RT.var("edd.el.event", "get-by-id");
    static final Var LOGGER_FACTORY = RT.var("clojure.tools.logging", "*logger-factory*");
    static final Var GET_LOGGER = RT.var("clojure.tools.logging.impl", "get-logger");
    static final Var ENABLED = RT.var("clojure.tools.logging.impl", "enabled?");
    static final Var LOG = RT.var("clojure.tools.logging", "log*");
    static final Namespace NS = Namespace.findOrCreate(Symbol.intern("edd.common"));
    static final Keyword WARN = Keyword.intern("warn");
    static final Keyword ID = Keyword.intern("id");
    static final Keyword AGGREGATE = Keyword.intern("aggregate");

    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object ctx, Object rest) {
        Object query = RT.first(rest);
        // A map query yields its :id, even when that is nil; any other value, such as a UUID or
        // string, is the id itself.
        Object id = query instanceof Map ? RT.get(query, ID) : query;
        // For example, query {:name "x"} with ctx {:id 7} falls back to 7.
        if (id == null)
            id = RT.get(ctx, ID);
        if (id == null) {
            Object logger = GET_LOGGER.invoke(LOGGER_FACTORY.deref(), NS);
            // The warning is built and sent only when warn is enabled for this namespace's logger.
            if (RT.booleanCast(ENABLED.invoke(logger, WARN)))
                LOG.invoke(logger, WARN, null, "No id given to get-by-id");
            return null;
        }
        return RT.get(EVENT_GET_BY_ID.invoke(RT.assoc(ctx, ID, id)), AGGREGATE);
    }
}
