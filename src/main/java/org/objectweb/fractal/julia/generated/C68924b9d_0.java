/*
 * Wraps a Protocol delegate so that each of its three calls is bracketed by updates to an
 * invocation counter on the object registered as "lifecycle-controller". Before forwarding, a
 * method locks that controller. It then either calls incrementFcInvocationCounter or, when fcState
 * equals 2, increments fcInvocationCounter directly. A finally block reverses this the same way
 * once the delegate returns or throws, choosing its branch again from fcState at that moment.
 * initFcController must run before any Protocol method, because synchronizing on a still-null
 * lifecycleController throws NullPointerException. clone copies both references, so a clone and
 * its source share one controller.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.jonathan.apis.protocols.Protocol;

public class C68924b9d_0 implements Protocol,org.objectweb.fractal.julia.loader.Generated,org.objectweb.fractal.julia.Interceptor {

  public C68924b9d_0() {
    super();
  }
  /**
   * Only the delegate is set here; lifecycleController stays null until initFcController or clone
   * fills it in.
   */
  public C68924b9d_0(final java.lang.Object impl) {
    super();
    this.setFcItfDelegate(impl);
  }
  /**
   * Returns the same fixed descriptor on every call, naming InterceptorClassGenerator,
   * LifeCycleCodeGenerator, Protocol and the classes listed after it.
   */
  public String getFcGeneratorParameters() {
    return "((org.objectweb.fractal.julia.asm.InterceptorClassGenerator org.objectweb.fractal.julia.asm.LifeCycleCodeGenerator) java.lang.Object (org.objectweb.jonathan.apis.protocols.Protocol) (org.objectweb.fractal.julia.generated.C3d06d42e_0 org.objectweb.fractal.julia.generated.C3aa6a740_0 org.objectweb.fractal.julia.generated.Cda074c35_0 org.objectweb.fractal.julia.generated.Ccac238dc_0 org.objectweb.fractal.julia.generated.C670a211_0) in)";
  }
  private org.objectweb.fractal.julia.generated.Ccac238dc_0 lifecycleController;
  public void initFcController(final org.objectweb.fractal.julia.InitializationContext ic) {
    try {
      // The looked-up object is cast to Ccac238dc_0 because the methods below read its fcState and
      // fcInvocationCounter fields directly.
      this.lifecycleController = (Ccac238dc_0)ic.getInterface("lifecycle-controller");
    }
    catch (java.lang.Throwable ex) {
      // Any failure from getInterface or the cast, such as ClassCastException, is rethrown
      // unchanged through sneakyThrow, even though this method declares no checked exception.
      throw sneakyThrow(ex);
    }
  }
  private org.objectweb.jonathan.apis.protocols.Protocol impl;
  public java.lang.Object getFcItfDelegate() {
    return impl;
  }
  /**
   * Accepts null; a null delegate makes each forwarded call throw NullPointerException after the
   * counter was raised, and the finally block still lowers it again.
   */
  public void setFcItfDelegate(java.lang.Object impl) {
    this.impl = (org.objectweb.jonathan.apis.protocols.Protocol)impl;
  }
  /**
   * The constructor only sets the delegate, so the controller reference is copied by hand on the
   * next line; without it the clone would fail on its first call.
   */
  public java.lang.Object clone() {
    final C68924b9d_0 itf = new C68924b9d_0(this.getFcItfDelegate());
    itf.lifecycleController = this.lifecycleController;
    return itf;
  }

  public org.objectweb.jonathan.apis.protocols.ProtocolGraph createProtocolGraph(final org.objectweb.jonathan.apis.protocols.ProtocolGraph[] lowerProtocolGraphs,final org.objectweb.jonathan.apis.kernel.Context serverContext) throws org.objectweb.jonathan.apis.kernel.JonathanException {
    try {
      synchronized (lifecycleController) {
        // Both branches raise the count by one; the state test picks between calling
        // incrementFcInvocationCounter and bumping the field directly, all under the controller's
        // lock.
        if (lifecycleController.fcState != 2) {
          lifecycleController.incrementFcInvocationCounter();
        }
        else {
          ++ lifecycleController.fcInvocationCounter;
        }
      }
      // The inner try starts only after the increment has finished, so the finally block undoes
      // exactly the increments that happened, whether the delegate returns or throws.
      try {
        return impl.createProtocolGraph(lowerProtocolGraphs,serverContext);
      }
      finally {
        synchronized (lifecycleController) {
          // fcState is read again instead of reusing the earlier test, since it may have changed
          // while the delegate ran.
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
      // Every Throwable leaves unchanged, including the delegate's JonathanException and any
      // NullPointerException from an unset delegate or controller, so nothing is wrapped.
      throw sneakyThrow(e);
    }
  }

  /**
   * Same counting and forwarding as createProtocolGraph, around the argument-free delegate call.
   */
  public boolean isAnInvocationProtocol() {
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
        return impl.isAnInvocationProtocol();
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
   * Same bracketing again; conf and lowerIdentifiers are passed to the delegate untouched.
   */
  public org.objectweb.jonathan.apis.protocols.SessionIdentifier createSessionIdentifier(final java.util.Properties conf,final org.objectweb.jonathan.apis.protocols.SessionIdentifier[] lowerIdentifiers) throws org.objectweb.jonathan.apis.kernel.JonathanException {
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
        return impl.createSessionIdentifier(conf,lowerIdentifiers);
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

  // Rethrows the given throwable unchanged, even when it is a checked exception not declared by the caller.
  @SuppressWarnings("unchecked")
  private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(final java.lang.Throwable thrown) throws T {
    // The unchecked cast to T lets the compiler accept rethrowing any Throwable; the declared
    // RuntimeException return type lets callers write throw sneakyThrow(e).
    throw (T)thrown;
  }
}
