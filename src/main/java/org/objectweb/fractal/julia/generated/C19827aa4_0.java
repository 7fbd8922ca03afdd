/*
 * Forwards every LoggerFactory call to a delegate held in the impl field, on top of the interface
 * bookkeeping inherited from BasicComponentInterface. The delegate is installed with setFcItfImpl
 * and read back with getFcItfImpl. Each of the five LoggerFactory methods copies the field into a
 * local and throws NullPointerException if it is null. Otherwise it passes its arguments straight
 * through and returns the delegate's result unchanged. No state other than the delegate reference
 * is kept here.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.util.monolog.api.LoggerFactory;

public class C19827aa4_0 extends org.objectweb.fractal.julia.BasicComponentInterface implements LoggerFactory,org.objectweb.fractal.julia.loader.Generated {

  public C19827aa4_0() {
    super();
  }
  /**
   * Hands owner, name, type, client flag and contingency to BasicComponentInterface unchanged;
   * impl stays null until setFcItfImpl runs, so any LoggerFactory call made before then throws
   * NullPointerException.
   */
  public C19827aa4_0(final org.objectweb.fractal.api.Component owner,final java.lang.String name,final org.objectweb.fractal.api.Type type,final boolean isFcClientItf,final java.lang.Object contingency) {
    super(owner,name,type,isFcClientItf,contingency);
  }
  /**
   * Returns the same fixed descriptor on every call, naming InterfaceClassGenerator,
   * BasicComponentInterface and LoggerFactory.
   */
  public String getFcGeneratorParameters() {
    return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.objectweb.util.monolog.api.LoggerFactory))";
  }
  private org.objectweb.util.monolog.api.LoggerFactory impl;
  public java.lang.Object getFcItfImpl() {
    return impl;
  }
  /**
   * The cast throws ClassCastException for an object that is not a LoggerFactory; null is accepted
   * and makes the forwarding methods throw until a real delegate is set.
   */
  public void setFcItfImpl(final java.lang.Object impl) {
    this.impl = (org.objectweb.util.monolog.api.LoggerFactory)impl;
  }

  public org.objectweb.util.monolog.api.Logger getLogger(final java.lang.String name) {
    // Reading the field once into a local means the null check and the call below use the same
    // delegate, even if setFcItfImpl replaces it on another thread in between.
    final org.objectweb.util.monolog.api.LoggerFactory unsharedImpl = this.impl;
    if (unsharedImpl == null) {
      throw new java.lang.NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return unsharedImpl.getLogger(name);
  }

  /**
   * Same pattern as the one-argument getLogger; both strings reach the delegate as given, and this
   * method does no checking of its own.
   */
  public org.objectweb.util.monolog.api.Logger getLogger(final java.lang.String name,final java.lang.String resourceBundleName) {
    final org.objectweb.util.monolog.api.LoggerFactory unsharedImpl = this.impl;
    if (unsharedImpl == null) {
      throw new java.lang.NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return unsharedImpl.getLogger(name,resourceBundleName);
  }

  public java.lang.String getResourceBundleName() {
    final org.objectweb.util.monolog.api.LoggerFactory unsharedImpl = this.impl;
    if (unsharedImpl == null) {
      throw new java.lang.NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return unsharedImpl.getResourceBundleName();
  }

  /**
   * Returns nothing, so the only visible outcome here is the NullPointerException when no delegate
   * is set; any other effect belongs to the delegate.
   */
  public void setResourceBundleName(final java.lang.String resourceBundleName) {
    final org.objectweb.util.monolog.api.LoggerFactory unsharedImpl = this.impl;
    if (unsharedImpl == null) {
      throw new java.lang.NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    unsharedImpl.setResourceBundleName(resourceBundleName);
  }

  /**
   * The returned array is whatever the delegate returns, passed back with no copy made here.
   */
  public org.objectweb.util.monolog.api.Logger[] getLoggers() {
    final org.objectweb.util.monolog.api.LoggerFactory unsharedImpl = this.impl;
    if (unsharedImpl == null) {
      throw new java.lang.NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return unsharedImpl.getLoggers();
  }
}
