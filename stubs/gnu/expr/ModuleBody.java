// Stand-in for Kawa's gnu.expr.ModuleBody: a compiled module's dispatch table. A selector that the
// subclass does not handle is refused by matchN and fails in applyN.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
  /** Kawa's answer for a call that no method of the module takes. */
  public static final int MATCH_NONE = 0xfff10000;

  public Object apply0(ModuleMethod method) throws Throwable {
    throw noMethod(method, 0);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    throw noMethod(method, 1);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    throw noMethod(method, 2);
  }

  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
    throw noMethod(method, 3);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
      throws Throwable {
    throw noMethod(method, 4);
  }

  public int match0(ModuleMethod proc, CallContext context) {
    return MATCH_NONE;
  }

  public int match1(ModuleMethod proc, Object value1, CallContext context) {
    return MATCH_NONE;
  }

  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
    return MATCH_NONE;
  }

  public int match3(ModuleMethod proc, Object value1, Object value2, Object value3, CallContext context) {
    return MATCH_NONE;
  }

  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4,
      CallContext context) {
    return MATCH_NONE;
  }

  private static IllegalStateException noMethod(ModuleMethod method, int count) {
    return new IllegalStateException(method + " does not take " + count + " arguments");
  }
}
