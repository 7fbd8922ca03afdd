/*
 * Forwards the three Protocol operations to a delegate held in impl: building a protocol graph,
 * reporting whether it is an invocation protocol, and creating a session identifier. setFcItfImpl
 * installs the delegate, and every operation refuses to run without one by throwing
 * NullPointerException. Each call reads the field into a local once, checks it and forwards the
 * arguments, so check and call always see the same delegate.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.jonathan.apis.protocols.Protocol;

public class C4adf5282_0 extends org.objectweb.fractal.julia.BasicComponentInterface implements Protocol,org.objectweb.fractal.julia.loader.Generated {

  public C4adf5282_0() {
    super();
  }
  /**
   * Interface bookkeeping goes to BasicComponentInterface as given; no delegate is attached during
   * construction.
   */
  public C4adf5282_0(final org.objectweb.fractal.api.Component owner,final java.lang.String name,final org.objectweb.fractal.api.Type type,final boolean isFcClientItf,final java.lang.Object contingency) {
    super(owner,name,type,isFcClientItf,contingency);
  }
  /**
   * Returns the same fixed descriptor on every call, naming InterfaceClassGenerator,
   * BasicComponentInterface and Protocol.
   */
  public String getFcGeneratorParameters() {
    return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.objectweb.jonathan.apis.protocols.Protocol))";
  }
  private org.objectweb.jonathan.apis.protocols.Protocol impl;
  public java.lang.Object getFcItfImpl() {
    return impl;
  }
  /**
   * The cast throws ClassCastException for anything other than a Protocol; null is accepted and
   * disables all three operations until replaced.
   */
  public void setFcItfImpl(final java.lang.Object impl) {
    this.impl = (org.objectweb.jonathan.apis.protocols.Protocol)impl;
  }

  /**
   * The array and context are handed over unchanged; an empty or null lowerProtocolGraphs array is
   * left to the delegate.
   */
  public org.objectweb.jonathan.apis.protocols.ProtocolGraph createProtocolGraph(final org.objectweb.jonathan.apis.protocols.ProtocolGraph[] lowerProtocolGraphs,final org.objectweb.jonathan.apis.kernel.Context serverContext) throws org.objectweb.jonathan.apis.kernel.JonathanException {
    final org.objectweb.jonathan.apis.protocols.Protocol unsharedImpl = this.impl;
    if (unsharedImpl == null) {
      throw new java.lang.NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return unsharedImpl.createProtocolGraph(lowerProtocolGraphs,serverContext);
  }

  /**
   * Even this argument-free query throws NullPointerException when no delegate is set, rather than
   * returning a default.
   */
  public boolean isAnInvocationProtocol() {
    final org.objectweb.jonathan.apis.protocols.Protocol unsharedImpl = this.impl;
    if (unsharedImpl == null) {
      throw new java.lang.NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return unsharedImpl.isAnInvocationProtocol();
  }

  /**
   * conf and lowerIdentifiers pass through untouched, and a JonathanException from the delegate
   * propagates as declared.
   */
  public org.objectweb.jonathan.apis.protocols.SessionIdentifier createSessionIdentifier(final java.util.Properties conf,final org.objectweb.jonathan.apis.protocols.SessionIdentifier[] lowerIdentifiers) throws org.objectweb.jonathan.apis.kernel.JonathanException {
    final org.objectweb.jonathan.apis.protocols.Protocol unsharedImpl = this.impl;
    if (unsharedImpl == null) {
      throw new java.lang.NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return unsharedImpl.createSessionIdentifier(conf,lowerIdentifiers);
  }
}
