/*
 * Checks what happens when a call is made on a client interface that was never bound.
 */
package org.objectweb.fractal.julia.generated;

import static org.junit.Assert.*;

import org.junit.Test;
import org.objectweb.fractal.api.Component;
import org.ow2.clif.storage.api.StorageAdmin;

public class UnboundInterfaceTest {

  @Test
  public void callOnAnUnboundClientInterfaceFails() throws Exception {
    final Component component = Components.primitive(Components.Node.class, Components.client("storage", StorageAdmin.class, true));
    final StorageAdmin storage = (StorageAdmin)component.getFcInterface("storage");
    // The client interface object has the same class as the "storage" server interface in
    // StorageAdminTest.
    assertTrue(storage instanceof C5a1a22b9_0);
    try {
      // With no binding, the call throws a NullPointerException whose message is checked below.
      storage.terminate();
      fail();
    }
    catch (NullPointerException e) {
      assertEquals("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.", e.getMessage());
    }
  }
}
