/*
 * Checks that the "logger-factory" interface of a component whose content is Monolog's
 * java.util.logging LoggerFactory forwards each call to that content. The interface object is a
 * C19827aa4_0. The content is reached as the delegate of the interceptor behind it, so results can
 * be compared on both paths.
 */
package org.objectweb.fractal.julia.generated;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.julia.Interceptor;
import org.objectweb.fractal.util.Fractal;
import org.objectweb.util.monolog.api.Logger;
import org.objectweb.util.monolog.api.LoggerFactory;

public class LoggerFactoryTest {

  @Test
  public void callsReachTheMonologFactory() throws Exception {
    final Component component = Components.primitive(org.objectweb.util.monolog.wrapper.javaLog.LoggerFactory.class, Components.server("logger-factory", LoggerFactory.class));
    Fractal.getLifeCycleController(component).startFc();
    final LoggerFactory factory = (LoggerFactory)component.getFcInterface("logger-factory");
    assertTrue(factory instanceof C19827aa4_0);
    final LoggerFactory content = (LoggerFactory)((Interceptor)Components.impl(factory)).getFcItfDelegate();

    final Logger logger = factory.getLogger("project.test");
    // assertSame shows that both paths return the one Logger instance.
    assertSame(content.getLogger("project.test"), logger);
    // A resource bundle that the JDK's own logging ships.
    final String bundle = "sun.util.logging.resources.logging";
    assertSame(content.getLogger("project.other", bundle), factory.getLogger("project.other", bundle));
    factory.setResourceBundleName(bundle);
    // A setter called through the interface is seen on the content.
    assertEquals(bundle, content.getResourceBundleName());
    assertEquals(bundle, factory.getResourceBundleName());
    assertTrue(Arrays.asList(factory.getLoggers()).contains(logger));
  }
}
