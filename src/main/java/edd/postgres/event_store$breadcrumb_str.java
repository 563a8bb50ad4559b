package edd.postgres;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * breadcrumb-str: the breadcrumbs vector as one string, its parts joined by ":".
 */
public final class event_store$breadcrumb_str extends AFunction {
    static final Var JOIN = RT.var("clojure.string", "join");

    public Object invoke(Object breadcrumbs) {
        // [0 1 2] gives "0:1:2"; the same breadcrumbs always give the same string.
        return JOIN.invoke(":", breadcrumbs);
    }
}
