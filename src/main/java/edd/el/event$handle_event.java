package edd.el;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * handle-event: rebuilds the aggregate that the ctx's :apply names by :aggregate-id and writes it to the view
 * store, answering that aggregate, or the failure as an error map.
 */
public final class event$handle_event extends AFunction {
    static final Var GET_BY_ID = RT.var("edd.el.event", "get-by-id");
    static final Var UPDATE_AGGREGATE = RT.var("edd.el.event", "update-aggregate");
    static final Var TRY_PARSE_EXCEPTION_DATA = RT.var("edd.util", "try-parse-exception-data");
    static final Keyword APPLY = Keyword.intern("apply");
    static final Keyword AGGREGATE_ID = Keyword.intern("aggregate-id");

    public Object invoke(Object ctx) {
        try {
            // A nil id fails get-by-id's assertion with an AssertionError. That is an Error, not
            // an Exception, so the catch below does not take it.
            Object id = RT.get(RT.get(ctx, APPLY), AGGREGATE_ID);
            Object current = GET_BY_ID.invoke(RT.assoc(ctx, event$apply_event.ID, id));
            // update-aggregate's result is ignored. The answer is the aggregate as it was rebuilt
            // before the write.
            UPDATE_AGGREGATE.invoke(current);
            return RT.get(current, event$get_current_state.AGGREGATE);
        } catch (Exception e) {
            return TRY_PARSE_EXCEPTION_DATA.invoke(e);
        }
    }
}
