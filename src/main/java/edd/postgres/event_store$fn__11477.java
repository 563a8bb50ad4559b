/*
 * Passes only the :summary of the response to log-response-impl and answers the ctx unchanged, so
 * it fits in a chain of ctx steps; a missing :resp gives a nil summary.
 */
package edd.postgres;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * log-response :postgres: logs the summary of ctx's :resp.
 */
public final class event_store$fn__11477 extends AFunction {
    static final Var LOG_RESPONSE_IMPL = RT.var("edd.postgres.event-store", "log-response-impl");
    static final Keyword RESP = Keyword.intern("resp");
    static final Keyword SUMMARY = Keyword.intern("summary");

    public Object invoke(Object ctx) {
        LOG_RESPONSE_IMPL.invoke(ctx, RT.get(RT.get(ctx, RESP), SUMMARY));
        return ctx;
    }
}
