package edd.el;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * handle-query: the answer of the handler that the ctx's :queries hold for the :query-id of the body's
 * :query, called with ctx and that query; ex-info naming the query-id when none is registered.
 */
public final class query$handle_query extends AFunction {
    static final Keyword QUERY = Keyword.intern("query");
    static final Keyword QUERY_ID = Keyword.intern("query-id");
    static final Keyword QUERIES = Keyword.intern("queries");

    public Object invoke(Object ctx, Object body) {
        Object query = RT.get(body, QUERY);
        Object queryId = RT.get(query, QUERY_ID);
        // A body without :query looks up the nil query-id; a handler that is absent or registered
        // as nil ends in the ex-info.
        Object handler = RT.get(RT.get(ctx, QUERIES), queryId);
        if (handler == null)
            throw new ExceptionInfo("No handler found for query " + queryId, RT.map(QUERY_ID, queryId));
        // The handler gets the :query map, not the whole body.
        return ((IFn) handler).invoke(ctx, query);
    }
}
