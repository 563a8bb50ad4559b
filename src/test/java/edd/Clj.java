package edd;

import clojure.java.api.Clojure;
import clojure.lang.IFn;

/**
 * Evaluates Clojure forms as a caller of the library writes them.
 */
public final class Clj {
    static final IFn EVAL = Clojure.var("clojure.core", "eval");
    static final IFn READ_STRING = Clojure.var("clojure.core", "read-string");

    public static Object eval(String form) {
        // The form is read and then evaluated, so the string must hold exactly one form.
        return EVAL.invoke(READ_STRING.invoke(form));
    }

    /**
     * Reads without evaluating, so expected values are never run as code.
     */
    public static Object read(String data) {
        return Clojure.read(data);
    }
}
