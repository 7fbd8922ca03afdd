/*
 * Checks that calls on the "naming" interface of a component with NamingServiceImpl content reach
 * that content, which binds names to components.
 */
package org.objectweb.fractal.julia.generated;

import static org.junit.Assert.*;

import org.junit.Test;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.rmi.registry.NamingService;
import org.objectweb.fractal.rmi.registry.NamingServiceImpl;
import org.objectweb.fractal.util.Fractal;

public class NamingServiceTest {

  @Test
  public void callsReachTheNamingServiceContent() throws Exception {
    final Component registry = Components.primitive(NamingServiceImpl.class, Components.server("naming", NamingService.class));
    Fractal.getLifeCycleController(registry).startFc();
    final NamingService naming = (NamingService)registry.getFcInterface("naming");
    assertTrue(naming instanceof C46dac190_0);
    // The interface object is a C46dac190_0, and the object behind it is a C8f0560eb_0.
    assertTrue(Components.impl(naming) instanceof C8f0560eb_0);

    final Component first = Fractal.getBootstrapComponent();
    assertTrue(naming.bind("a", first));
    // A second bind under a name already in use returns false and keeps the first component.
    assertFalse(naming.bind("a", registry));
    assertSame(first, naming.lookup("a"));
    assertNull(naming.lookup("unknown"));
    // rebind replaces the binding and returns the component it displaced.
    assertSame(first, naming.rebind("a", registry));
    assertArrayEquals(new String[] {"a"}, naming.list());
    assertSame(registry, naming.unbind("a"));
    assertEquals(0, naming.list().length);
  }
}
