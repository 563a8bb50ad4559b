package edd.el;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * create-aggregate: events folded over snapshot, each through the apply function of its :event-id; an event
 * without one keeps the aggregate but still moves its :version and :id.
 */
public final class event$create_aggregate extends AFunction {
    static final Var APPLY_EVENT = RT.var("edd.el.event", "apply-event");
    static final Var KEYWORD = RT.var("clojure.core", "keyword");
    static final Keyword EVENT_ID = Keyword.intern("event-id");
    static final IFn KEEP = new AFunction() {
        public Object invoke(Object agr, Object event) {
            return agr;
        }
    };

    public Object invoke(Object snapshot, Object events, Object applyFunctions) {
        Object agr = snapshot;
        for (ISeq s = RT.seq(events); s != null; s = s.next()) {
            // keyword turns a string :event-id such as "created" into :created, matching keyword
            // keys in applyFunctions. A keyword is used as it is.
            Object func = RT.get(applyFunctions, KEYWORD.invoke(RT.get(s.first(), EVENT_ID)));
            // KEEP, rather than nil, makes apply-event still set :version and :id from events that
            // have no apply function.
            agr = APPLY_EVENT.invoke(agr, s.first(), func != null ? func : KEEP);
        }
        return agr;
    }
}
