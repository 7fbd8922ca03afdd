/*
 * Starts a Fractal RMI registry in this JVM, reaches it through a stub, and runs bind, list,
 * lookup and unbind against it. It then reads private fields of the stub, and of the objects
 * behind the stub, by reflection to check which project classes serve them.
 */
package org.objectweb.fractal.julia.generated;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import org.junit.Test;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.rmi.registry.NamingService;
import org.objectweb.fractal.rmi.registry.Registry;
import org.objectweb.fractal.rmi.stub.Stub;
import org.objectweb.fractal.util.Fractal;

public class RegistryTest {

  @Test
  public void registryServesThroughTheProjectClasses() throws Exception {
    final int port;
    // Port 0 lets the system pick a free port; the socket is closed before the registry uses that
    // port.
    try (ServerSocket socket = new ServerSocket(0)) {
      port = socket.getLocalPort();
    }
    Registry.createRegistry(port);
    final NamingService registry = Registry.getRegistry("localhost", port);

    final Component component = Fractal.getBootstrapComponent();
    assertTrue(registry.bind("boot", component));
    assertArrayEquals(new String[] {"boot"}, registry.list());
    assertEquals(component, registry.lookup("boot"));
    assertEquals(component, registry.unbind("boot"));
    assertEquals(0, registry.list().length);

    // The binder of the ORB that Julia built holds its adapter and protocols through the project's
    // interface and interceptor classes.
    final Object binder = field(field(registry, Stub.class, "id"), "this$0");
    assertTrue(field(binder, "adapter") instanceof C4890fe5f_0);
    final Object tcp = field(binder, "tcp");
    assertTrue(tcp instanceof C4adf5282_0);
    assertTrue(Components.impl(tcp) instanceof C68924b9d_0);
  }

  private static Object field(final Object owner, final String name) throws Exception {
    // getDeclaredField searches only the given class, not its superclasses, so a field declared in
    // Stub needs the three-argument form.
    return field(owner, owner.getClass(), name);
  }

  private static Object field(final Object owner, final Class<?> declaring, final String name) throws Exception {
    final Field field = declaring.getDeclaredField(name);
    // Needed to read private fields.
    field.setAccessible(true);
    return field.get(owner);
  }
}
