package edd;

import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * get-id-for-sequence-number: the event store's aggregate id of the sequence number that query carries, else
 * of the ctx's :sequence.
 */
public final class common$get_id_for_sequence_number extends RestFn {
    static final Var DAL_GET_ID_FOR_SEQUENCE_NUMBER = RT.var("edd.dal", "get-id-for-sequence-number");
    static final Keyword SEQUENCE = Keyword.intern("sequence");

    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object ctx, Object rest) {
        Object query = RT.first(rest);
        // Unlike its neighbours, this has no assertion. With no query, ctx goes to the store
        // unchanged, whether or not it has :sequence. parse-param turns 5 or {:sequence 5} into
        // :sequence 5.
        Object withSequence = query == null ? ctx
                : RT.assoc(ctx, SEQUENCE, common$get_sequence_number_for_id.PARSE_PARAM.invoke(query));
        return DAL_GET_ID_FOR_SEQUENCE_NUMBER.invoke(withSequence);
    }
}
