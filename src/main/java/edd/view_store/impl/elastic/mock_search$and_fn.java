/*
 * Builds search predicates from clause vectors. build looks up the clause's operator in the mock
 * map and applies that builder to mock and the clause's arguments, so nested clauses recurse
 * through the same map.
 */
package edd.view_store.impl.elastic;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;

import java.util.List;
import java.util.function.Predicate;

/**
 * and-fn: a predicate holding when every clause, built as ((get mock op) mock & args), holds.
 */
public final class mock_search$and_fn extends RestFn {
    /**
     * mock is the one required argument, and the clauses arrive as the rest sequence.
     */
    public int getRequiredArity() {
        return 1;
    }

    static IFn build(Object mock, Object clause) {
        // For [:eq "a.b" 1] this calls ((get mock :eq) mock "a.b" 1).
        return (IFn) ((IFn) RT.get(mock, RT.first(clause))).applyTo(RT.cons(mock, RT.next(clause)));
    }

    static List<IFn> buildAll(Object mock, Object clauses) {
        // A nil clause list builds no predicates.
        return clauses == null ? List.of() : ((List<?>) clauses).stream().map(c -> build(mock, c)).toList();
    }

    /**
     * Wraps a Java predicate as a Clojure function that returns a Boolean, so filterv and the
     * other builders can call it.
     */
    static IFn predicate(Predicate<Object> test) {
        return new AFunction() {
            public Object invoke(Object p) {
                return test.test(p);
            }
        };
    }

    protected Object doInvoke(Object mock, Object clauses) {
        List<IFn> predicates = buildAll(mock, clauses);
        // allMatch stops at the first false. With no clauses it is true, so an empty and holds for
        // every item.
        return predicate(p -> predicates.stream().allMatch(f -> RT.booleanCast(f.invoke(p))));
    }
}
