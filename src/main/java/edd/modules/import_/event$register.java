/*
 * Adds three event appliers to the ctx's :apply-functions map, each turning the current aggregate
 * and one event into the next aggregate; entries under other keys stay, and one under the same key
 * is replaced.
 */
package edd.modules.import_;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * register: ctx with the import aggregate's appliers under :apply-functions. :import-started
 * sets :import to {:status :started}, :import-file-uploaded records the event's :bucket and its
 * file (:name → :key) in :files, :import-status-changed sets the event's :status.
 */
public final class event$register extends AFunction {
    static final Var ASSOC_IN = RT.var("clojure.core", "assoc-in");
    static final Keyword APPLY_FUNCTIONS = Keyword.intern("apply-functions");
    static final Keyword IMPORT = Keyword.intern("import");
    static final Keyword STATUS = Keyword.intern("status");
    static final Keyword BUCKET = Keyword.intern("bucket");
    static final Keyword FILES = Keyword.intern("files");

    public Object invoke(Object ctx) {
        // With no :apply-functions in ctx this is nil, and RT.assoc then starts a new map.
        Object functions = RT.get(ctx, APPLY_FUNCTIONS);
        functions = RT.assoc(functions, Keyword.intern("import-started"), new AFunction() {
            public Object invoke(Object aggregate, Object event) {
                // Replaces the whole :import map, so a bucket, files and status left from an
                // earlier import are dropped.
                return RT.assoc(aggregate, IMPORT, RT.map(STATUS, Keyword.intern("started")));
            }
        });
        functions = RT.assoc(functions, Keyword.intern("import-file-uploaded"), new AFunction() {
            public Object invoke(Object aggregate, Object event) {
                Object uploaded = ASSOC_IN.invoke(aggregate, RT.vector(IMPORT, BUCKET), RT.get(event, BUCKET));
                // Example: event {:bucket "b" :name "a.csv" :key "k1"} on an empty aggregate gives
                // {:import {:bucket "b" :files {"a.csv" "k1"}}}; assoc-in creates the missing
                // maps, and a later file with the same name overwrites its key.
                return ASSOC_IN.invoke(uploaded, RT.vector(IMPORT, FILES, RT.get(event, Keyword.intern("name"))),
                        RT.get(event, Keyword.intern("key")));
            }
        });
        functions = RT.assoc(functions, Keyword.intern("import-status-changed"), new AFunction() {
            public Object invoke(Object aggregate, Object event) {
                return ASSOC_IN.invoke(aggregate, RT.vector(IMPORT, STATUS), RT.get(event, STATUS));
            }
        });
        return RT.assoc(ctx, APPLY_FUNCTIONS, functions);
    }
}
