/*
 * Subclasses ByteArrayOutputStream so that each overridden method can be replaced at run time by a
 * Clojure function. The function is looked up by method name in a persistent map. Each method
 * looks up its name in that map and, when a function is found, calls it with the proxy itself
 * followed by the boxed arguments. Otherwise it runs the inherited ByteArrayOutputStream code. The
 * map is set through __initClojureFnMappings and later merged through __updateClojureFnMappings.
 */
package clojure.tools.logging.proxy$java.io;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

public class ByteArrayOutputStream$ff19274a extends ByteArrayOutputStream implements IProxy {
  /**
   * Volatile so that a map installed or merged on one thread is seen by stream calls on any other
   * thread.
   */
  private volatile IPersistentMap __clojureFnMap;

  public ByteArrayOutputStream$ff19274a() {
    super();
  }

  public ByteArrayOutputStream$ff19274a(int size) {
    super(size);
  }

  /**
   * Replaces the whole map, dropping every earlier entry.
   */
  public void __initClojureFnMappings(IPersistentMap m) {
    __clojureFnMap = m;
  }

  public void __updateClojureFnMappings(IPersistentMap m) {
    // The map must already be set by __initClojureFnMappings, or cons fails on null.
    // Entries in m replace same-named entries.
    __clojureFnMap = (IPersistentMap) __clojureFnMap.cons(m);
  }

  public IPersistentMap __getClojureFnMappings() {
    return __clojureFnMap;
  }

  /**
   * All four toString overloads share the key "toString", so one function may be called with just
   * the proxy or with the proxy plus an int, a String or a Charset, and must handle each shape it
   * will receive.
   */
  public String toString(int arg0) {
    final IFn prim__ = (IFn) RT.get(__clojureFnMap, "toString");
    // The int is boxed before the call, so toString(3) invokes the function with this and Integer
    // 3.
    return ((prim__ != null) ? (String)prim__.invoke(this, Integer.valueOf(arg0)) : super.toString(arg0));
  }

  /**
   * The key "write" is shared with write(byte[]) and write(byte[], int, int), so one function
   * serves all three arities.
   */
  public void write(int arg0) {
    final IFn prim__ = (IFn) RT.get(__clojureFnMap, "write");
    if(prim__ != null)
      prim__.invoke(this, Integer.valueOf(arg0));
    else super.write(arg0);
  }

  public void writeBytes(byte[] arg0) {
    final IFn prim__ = (IFn) RT.get(__clojureFnMap, "writeBytes");
    if(prim__ != null)
      prim__.invoke(this, arg0);
    else super.writeBytes(arg0);
  }

  /**
   * The inherited write(byte[]) declares IOException, so the call is wrapped and any Throwable is
   * rethrown unchecked through sneakyThrow.
   */
  public void write(byte[] arg0) {
    try {
      final IFn prim__ = (IFn) RT.get(__clojureFnMap, "write");
      if(prim__ != null)
        prim__.invoke(this, arg0);
      else super.write(arg0);
    } catch(Throwable __ex) {
      throw sneakyThrow(__ex);
    }
  }

  public void flush() {
    try {
      final IFn prim__ = (IFn) RT.get(__clojureFnMap, "flush");
      if(prim__ != null)
        prim__.invoke(this);
      else super.flush();
    } catch(Throwable __ex) {
      throw sneakyThrow(__ex);
    }
  }

  /**
   * The function's result is cast to Boolean and unboxed, so it must return a Boolean.
   */
  public boolean equals(Object arg0) {
    final IFn prim__ = (IFn) RT.get(__clojureFnMap, "equals");
    return ((prim__ != null) ? (Boolean)prim__.invoke(this, arg0) : super.equals(arg0));
  }

  public void close() {
    try {
      final IFn prim__ = (IFn) RT.get(__clojureFnMap, "close");
      if(prim__ != null)
        prim__.invoke(this);
      else super.close();
    } catch(Throwable __ex) {
      throw sneakyThrow(__ex);
    }
  }

  /**
   * Wrapped because Object.clone declares CloneNotSupportedException, which this override does not
   * declare.
   */
  public Object clone() {
    try {
      final IFn prim__ = (IFn) RT.get(__clojureFnMap, "clone");
      return ((prim__ != null) ? prim__.invoke(this) : super.clone());
    } catch(Throwable __ex) {
      throw sneakyThrow(__ex);
    }
  }

  public void reset() {
    final IFn prim__ = (IFn) RT.get(__clojureFnMap, "reset");
    if(prim__ != null)
      prim__.invoke(this);
    else super.reset();
  }

  public byte[] toByteArray() {
    final IFn prim__ = (IFn) RT.get(__clojureFnMap, "toByteArray");
    return ((prim__ != null) ? (byte[])prim__.invoke(this) : super.toByteArray());
  }

  /**
   * Wrapped because the inherited toString(String) declares UnsupportedEncodingException for an
   * unknown charset name.
   */
  public String toString(String arg0) {
    try {
      final IFn prim__ = (IFn) RT.get(__clojureFnMap, "toString");
      return ((prim__ != null) ? (String)prim__.invoke(this, arg0) : super.toString(arg0));
    } catch(Throwable __ex) {
      throw sneakyThrow(__ex);
    }
  }

  public int hashCode() {
    final IFn prim__ = (IFn) RT.get(__clojureFnMap, "hashCode");
    // Any Number result is accepted and narrowed by intValue, so a Long 42 becomes 42.
    return ((prim__ != null) ? ((Number)prim__.invoke(this)).intValue() : super.hashCode());
  }

  /**
   * For write(buf, 2, 5), the function receives this, buf, Integer 2 and Integer 5 in that order.
   */
  public void write(byte[] arg0, int arg1, int arg2) {
    final IFn prim__ = (IFn) RT.get(__clojureFnMap, "write");
    if(prim__ != null)
      prim__.invoke(this, arg0, Integer.valueOf(arg1), Integer.valueOf(arg2));
    else super.write(arg0, arg1, arg2);
  }

  public String toString() {
    final IFn prim__ = (IFn) RT.get(__clojureFnMap, "toString");
    return ((prim__ != null) ? (String)prim__.invoke(this) : super.toString());
  }

  /**
   * Wrapped because the target stream's write may throw IOException.
   */
  public void writeTo(OutputStream arg0) {
    try {
      final IFn prim__ = (IFn) RT.get(__clojureFnMap, "writeTo");
      if(prim__ != null)
        prim__.invoke(this, arg0);
      else super.writeTo(arg0);
    } catch(Throwable __ex) {
      throw sneakyThrow(__ex);
    }
  }

  public String toString(Charset arg0) {
    final IFn prim__ = (IFn) RT.get(__clojureFnMap, "toString");
    return ((prim__ != null) ? (String)prim__.invoke(this, arg0) : super.toString(arg0));
  }

  public int size() {
    final IFn prim__ = (IFn) RT.get(__clojureFnMap, "size");
    // Like hashCode, size narrows any numeric result to an int.
    return ((prim__ != null) ? ((Number)prim__.invoke(this)).intValue() : super.size());
  }

  // Rethrows checked exceptions without declaring them
  static private <T extends Throwable> RuntimeException sneakyThrow(Throwable __ex) throws T {
    // T is inferred as RuntimeException at each call site, so the compiler needs no throws clause.
    // The cast is erased, so the original checked exception is thrown unchanged, and the
    // RuntimeException return type lets callers write "throw sneakyThrow(e)".
    throw (T) __ex;
  }
}
