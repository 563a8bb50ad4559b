package batch;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * sanitize: a header cell as a clean keyword name, trimmed, lower-case, without ^M, its inner
 * white space joined by dashes.
 */
public final class csv$sanitize extends AFunction {
    static final Var REMOVE_M = RT.var("batch.csv", "remove-m");

    public Object invoke(Object column) {
        // Trimming comes first, so spaces at the edges never become dashes. For example, " First
        // Name " gives "first-name".
        return ((String) REMOVE_M.invoke(column)).trim().toLowerCase().replaceAll("\\s+", "-");
    }
}
