/*
 * Projects an item onto the :select fields. Each field becomes a keyword path, and only paths with
 * a non-nil value are copied into a new nested map.
 */
package edd.view_store.impl.elastic;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * select-fn: the (:select q) fields that the item has; the item without :select.
 */
public final class mock_search$select_fn extends AFunction {
    static final Var ASSOC_IN = RT.var("clojure.core", "assoc-in");
    static final Var FIELD_TO_KW_LIST = RT.var("edd.view-store.impl.elastic.mock-search", "field-to-kw-list");
    static final Keyword SELECT = Keyword.intern("select");

    public Object invoke(Object q, Object item) {
        if (RT.get(q, SELECT) == null)
            return item;
        Object selected = RT.map();
        for (ISeq s = RT.seq(FIELD_TO_KW_LIST.invoke(RT.get(q, SELECT))); s != null; s = s.next()) {
            Object value = mock_search$in_fn.GET_IN.invoke(item, s.first());
            // Skipping nil keeps absent fields out; false values are still copied. For example,
            // selecting ["a.b" "c"] from {:a {:b 1}} gives {:a {:b 1}} with no :c key.
            if (value != null)
                selected = ASSOC_IN.invoke(selected, s.first(), value);
        }
        return selected;
    }
}
