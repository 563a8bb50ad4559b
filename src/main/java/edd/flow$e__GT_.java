package edd;

import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The e-> macro: expands to a let that rebinds one name through each form as -> would, keeping the
 * value as it is once it contains :error.
 */
public final class flow$e__GT_ extends RestFn {
    static final Var GENSYM = RT.var("clojure.core", "gensym");
    static final Symbol LET = Symbol.intern("clojure.core", "let");
    static final Symbol IF = Symbol.intern("if");
    static final Symbol CONTAINS = Symbol.intern("clojure.core", "contains?");
    static final Symbol THREAD = Symbol.intern("clojure.core", "->");
    static final Keyword ERROR = Keyword.intern("error");

    public int getRequiredArity() {
        // The fixed args are form, env and expr; the threaded forms follow as the rest.
        return 3;
    }

    protected Object doInvoke(Object form, Object env, Object expr, Object forms) {
        Object g = GENSYM.invoke("e__");
        IPersistentVector bindings = PersistentVector.create(g, expr);
        // (e-> x (f a)) expands to (let [g x g (if (contains? g :error) g (-> g (f a)))] g).
        // contains? tests the key, so :error nil also stops the chain.
        for (ISeq s = RT.seq(forms); s != null; s = s.next())
            bindings = bindings.cons(g).cons(RT.list(IF, RT.list(CONTAINS, g, ERROR), g, RT.list(THREAD, g, s.first())));
        return RT.list(LET, bindings, g);
    }
}
