package edd.view_store.impl.elastic;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * fix-keys: val with the string keys of its maps, at every depth, as keywords.
 */
public final class mock$fix_keys extends AFunction {
    static final Var KEYWORDIZE_KEYS = RT.var("clojure.walk", "keywordize-keys");

    public Object invoke(Object val) {
        // keywordize-keys changes only string map keys; values and non-string keys are left as
        // they are.
        return KEYWORDIZE_KEYS.invoke(val);
    }
}
