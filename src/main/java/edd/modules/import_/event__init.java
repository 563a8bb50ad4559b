/*
 * Loads the edd.modules.import.event namespace when the class is initialized. __init0 fills the
 * static fields that load reads, and the static block wraps load in namespace and class-loader
 * bindings. load then switches namespace, runs the loading function and binds register.
 */
package edd.modules.import_;

import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class event__init
{
	public static Var const__0;
	public static clojure.lang.AFn const__1;
	public static clojure.lang.AFn const__2;
	public static Var const__3;
	public static clojure.lang.AFn const__11;

	public static void __init0()
	{
		const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
		const__1 = Symbol.intern(null, "edd.modules.import.event");
		const__2 = Symbol.intern(null, "clojure.core");
		const__3 = ((Var)(RT.var("edd.modules.import.event", "register")));
		const__11 = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(java.util.Arrays.asList(clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "ctx")))), RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/modules/import/event.clj")));
	}

	static
	{
		__init0();
		clojure.lang.Compiler.pushNSandLoader(RT.classForName("edd.modules.import_.event__init").getClassLoader());
		try
		{
			load();
		}
		finally
		{
			// Runs even when load throws, undoing the bindings pushed above.
			Var.popThreadBindings();
		}
	}

	public static void load()
	{
		((clojure.lang.IFn)(const__0.getRawRoot())).invoke(const__1);
		new event$loading__6737__auto____9674().invoke();
		// The transaction step is skipped only when the namespace symbol equals clojure.core.
		if(!const__1.equals(const__2))
			try { clojure.lang.LockingTransaction.runInTransaction(new event$fn__9676()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
		Var var = const__3;
		var.setMeta(((clojure.lang.IPersistentMap)(const__11)));
		var.bindRoot(new event$register());
	}

}
