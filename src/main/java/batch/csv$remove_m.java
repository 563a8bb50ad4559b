package batch;

import clojure.lang.AFunction;

/**
 * remove-m: the cell without its carriage returns (^M), which files written on Windows leave.
 */
public final class csv$remove_m extends AFunction {
    public Object invoke(Object column) {
        // Removes every \r in the cell, not only a trailing one. A non-string column throws.
        return ((String) column).replace("\r", "");
    }
}
