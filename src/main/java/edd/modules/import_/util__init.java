/*
 * Loads the edd.modules.import.util namespace on class initialization and binds one var, to-csv,
 * to a util$to_csv instance. It follows the same init, push, load and pop order as the other
 * loaders.
 */
package edd.modules.import_;

import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class util__init
{
	public static Var const__0;
	public static clojure.lang.AFn const__1;
	public static clojure.lang.AFn const__2;
	public static Var const__3;
	public static clojure.lang.AFn const__11;

	public static void __init0()
	{
		const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
		const__1 = Symbol.intern(null, "edd.modules.import.util");
		const__2 = Symbol.intern(null, "clojure.core");
		const__3 = ((Var)(RT.var("edd.modules.import.util", "to-csv")));
		const__11 = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(java.util.Arrays.asList(clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "data")))), RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/modules/import/util.clj")));
	}

	static
	{
		__init0();
		clojure.lang.Compiler.pushNSandLoader(RT.classForName("edd.modules.import_.util__init").getClassLoader());
		try
		{
			load();
		}
		finally
		{
			Var.popThreadBindings();
		}
	}

	public static void load()
	{
		((clojure.lang.IFn)(const__0.getRawRoot())).invoke(const__1);
		new util$loading__6737__auto____11616().invoke();
		if(!const__1.equals(const__2))
			try { clojure.lang.LockingTransaction.runInTransaction(new util$fn__11618()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
		Var var = const__3;
		var.setMeta(((clojure.lang.IPersistentMap)(const__11)));
		// Metadata is set before bindRoot, so the var carries its arglists by the time it holds
		// the function.
		var.bindRoot(new util$to_csv());
	}

}
