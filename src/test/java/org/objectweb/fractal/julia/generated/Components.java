/*
 * Builds test components through the bootstrap component's type and generic factories. server and
 * client build interface types, primitive and composite create components, and impl reaches the
 * object behind a component interface. Node is the content that the lifecycle tests use. Its
 * static fields are shared by every instance, so tests reset them and drive them from their own
 * threads.
 */
package org.objectweb.fractal.julia.generated;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.api.control.LifeCycleController;
import org.objectweb.fractal.api.factory.GenericFactory;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;
import org.objectweb.fractal.julia.ComponentInterface;
import org.objectweb.fractal.rmi.registry.NamingService;
import org.objectweb.fractal.util.Fractal;

/**
 * Creates components with Julia, as the settings of the test JVM configure it.
 */
final class Components {

  private Components() {
  }

  /**
   * Content with client interfaces, told of its lifecycle. Its list() waits for the gate, when one
   * is set, then returns the list of its "next" client interface if bound; lookup() fails.
   */
  public static class Node implements NamingService, BindingController, LifeCycleController {
    /**
     * Synchronized because content calls and lifecycle callbacks run on threads other than the one
     * that reads the list.
     */
    static final List<String> events = Collections.synchronizedList(new ArrayList<>());
    /**
     * Counted down once a list call reaches the gate, so it must be set whenever gate is set.
     */
    static volatile CountDownLatch entered;
    /**
     * When non-null, list holds every call until the gate is counted down; volatile so that a
     * value set by the test thread is seen by calls already running.
     */
    static volatile CountDownLatch gate;
    /**
     * Maps each client interface name to its bound server interface; filled through bindFc.
     */
    private final Map<String, Object> bindings = new HashMap<>();

    public String[] list() {
      events.add("list");
      try {
        if (gate != null) {
          entered.countDown();
          gate.await();
        }
      }
      catch (InterruptedException e) {
        throw new IllegalStateException(e);
      }
      final NamingService next = (NamingService)bindings.get("next");
      // Forwards along the "next" binding, so a list on the first of two chained nodes also runs
      // inside the second; an unbound "next" gives an empty array.
      return next == null ? new String[0] : next.list();
    }

    public Component lookup(final String name) {
      // Always throws, which lets tests check that a failing call leaves no running call behind.
      throw new IllegalStateException(name);
    }

    public boolean bind(final String name, final Component comp) {
      return false;
    }

    public Component rebind(final String name, final Component comp) {
      return null;
    }

    public Component unbind(final String name) {
      return null;
    }

    public String[] listFc() {
      return bindings.keySet().toArray(new String[0]);
    }

    public Object lookupFc(final String clientItfName) {
      return bindings.get(clientItfName);
    }

    public void bindFc(final String clientItfName, final Object serverItf) {
      bindings.put(clientItfName, serverItf);
    }

    public void unbindFc(final String clientItfName) {
      bindings.remove(clientItfName);
    }

    public String getFcState() {
      return null;
    }

    public void startFc() {
      events.add("startFc");
    }

    public void stopFc() {
      events.add("stopFc");
    }
  }

  static InterfaceType server(final String name, final Class<?> signature) throws Exception {
    return typeFactory().createFcItfType(name, signature.getName(), false, false, false);
  }

  static InterfaceType client(final String name, final Class<?> signature, final boolean optional) throws Exception {
    // Same as server but with the client flag set; optional decides whether startFc demands a
    // binding for it.
    return typeFactory().createFcItfType(name, signature.getName(), true, optional, false);
  }

  static Component primitive(final Class<?> content, final InterfaceType... itfTypes) throws Exception {
    return factory().newFcInstance(type(itfTypes), "primitive", content.getName());
  }

  static Component composite(final Component... subComponents) throws Exception {
    // A composite with no interfaces of its own and null content; each sub-component is added
    // through its content controller in argument order.
    final Component composite = factory().newFcInstance(type(), "composite", null);
    for (Component sub : subComponents) {
      Fractal.getContentController(composite).addFcSubComponent(sub);
    }
    return composite;
  }

  /** The object that the given component interface forwards its calls to. */
  static Object impl(final Object itf) {
    // Throws ClassCastException if the object is not a ComponentInterface.
    return ((ComponentInterface)itf).getFcItfImpl();
  }

  private static ComponentType type(final InterfaceType... itfTypes) throws Exception {
    return typeFactory().createFcType(itfTypes);
  }

  private static TypeFactory typeFactory() throws Exception {
    return Fractal.getTypeFactory(Fractal.getBootstrapComponent());
  }

  private static GenericFactory factory() throws Exception {
    return Fractal.getGenericFactory(Fractal.getBootstrapComponent());
  }
}
