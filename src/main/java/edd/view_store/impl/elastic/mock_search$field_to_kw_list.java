package edd.view_store.impl.elastic;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * field-to-kw-list: the keyword paths of a list of fields.
 */
public final class mock_search$field_to_kw_list extends AFunction {
    static final Var TO_KEYWORDS = RT.var("edd.view-store.impl.elastic.mock-search", "to-keywords");

    public Object invoke(Object fields) {
        // For example, ["a.b" :c] gives [[:a :b] [:c]], one path per field.
        return mock_search$to_keywords.MAPV.invoke(TO_KEYWORDS, fields);
    }
}
