/*
 * Defines the sdk.aws.sqs namespace on class initialization. After __init0 fills the constant
 * fields, load enters the namespace, runs its setup steps and defines one constant and two
 * functions. batch-version holds a string rather than a function, while sqs-publish and
 * delete-message-batch each take a context map whose aws key they destructure.
 */
package sdk.aws;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class sqs__init{
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__9;
public static Var const__10;
public static AFn const__14;
public static Var const__15;
public static AFn const__18;
public static void load(){
((IFn)(const__0.getRawRoot())).invoke(const__1);
new sqs$loading__6737__auto____9280().invoke();
// Only a namespace other than clojure.core runs the transaction step; checked exceptions from it
// escape unwrapped.
if(!const__1.equals(const__2)){
try { LockingTransaction.runInTransaction(new sqs$fn__9282()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
}
{
Var definedVar = const__3;
definedVar.setMeta(((IPersistentMap)(const__9)));
// The root is a plain string, so batch-version is a value to read rather than call; its metadata,
// built in __init0, carries only its source position.
definedVar.bindRoot("2012-11-05");
}
{
Var definedVar = const__10;
definedVar.setMeta(((IPersistentMap)(const__14)));
definedVar.bindRoot(new sqs$sqs_publish());
}
{
Var definedVar = const__15;
definedVar.setMeta(((IPersistentMap)(const__18)));
definedVar.bindRoot(new sqs$delete_message_batch());
}
}
public static void __init0(){
const__0 = ((Var)(RT.var("clojure.core","in-ns")));
const__1 = Symbol.intern(null,"sdk.aws.sqs");
const__2 = Symbol.intern(null,"clojure.core");
const__3 = ((Var)(RT.var("sdk.aws.sqs","batch-version")));
const__9 = ((AFn)(RT.map(RT.keyword(null, "line"),Integer.valueOf(9),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "file"),"sdk/aws/sqs.clj")));
const__10 = ((Var)(RT.var("sdk.aws.sqs","sqs-publish")));
// sqs-publish takes one context map, kept as ctx, destructuring queue, aws and message, with
// message hinted as String.
const__14 = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(
Arrays.asList(new Object[]{
Tuple.create(RT.map(RT.keyword(null, "keys"),Tuple.create(Symbol.intern(null, "queue"),Symbol.intern(null, "message").withMeta(RT.map(RT.keyword(null, "tag"),Symbol.intern(null, "String"))),Symbol.intern(null, "aws")),RT.keyword(null, "as"),Symbol.intern(null, "ctx")))})),
RT.keyword(null, "line"),Integer.valueOf(11),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "file"),"sdk/aws/sqs.clj")));
const__15 = ((Var)(RT.var("sdk.aws.sqs","delete-message-batch")));
// delete-message-batch takes the context, using only its aws key, and a separate records argument.
const__18 = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(
Arrays.asList(new Object[]{
Tuple.create(RT.map(RT.keyword(null, "keys"),Tuple.create(Symbol.intern(null, "aws")),RT.keyword(null, "as"),Symbol.intern(null, "ctx")),Symbol.intern(null, "records"))})),
RT.keyword(null, "line"),Integer.valueOf(58),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "file"),"sdk/aws/sqs.clj")));
}
static {
__init0();
clojure.lang.Compiler.pushNSandLoader(RT.classForName("sdk.aws.sqs__init").getClassLoader());
try{
load();
}
finally{
Var.popThreadBindings();
}
}
}
