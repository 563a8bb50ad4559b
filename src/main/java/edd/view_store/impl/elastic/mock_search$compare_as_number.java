package edd.view_store.impl.elastic;

import clojure.lang.AFunction;

import java.math.BigDecimal;

/**
 * compare-as-number: compares a and b as decimal numbers, a string read as one.
 */
public final class mock_search$compare_as_number extends AFunction {
    public Object invoke(Object a, Object b) {
        // Both values go through toString, so "10" sorts above "9", unlike string order. A nil
        // value throws.
        return new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString()));
    }
}
