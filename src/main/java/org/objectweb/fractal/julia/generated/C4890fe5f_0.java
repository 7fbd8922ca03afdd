/*
 * Passes the three NamingContext operations, two decode overloads and export, to a delegate stored
 * in impl. The delegate is set through setFcItfImpl and read with getFcItfImpl, and each operation
 * first snapshots it into a local. A null snapshot raises NullPointerException; otherwise the call
 * is forwarded and its result returned. Checked JonathanException and ExportException from the
 * delegate propagate unchanged because nothing here catches them.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.jonathan.apis.binding.NamingContext;

public class C4890fe5f_0 extends org.objectweb.fractal.julia.BasicComponentInterface implements NamingContext,org.objectweb.fractal.julia.loader.Generated {

  public C4890fe5f_0() {
    super();
  }
  /**
   * Passes owner, name, type, client flag and contingency to BasicComponentInterface; impl stays
   * null until setFcItfImpl is called.
   */
  public C4890fe5f_0(final org.objectweb.fractal.api.Component owner,final java.lang.String name,final org.objectweb.fractal.api.Type type,final boolean isFcClientItf,final java.lang.Object contingency) {
    super(owner,name,type,isFcClientItf,contingency);
  }
  public String getFcGeneratorParameters() {
    return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.objectweb.jonathan.apis.binding.NamingContext))";
  }
  private org.objectweb.jonathan.apis.binding.NamingContext impl;
  public java.lang.Object getFcItfImpl() {
    return impl;
  }
  /**
   * The cast rejects any object that is not a NamingContext with ClassCastException; null is
   * stored and makes later calls throw NullPointerException.
   */
  public void setFcItfImpl(final java.lang.Object impl) {
    this.impl = (org.objectweb.jonathan.apis.binding.NamingContext)impl;
  }

  /**
   * The guard runs before any use of source, so an unset delegate is reported even when source is
   * null.
   */
  public org.objectweb.jonathan.apis.binding.Identifier decode(final byte[] source,final int offset,final int length) throws org.objectweb.jonathan.apis.kernel.JonathanException {
    final org.objectweb.jonathan.apis.binding.NamingContext unsharedImpl = this.impl;
    if (unsharedImpl == null) {
      throw new java.lang.NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    // offset and length are not range-checked here; the three arguments reach the delegate exactly
    // as received.
    return unsharedImpl.decode(source,offset,length);
  }

  /**
   * The UnMarshaller overload follows the same guard and pass-through as the byte-array decode.
   */
  public org.objectweb.jonathan.apis.binding.Identifier decode(final org.objectweb.jonathan.apis.presentation.UnMarshaller source) throws org.objectweb.jonathan.apis.kernel.JonathanException {
    final org.objectweb.jonathan.apis.binding.NamingContext unsharedImpl = this.impl;
    if (unsharedImpl == null) {
      throw new java.lang.NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return unsharedImpl.decode(source);
  }

  /**
   * The delegate's Identifier is returned as is, and either declared exception from it leaves this
   * method unwrapped.
   */
  public org.objectweb.jonathan.apis.binding.Identifier export(final java.lang.Object whatever,final org.objectweb.jonathan.apis.kernel.Context serveContext) throws org.objectweb.jonathan.apis.binding.ExportException,org.objectweb.jonathan.apis.kernel.JonathanException {
    final org.objectweb.jonathan.apis.binding.NamingContext unsharedImpl = this.impl;
    if (unsharedImpl == null) {
      throw new java.lang.NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return unsharedImpl.export(whatever,serveContext);
  }
}
