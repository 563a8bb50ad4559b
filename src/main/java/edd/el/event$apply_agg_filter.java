package edd.el;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * apply-agg-filter: aggregate passed through each of the ctx's :agg-filters, called with ctx and it.
 */
public final class event$apply_agg_filter extends AFunction {
    static final Keyword AGG_FILTERS = Keyword.intern("agg-filters");

    public Object invoke(Object ctx, Object aggregate) {
        // Filters run in order, and each one receives the previous filter's result. Absent or
        // empty :agg-filters return aggregate unchanged.
        for (ISeq s = RT.seq(RT.get(ctx, AGG_FILTERS)); s != null; s = s.next())
            aggregate = ((IFn) s.first()).invoke(ctx, aggregate);
        return aggregate;
    }
}
