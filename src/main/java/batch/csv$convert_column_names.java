package batch;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * convert-column-names: the header cell as a keyword, sanitized unless keep-original is set.
 */
public final class csv$convert_column_names extends AFunction {
    static final Var SANITIZE = RT.var("batch.csv", "sanitize");

    /**
     * Any truthy keepOriginal keeps the cell exactly as written. A cell that is not a String fails
     * the cast.
     */
    public Object invoke(Object column, Object keepOriginal) {
        return Keyword.intern((String) (RT.booleanCast(keepOriginal) ? column : SANITIZE.invoke(column)));
    }
}
