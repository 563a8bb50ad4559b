package edd.modules.import_;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * register: ctx with the effect of :import-all-files-uploaded under :fx: the command
 * {:cmd-id :import-start :id id} for the ctx's aggregate.
 */
public final class fx$register extends AFunction {
    static final Var GET_AGGREGATE = RT.var("edd.el.ctx", "get-aggregate");
    static final Keyword FX = Keyword.intern("fx");
    static final Keyword ID = Keyword.intern("id");

    public Object invoke(Object ctx) {
        // Replaces any effect already under :import-all-files-uploaded; other effects stay.
        return RT.assoc(ctx, FX, RT.assoc(RT.get(ctx, FX), Keyword.intern("import-all-files-uploaded"), new AFunction() {
            public Object invoke(Object ctx, Object event) {
                // The event is unused; with no aggregate in ctx the command's :id is nil.
                Object aggregate = GET_AGGREGATE.invoke(ctx);
                return RT.map(Keyword.intern("cmd-id"), Keyword.intern("import-start"), ID, RT.get(aggregate, ID));
            }
        }));
    }
}
