package sdk.aws;

import clojure.lang.*;

import java.util.concurrent.locks.LockSupport;

/**
 * retry: calls f until its answer has no :error, at most n times with a short pause after each failure;
 * then an ex-info holding the last answer.
 */
public final class common$retry extends RestFn {
    static final Keyword ERROR = Keyword.intern("error");

    public int getRequiredArity() {
        return 2;
    }

    protected Object doInvoke(Object f, Object n, Object rest) {
        Object resp = RT.first(rest);
        for (long tries = RT.longCast(n); tries > 0; tries--) {
            resp = ((IFn) f).invoke();
            if (!RT.booleanCast(RT.get(resp, ERROR)))
                return resp;
            LockSupport.parkNanos(100_000_000);
        }
        throw new ExceptionInfo("Retries exhausted", (IPersistentMap) resp);
    }
}
