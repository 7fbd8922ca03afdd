/*
 * Exposes a NamingService whose five operations (list, lookup, bind, rebind and unbind) are all
 * passed through to a delegate kept in impl. BasicComponentInterface supplies the owner, name,
 * type and client-flag bookkeeping through the constructor. setFcItfImpl must be called with a
 * NamingService before any operation is used. Until then every operation throws
 * NullPointerException with a message about an unbound interface. Results and exceptions from the
 * delegate come back untouched.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.rmi.registry.NamingService;

public class C46dac190_0 extends org.objectweb.fractal.julia.BasicComponentInterface implements NamingService,org.objectweb.fractal.julia.loader.Generated {

  public C46dac190_0() {
    super();
  }
  /**
   * All five arguments go to BasicComponentInterface as given; the delegate is not part of
   * construction and must be set separately with setFcItfImpl.
   */
  public C46dac190_0(final org.objectweb.fractal.api.Component owner,final java.lang.String name,final org.objectweb.fractal.api.Type type,final boolean isFcClientItf,final java.lang.Object contingency) {
    super(owner,name,type,isFcClientItf,contingency);
  }
  /**
   * Returns the same fixed descriptor on every call, naming InterfaceClassGenerator,
   * BasicComponentInterface and NamingService.
   */
  public String getFcGeneratorParameters() {
    return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.objectweb.fractal.rmi.registry.NamingService))";
  }
  private org.objectweb.fractal.rmi.registry.NamingService impl;
  public java.lang.Object getFcItfImpl() {
    return impl;
  }
  /**
   * A non-NamingService argument fails the cast with ClassCastException and leaves the old
   * delegate in place; null clears it.
   */
  public void setFcItfImpl(final java.lang.Object impl) {
    this.impl = (org.objectweb.fractal.rmi.registry.NamingService)impl;
  }

  public java.lang.String[] list() {
    // Copying the field to a local keeps the null test and the call on one reference, so a
    // concurrent setFcItfImpl cannot slip a null in between.
    final org.objectweb.fractal.rmi.registry.NamingService unsharedImpl = this.impl;
    if (unsharedImpl == null) {
      throw new java.lang.NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return unsharedImpl.list();
  }

  /**
   * The name reaches the delegate unchecked; a null or unknown name is handled, or not, by the
   * delegate alone.
   */
  public org.objectweb.fractal.api.Component lookup(final java.lang.String name) {
    final org.objectweb.fractal.rmi.registry.NamingService unsharedImpl = this.impl;
    if (unsharedImpl == null) {
      throw new java.lang.NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return unsharedImpl.lookup(name);
  }

  /**
   * The boolean comes straight from the delegate; nothing here inspects it or retries.
   */
  public boolean bind(final java.lang.String name,final org.objectweb.fractal.api.Component comp) {
    final org.objectweb.fractal.rmi.registry.NamingService unsharedImpl = this.impl;
    if (unsharedImpl == null) {
      throw new java.lang.NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return unsharedImpl.bind(name,comp);
  }

  /**
   * Unlike bind, this returns a Component, the delegate's result for the name, passed back
   * unchanged.
   */
  public org.objectweb.fractal.api.Component rebind(final java.lang.String name,final org.objectweb.fractal.api.Component comp) {
    final org.objectweb.fractal.rmi.registry.NamingService unsharedImpl = this.impl;
    if (unsharedImpl == null) {
      throw new java.lang.NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return unsharedImpl.rebind(name,comp);
  }

  /**
   * Same guard and pass-through as lookup, with the delegate's return value handed back as is.
   */
  public org.objectweb.fractal.api.Component unbind(final java.lang.String name) {
    final org.objectweb.fractal.rmi.registry.NamingService unsharedImpl = this.impl;
    if (unsharedImpl == null) {
      throw new java.lang.NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return unsharedImpl.unbind(name);
  }
}
