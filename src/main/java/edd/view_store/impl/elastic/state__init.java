package edd.view_store.impl.elastic;

import clojure.lang.Atom;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

/**
 * Loader of edd.view-store.impl.elastic.state: *store*, the atom of the store that mock and mock-search share.
 */
public class state__init {
    static {
        // The var is dynamic, so a test can bind its own atom. The root starts with an empty
        // :aggregate-store vector.
        RT.var("edd.view-store.impl.elastic.state", "*store*",
                new Atom(RT.map(Keyword.intern("aggregate-store"), PersistentVector.EMPTY))).setDynamic();
    }
}
