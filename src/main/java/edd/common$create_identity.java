package edd;

import clojure.lang.RestFn;

import java.util.UUID;

/**
 * create-identity: a new random UUID, whatever the arguments.
 */
public final class common$create_identity extends RestFn {
    public int getRequiredArity() {
        return 0;
    }

    /**
     * The arguments are ignored, and each call gives a fresh random (version 4) UUID.
     */
    protected Object doInvoke(Object args) {
        return UUID.randomUUID();
    }
}
