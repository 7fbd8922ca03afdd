/*
 * Intercepts the five NamingService operations and brackets each forwarded call with a count kept
 * on the "lifecycle-controller" object, a Ccac238dc_0. Each operation takes that controller's lock
 * to raise the count and releases the lock before calling the delegate. It then raises the count
 * through incrementFcInvocationCounter, or directly on fcInvocationCounter when fcState equals 2.
 * In a finally block it takes the lock again and lowers the count by the matching route, chosen
 * from fcState as it is then. The controller must be attached by initFcController, or copied in by
 * clone, before any operation runs. The delegate can be swapped at any time with setFcItfDelegate.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.rmi.registry.NamingService;

public class C8f0560eb_0 implements NamingService,org.objectweb.fractal.julia.loader.Generated,org.objectweb.fractal.julia.Interceptor {

  public C8f0560eb_0() {
    super();
  }
  /**
   * Sets only the delegate; lifecycleController stays null, so NamingService calls on an instance
   * built this way throw until initFcController runs.
   */
  public C8f0560eb_0(final java.lang.Object impl) {
    super();
    this.setFcItfDelegate(impl);
  }
  /**
   * Returns the same fixed descriptor on every call, naming InterceptorClassGenerator,
   * LifeCycleCodeGenerator, NamingService and the classes listed after it.
   */
  public String getFcGeneratorParameters() {
    return "((org.objectweb.fractal.julia.asm.InterceptorClassGenerator org.objectweb.fractal.julia.asm.LifeCycleCodeGenerator) java.lang.Object (org.objectweb.fractal.rmi.registry.NamingService) (org.objectweb.fractal.julia.generated.C3d06d42e_0 org.objectweb.fractal.julia.generated.C3aa6a740_0 org.objectweb.fractal.julia.generated.Cda074c35_0 org.objectweb.fractal.julia.generated.Ccac238dc_0 org.objectweb.fractal.julia.generated.C670a211_0) in)";
  }
  private org.objectweb.fractal.julia.generated.Ccac238dc_0 lifecycleController;
  /**
   * Unlike the Protocol interceptor, this lets InstantiationException from getInterface propagate
   * through its throws clause, and a wrong type surfaces as ClassCastException.
   */
  public void initFcController(final org.objectweb.fractal.julia.InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException {
    this.lifecycleController = (Ccac238dc_0)ic.getInterface("lifecycle-controller");
  }
  private org.objectweb.fractal.rmi.registry.NamingService impl;
  public java.lang.Object getFcItfDelegate() {
    return impl;
  }
  /**
   * The cast rejects non-NamingService objects with ClassCastException; null is stored, and later
   * calls then fail inside the counted region, so the finally block still balances the counter.
   */
  public void setFcItfDelegate(java.lang.Object impl) {
    this.impl = (org.objectweb.fractal.rmi.registry.NamingService)impl;
  }
  /**
   * The clone gets the same delegate through the constructor, and the controller is copied by
   * hand, so both instances count against one shared controller.
   */
  public java.lang.Object clone() {
    final C8f0560eb_0 itf = new C8f0560eb_0(this.getFcItfDelegate());
    itf.lifecycleController = this.lifecycleController;
    return itf;
  }

  public java.lang.String[] list() {
    try {
      // The lock is held only while the counter changes, not during the delegate call, so
      // concurrent calls through this object run in parallel.
      synchronized (lifecycleController) {
        // For example, with fcState 2 and fcInvocationCounter 0, the field goes to 1 here and back
        // to 0 in the finally block. In any other state the two controller methods are used
        // instead.
        if (lifecycleController.fcState != 2) {
          lifecycleController.incrementFcInvocationCounter();
        }
        else {
          ++ lifecycleController.fcInvocationCounter;
        }
      }
      // The counted region opens only after the increment succeeded, so an exception from
      // incrementFcInvocationCounter skips the matching decrement.
      try {
        return impl.list();
      }
      finally {
        synchronized (lifecycleController) {
          // The state is tested afresh, so an increment done by method may be undone by a direct
          // field decrement, or the reverse, if fcState changed while the delegate ran.
          if (lifecycleController.fcState != 2) {
            lifecycleController.decrementFcInvocationCounter();
          }
          else {
            -- lifecycleController.fcInvocationCounter;
          }
        }
      }
    }
    catch (java.lang.Throwable e) {
      // Whatever the delegate or the counter code throws is rethrown as is, with no wrapping or
      // logging.
      throw sneakyThrow(e);
    }
  }

  /**
   * Same bracketing as list; the name is forwarded unchecked and the delegate's Component is
   * returned unchanged.
   */
  public org.objectweb.fractal.api.Component lookup(final java.lang.String name) {
    try {
      synchronized (lifecycleController) {
        if (lifecycleController.fcState != 2) {
          lifecycleController.incrementFcInvocationCounter();
        }
        else {
          ++ lifecycleController.fcInvocationCounter;
        }
      }
      try {
        return impl.lookup(name);
      }
      finally {
        synchronized (lifecycleController) {
          if (lifecycleController.fcState != 2) {
            lifecycleController.decrementFcInvocationCounter();
          }
          else {
            -- lifecycleController.fcInvocationCounter;
          }
        }
      }
    }
    catch (java.lang.Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * The delegate's boolean is returned only after the finally block has lowered the counter again.
   */
  public boolean bind(final java.lang.String name,final org.objectweb.fractal.api.Component comp) {
    try {
      synchronized (lifecycleController) {
        if (lifecycleController.fcState != 2) {
          lifecycleController.incrementFcInvocationCounter();
        }
        else {
          ++ lifecycleController.fcInvocationCounter;
        }
      }
      try {
        return impl.bind(name,comp);
      }
      finally {
        synchronized (lifecycleController) {
          if (lifecycleController.fcState != 2) {
            lifecycleController.decrementFcInvocationCounter();
          }
          else {
            -- lifecycleController.fcInvocationCounter;
          }
        }
      }
    }
    catch (java.lang.Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Same pattern; the Component the delegate returns for the rebinding is passed back as is.
   */
  public org.objectweb.fractal.api.Component rebind(final java.lang.String name,final org.objectweb.fractal.api.Component comp) {
    try {
      synchronized (lifecycleController) {
        if (lifecycleController.fcState != 2) {
          lifecycleController.incrementFcInvocationCounter();
        }
        else {
          ++ lifecycleController.fcInvocationCounter;
        }
      }
      try {
        return impl.rebind(name,comp);
      }
      finally {
        synchronized (lifecycleController) {
          if (lifecycleController.fcState != 2) {
            lifecycleController.decrementFcInvocationCounter();
          }
          else {
            -- lifecycleController.fcInvocationCounter;
          }
        }
      }
    }
    catch (java.lang.Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Same counted forwarding as lookup, applied to the delegate's unbind.
   */
  public org.objectweb.fractal.api.Component unbind(final java.lang.String name) {
    try {
      synchronized (lifecycleController) {
        if (lifecycleController.fcState != 2) {
          lifecycleController.incrementFcInvocationCounter();
        }
        else {
          ++ lifecycleController.fcInvocationCounter;
        }
      }
      try {
        return impl.unbind(name);
      }
      finally {
        synchronized (lifecycleController) {
          if (lifecycleController.fcState != 2) {
            lifecycleController.decrementFcInvocationCounter();
          }
          else {
            -- lifecycleController.fcInvocationCounter;
          }
        }
      }
    }
    catch (java.lang.Throwable e) {
      // Exceptions from unbind or from the counter code leave here unchanged, like in the other
      // four operations.
      throw sneakyThrow(e);
    }
  }

  // Rethrows the given throwable unchanged, even when it is a checked exception not declared by the caller.
  @SuppressWarnings("unchecked")
  private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(final java.lang.Throwable thrown) throws T {
    // The unchecked cast to T makes the compiler treat the throw as unchecked; the
    // RuntimeException return type exists only so callers can write throw sneakyThrow(e).
    throw (T)thrown;
  }
}
