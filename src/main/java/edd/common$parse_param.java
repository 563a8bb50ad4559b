package edd;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.UUID;

/**
 * parse-param: the one value a query carries: the query itself when it is a UUID, string or number, else the
 * single entry beside :query-id (ex-info when there are more).
 */
public final class common$parse_param extends AFunction {
    static final Var DISSOC = RT.var("clojure.core", "dissoc");
    static final Keyword QUERY_ID = Keyword.intern("query-id");

    public Object invoke(Object query) {
        // A UUID, string or number passes through as it is. Anything else is treated as a map.
        if (query instanceof UUID || query instanceof String || query instanceof Number)
            return query;
        Object params = DISSOC.invoke(query, QUERY_ID);
        // {:query-id q :id x} gives x, and nil or an empty map gives nil. Two entries besides
        // :query-id throw ex-info carrying the query.
        if (RT.count(params) > 1)
            throw new ExceptionInfo("Query has more than one parameter", RT.map(common$advanced_search.QUERY, query));
        return RT.second(RT.first(params));
    }
}
