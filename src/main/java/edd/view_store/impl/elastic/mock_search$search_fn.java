/*
 * Free-text test applied to each aggregate. When :search is absent it accepts every item.
 * Otherwise it looks for the lowercased text as a substring in each listed field.
 */
package edd.view_store.impl.elastic;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * search-fn: whether a field of (:search q) [:fields [...] :value text] holds text in p, case ignored.
 */
public final class mock_search$search_fn extends AFunction {
    static final Keyword SEARCH = Keyword.intern("search");
    static final Keyword FIELDS = Keyword.intern("fields");
    static final Keyword VALUE = Keyword.intern("value");

    public Object invoke(Object q, Object p) {
        if (RT.get(q, SEARCH) == null)
            return true;
        // (:search q) is a flat vector such as [:fields ["name"] :value "ann"], read here as a
        // map.
        Object search = RT.map(RT.toArray(RT.get(q, SEARCH)));
        // A missing :value becomes "null", the string form of nil.
        String text = String.valueOf(RT.get(search, VALUE)).toLowerCase();
        for (ISeq s = RT.seq(RT.get(search, FIELDS)); s != null; s = s.next()) {
            Object value = mock_search$in_fn.GET_IN.invoke(p, mock_search$in_fn.TO_KEYWORDS.invoke(s.first()));
            // Nil field values are skipped. Numbers match by their printed form, so the text "12"
            // finds 312.
            if (value != null && value.toString().toLowerCase().contains(text))
                return true;
        }
        return false;
    }
}
