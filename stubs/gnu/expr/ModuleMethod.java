// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that is one selector of a module. Each call
// asks the module's matchN first; a negative answer is a WrongType naming the refused argument
// (the answer's low 16 bits), otherwise the module's applyN runs.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
  public final ModuleBody module;
  public final int selector;
  public final Object name;
  /** Kawa's arity code: the least argument count, and the most shifted left by 12. */
  public final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public Object apply0() throws Throwable {
    check(module.match0(this, new CallContext()));
    return module.apply0(this);
  }

  public Object apply1(Object arg1) throws Throwable {
    check(module.match1(this, arg1, new CallContext()), arg1);
    return module.apply1(this, arg1);
  }

  public Object apply2(Object arg1, Object arg2) throws Throwable {
    check(module.match2(this, arg1, arg2, new CallContext()), arg1, arg2);
    return module.apply2(this, arg1, arg2);
  }

  public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
    check(module.match3(this, arg1, arg2, arg3, new CallContext()), arg1, arg2, arg3);
    return module.apply3(this, arg1, arg2, arg3);
  }

  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    check(module.match4(this, arg1, arg2, arg3, arg4, new CallContext()), arg1, arg2, arg3, arg4);
    return module.apply4(this, arg1, arg2, arg3, arg4);
  }

  /** Applies this procedure to as many arguments as the array holds. */
  public Object applyN(Object[] args) throws Throwable {
    switch (args.length) {
      case 0: return apply0();
      case 1: return apply1(args[0]);
      case 2: return apply2(args[0], args[1]);
      case 3: return apply3(args[0], args[1], args[2]);
      case 4: return apply4(args[0], args[1], args[2], args[3]);
      // Five or more arguments fail here; Kawa hands any count to the module's applyN.
      default: throw new WrongType(null, toString(), args.length, args);
    }
  }

  private void check(int match, Object... args) {
    if (match < 0) {
      int position = match & 0xffff;
      throw new WrongType(null, toString(), position,
          position >= 1 && position <= args.length ? args[position - 1] : null);
    }
  }

  @Override
  public String toString() {
    return String.valueOf(name);
  }
}
