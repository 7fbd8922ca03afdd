/*
 * Creates and starts a primitive component whose only server interface, "storage", is served by
 * PrintingStorage, then publishes it under a name in a Fractal RMI registry reached at a host and
 * port. It checks the registry by listing and looking up that name. It then calls newTest, collect
 * and terminate through the interface of the looked-up component, so each call prints one line
 * from the content. Finally it unbinds the name and lists again.
 */
package example;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Map;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.factory.GenericFactory;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;
import org.objectweb.fractal.rmi.registry.NamingService;
import org.objectweb.fractal.rmi.registry.Registry;
import org.objectweb.fractal.util.Fractal;
import org.ow2.clif.storage.api.CollectListener;
import org.ow2.clif.storage.api.StorageAdmin;

/**
 * Binds a Julia component that provides StorageAdmin in a running Fractal RMI registry, calls it
 * through the registry, then unbinds it. Arguments: host port name.
 */
public class StorageAdminExample {

  /** The component's content: prints each call it receives. */
  public static class PrintingStorage implements StorageAdmin {
    public void collect(final Serializable itemId, final CollectListener collectListener) {
      System.out.println("content: collect(" + itemId + ", " + collectListener + ")");
    }

    public void newTest(final Serializable testId, final Map params) {
      System.out.println("content: newTest(" + testId + ", " + params + ")");
    }

    public void terminate() {
      System.out.println("content: terminate()");
    }
  }

  public static void main(final String[] args) throws Exception {
    // Arguments are host, port and name in that order; with fewer than three, this line throws
    // ArrayIndexOutOfBoundsException before anything is created.
    final String name = args[2];
    final Component boot = Fractal.getBootstrapComponent();
    final TypeFactory types = Fractal.getTypeFactory(boot);
    final GenericFactory factory = Fractal.getGenericFactory(boot);
    final Component storage = factory.newFcInstance(
        types.createFcType(new InterfaceType[] {types.createFcItfType("storage", StorageAdmin.class.getName(), false, false, false)}),
        "primitive", PrintingStorage.class.getName());
    // Started before it is published, since calls into a stopped component wait until it starts.
    Fractal.getLifeCycleController(storage).startFc();

    // A port that is not a number makes parseInt throw NumberFormatException here, after the
    // component is already running.
    final NamingService registry = Registry.getRegistry(args[0], Integer.parseInt(args[1]));
    System.out.println("bind: " + registry.bind(name, storage));
    System.out.println("list: " + Arrays.toString(registry.list()));
    final Component found = registry.lookup(name);
    System.out.println("lookup: " + found);
    final StorageAdmin admin = (StorageAdmin)found.getFcInterface("storage");
    admin.newTest("test-1", Map.of("duration", "60"));
    // The listener is passed as null, so the content prints "null" for it.
    admin.collect("item-1", null);
    admin.terminate();
    System.out.println("unbind: " + registry.unbind(name));
    System.out.println("list: " + Arrays.toString(registry.list()));
    System.exit(0);
  }
}
