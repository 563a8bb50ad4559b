/*
 * Compares two items in order over a flat list of field/order pairs. Each pair compares the values
 * at that field path, and the first nonzero result decides.
 */
package edd.view_store.impl.elastic;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * compare-item: compares a and b by attrs [field order ...]; orders asc, desc, asc-number, desc-number.
 */
public final class mock_search$compare_item extends AFunction {
    static final Var COMPARE_AS_NUMBER = RT.var("edd.view-store.impl.elastic.mock-search", "compare-as-number");

    public Object invoke(Object attrs, Object a, Object b) {
        // The loop steps two entries at a time, so attrs holds pairs. If every pair is equal the
        // result is 0.
        for (ISeq s = RT.seq(attrs); s != null; s = s.next().next()) {
            Object path = mock_search$in_fn.TO_KEYWORDS.invoke(s.first());
            Object x = mock_search$in_fn.GET_IN.invoke(a, path);
            Object y = mock_search$in_fn.GET_IN.invoke(b, path);
            String order = (String) RT.second(s);
            // Orders ending in -number compare as decimals, so "10" sorts after "9". Other orders
            // use compare, which orders strings character by character.
            int result = order.endsWith("-number") ? RT.intCast(COMPARE_AS_NUMBER.invoke(x, y)) : Util.compare(x, y);
            if (result != 0)
                return order.startsWith("desc") ? -result : result;
        }
        return 0;
    }
}
