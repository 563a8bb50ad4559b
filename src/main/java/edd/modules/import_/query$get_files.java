/*
 * Downloads each file of the import aggregate one at a time from S3 through sdk.aws.common's
 * authorize, using the ctx's :aws settings, and builds a map from each file's name to the rows
 * batch.csv parses from the response text. The first refused file aborts the whole call, so no
 * partial map is answered.
 */
package edd.modules.import_;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.StringReader;
import java.net.http.HttpResponse;
import java.util.Map;

import sdk.aws.common$authorize;

/**
 * get-files: reads each file {name key} of the import from its S3 bucket and parses it with
 * batch.csv: {name rows}. Throws ex-info holding S3's answer as :error when S3 refuses a file.
 */
public final class query$get_files extends AFunction {
    static final Var PARSE_CSV = RT.var("batch.csv", "parse-csv");
    static final Keyword AWS = Keyword.intern("aws");
    static final Keyword IMPORT = Keyword.intern("import");
    static final Keyword BUCKET = Keyword.intern("bucket");
    static final Keyword FILES = Keyword.intern("files");
    static final Keyword ERROR = Keyword.intern("error");

    public Object invoke(Object ctx, Object aggregate) {
        Object imported = RT.get(aggregate, IMPORT);
        // Stays empty when the import has no :files, since RT.seq of nil ends the loop at once.
        IPersistentMap files = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(RT.get(imported, FILES)); s != null; s = s.next()) {
            Map.Entry file = (Map.Entry) s.first();
            // Path-style S3 address: bucket "b" and key "k1" give "/b/k1".
            String path = "/" + RT.get(imported, BUCKET) + "/" + file.getValue();
            HttpResponse<String> response = common$authorize.send(RT.get(ctx, AWS), "GET", "s3", path,
                    PersistentHashMap.EMPTY, "");
            // Any status of 300 or above, redirects included, counts as a refusal.
            if (response.statusCode() >= 300)
                throw new ExceptionInfo("S3 refused " + path, RT.map(ERROR, response.body()));
            files = files.assoc(file.getKey(), PARSE_CSV.invoke(new StringReader(response.body())));
        }
        return files;
    }
}
