package lambda;

import clojure.lang.Atom;
import clojure.lang.Namespace;
import clojure.lang.PersistentArrayMap;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Loads lambda.request: its one var *request*, dynamic, holds the request-scoped state (an atom, {} at
 * the root) that edd.request-cache keeps its cache in; a request handler or a test may bind a fresh atom.
 */
public class request__init {
    static {
        // setDynamic allows a binding per request. Without a binding, every thread shares this one
        // root atom.
        Var.intern(Namespace.findOrCreate(Symbol.intern("lambda.request")), Symbol.intern("*request*"),
                new Atom(PersistentArrayMap.EMPTY)).setDynamic();
    }
}
