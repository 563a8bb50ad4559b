package edd.modules.import_;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * register: ctx with the import queries under :queries: :import-get-by-id answers the import
 * aggregate (edd.common/get-by-id), :import-get-files that aggregate's files read by get-files.
 */
public final class query$register extends AFunction {
    static final Var GET_BY_ID = RT.var("edd.common", "get-by-id");
    static final Var GET_FILES = RT.var("edd.modules.import.query", "get-files");
    static final Keyword QUERIES = Keyword.intern("queries");

    public Object invoke(Object ctx) {
        // get-by-id is dereferenced now, so this entry keeps the function current at registration.
        Object queries = RT.assoc(RT.get(ctx, QUERIES), Keyword.intern("import-get-by-id"), GET_BY_ID.deref());
        queries = RT.assoc(queries, Keyword.intern("import-get-files"), new AFunction() {
            public Object invoke(Object ctx, Object query) {
                // Both vars are invoked at call time: the query goes to get-by-id, and the
                // aggregate it answers goes to get-files.
                return GET_FILES.invoke(ctx, GET_BY_ID.invoke(ctx, query));
            }
        });
        return RT.assoc(ctx, QUERIES, queries);
    }
}
