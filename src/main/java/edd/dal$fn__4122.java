package edd;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * (defmulti get-events ...): the first of edd.dal's multimethods. All of them dispatch on the
 * ctx's :event-store and are made by defmulti here, which keeps a var that already holds one.
 */
public final class dal$fn__4122 extends AFunction {
    static final Keyword EVENT_STORE = Keyword.intern("event-store");
    static final Keyword DEFAULT = Keyword.intern("default");
    static final Var GLOBAL_HIERARCHY = RT.var("clojure.core", "global-hierarchy");
    /**
     * Dispatches on the ctx's :event-store and ignores any further arguments. A ctx without one
     * dispatches on nil and falls to the :default method.
     */
    static final IFn DISPATCH = new RestFn() {
        public int getRequiredArity() {
            return 1;
        }

        protected Object doInvoke(Object ctx, Object args) {
            return RT.get(ctx, EVENT_STORE);
        }
    };

    static Object defmulti(String name) {
        Var v = RT.var("edd.dal", name);
        // On reload, an existing MultiFn and its registered methods stay in place. Only a root
        // that is not a MultiFn is replaced.
        if (!(v.getRawRoot() instanceof MultiFn))
            v.bindRoot(new MultiFn(name, DISPATCH, DEFAULT, GLOBAL_HIERARCHY));
        return null;
    }

    public Object invoke() {
        return defmulti("get-events");
    }
}
