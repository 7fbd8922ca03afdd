/*
 * Forwards the three StorageAdmin operations, collect, newTest and terminate, to a delegate stored
 * in impl. The delegate is set with setFcItfImpl. Each operation snapshots the field, throws
 * NullPointerException if it is null, and otherwise calls the same method on the delegate.
 */
package org.objectweb.fractal.julia.generated;

import org.ow2.clif.storage.api.StorageAdmin;

public class C5a1a22b9_0 extends org.objectweb.fractal.julia.BasicComponentInterface implements StorageAdmin,org.objectweb.fractal.julia.loader.Generated {

  public C5a1a22b9_0() {
    super();
  }
  /**
   * Arguments go to BasicComponentInterface unchanged; impl remains null until set.
   */
  public C5a1a22b9_0(final org.objectweb.fractal.api.Component owner,final java.lang.String name,final org.objectweb.fractal.api.Type type,final boolean isFcClientItf,final java.lang.Object contingency) {
    super(owner,name,type,isFcClientItf,contingency);
  }
  /**
   * Returns the same fixed descriptor on every call, naming InterfaceClassGenerator,
   * BasicComponentInterface and StorageAdmin.
   */
  public String getFcGeneratorParameters() {
    return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.ow2.clif.storage.api.StorageAdmin))";
  }
  private org.ow2.clif.storage.api.StorageAdmin impl;
  public java.lang.Object getFcItfImpl() {
    return impl;
  }
  /**
   * A non-StorageAdmin argument fails the cast with ClassCastException; null is stored and blocks
   * the three operations.
   */
  public void setFcItfImpl(final java.lang.Object impl) {
    this.impl = (org.ow2.clif.storage.api.StorageAdmin)impl;
  }

  /**
   * itemId and collectListener reach the delegate as given; nothing is called on the listener
   * here.
   */
  public void collect(final java.io.Serializable itemId,final org.ow2.clif.storage.api.CollectListener collectListener) {
    final org.ow2.clif.storage.api.StorageAdmin unsharedImpl = this.impl;
    if (unsharedImpl == null) {
      throw new java.lang.NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    unsharedImpl.collect(itemId,collectListener);
  }

  /**
   * ClifException from the delegate propagates unchanged; the params map is forwarded without
   * copying.
   */
  public void newTest(final java.io.Serializable testId,final java.util.Map params) throws org.ow2.clif.supervisor.api.ClifException {
    final org.ow2.clif.storage.api.StorageAdmin unsharedImpl = this.impl;
    if (unsharedImpl == null) {
      throw new java.lang.NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    unsharedImpl.newTest(testId,params);
  }

  /**
   * Also guarded, so calling terminate with no delegate set throws NullPointerException instead of
   * doing nothing.
   */
  public void terminate() {
    final org.ow2.clif.storage.api.StorageAdmin unsharedImpl = this.impl;
    if (unsharedImpl == null) {
      throw new java.lang.NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    unsharedImpl.terminate();
  }
}
