/*
 * Turns field specs into keyword paths for get-in. A name is split on dots, and a sequential spec
 * joins the paths of its parts.
 */
package edd.view_store.impl.elastic;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Sequential;
import clojure.lang.Var;

/**
 * to-keywords: a field path (a keyword, "a.b.c" or a vector of them) as keywords.
 */
public final class mock_search$to_keywords extends AFunction {
    static final Var NAME = RT.var("clojure.core", "name");
    static final Var KEYWORD = RT.var("clojure.core", "keyword");
    static final Var MAPCAT = RT.var("clojure.core", "mapcat");
    static final Var MAPV = RT.var("clojure.core", "mapv");
    static final Var VEC = RT.var("clojure.core", "vec");

    public Object invoke(Object field) {
        if (field instanceof Sequential)
            return VEC.invoke(MAPCAT.invoke(this, field));
        // name takes a keyword's name, so :a.b and "a.b" both give [:a :b], and the vector ["a.b"
        // :c] gives [:a :b :c].
        return MAPV.invoke(KEYWORD, ((String) NAME.invoke(field)).split("\\."));
    }
}
