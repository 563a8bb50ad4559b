/*
 * Upserts by :id into the shared store. Keys are keywordized first, then one swap rebuilds the
 * aggregate vector without the old entry and appends the new one at the end.
 */
package edd.view_store.impl.elastic;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * update-aggregate-impl: stores aggregate, keys fixed, in place of the one with its :id; answers ctx.
 */
public final class mock$update_aggregate_impl extends AFunction {
    static final Var FIX_KEYS = RT.var("edd.view-store.impl.elastic.mock", "fix-keys");
    static final Keyword ID = Keyword.intern("id");

    public Object invoke(Object ctx, Object aggregate) {
        if (!RT.booleanCast(aggregate))
            throw new AssertionError("Assert failed: aggregate");
        // Keys are keywordized before the ids are compared, so an aggregate sent with string keys
        // still finds its :id.
        Object fixed = FIX_KEYS.invoke(aggregate);
        ((Atom) mock$with_init.STORE.deref()).swap(new AFunction() {
            public Object invoke(Object store) {
                IPersistentVector kept = PersistentVector.EMPTY;
                // Every entry whose :id equals the new one is dropped, duplicates included. For
                // example, ids [1 2 1] updated with id 1 leave [2 1].
                for (ISeq s = RT.seq(RT.get(store, mock$simple_search.AGGREGATE_STORE)); s != null; s = s.next())
                    if (!Util.equiv(RT.get(s.first(), ID), RT.get(fixed, ID)))
                        kept = kept.cons(s.first());
                return RT.assoc(store, mock$simple_search.AGGREGATE_STORE, kept.cons(fixed));
            }
        });
        // Returns ctx unchanged rather than the store.
        return ctx;
    }
}
