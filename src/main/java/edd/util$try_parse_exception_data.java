package edd;

import clojure.lang.AFunction;
import clojure.lang.IExceptionInfo;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * try-parse-exception-data: an exception as an error map. Its ex-data when that already carries
 * :error, else {:error ex-data}, or {:error message} when it has no ex-data.
 */
public final class util$try_parse_exception_data extends AFunction {
    static final Keyword ERROR = Keyword.intern("error");

    public Object invoke(Object e) {
        Object data = e instanceof IExceptionInfo ? ((IExceptionInfo) e).getData() : null;
        // A truthy :error in the ex-data marks it as an error map already, so it is returned
        // unchanged rather than nested.
        if (RT.booleanCast(RT.get(data, ERROR)))
            return data;
        // Without ex-data, the exception's message becomes the :error value; a nil message gives
        // {:error nil}.
        return RT.map(ERROR, data != null ? data : ((Throwable) e).getMessage());
    }
}
