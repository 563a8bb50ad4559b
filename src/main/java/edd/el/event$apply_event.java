package edd.el;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * apply-event: func applied to agr and event, then given the event's :event-seq as :version and its :id;
 * agr as it is without func.
 */
public final class event$apply_event extends AFunction {
    static final Keyword VERSION = Keyword.intern("version");
    static final Keyword EVENT_SEQ = Keyword.intern("event-seq");
    static final Keyword ID = Keyword.intern("id");

    public Object invoke(Object agr, Object event, Object func) {
        // A nil func skips the event entirely, so :version and :id keep their old values.
        if (func == null)
            return agr;
        Object applied = ((IFn) func).invoke(agr, event);
        // These are set after func runs, so func cannot override them. For example, :event-seq 7
        // gives :version 7.
        return RT.assoc(RT.assoc(applied, VERSION, RT.get(event, EVENT_SEQ)), ID, RT.get(event, ID));
    }
}
