/*
 * Drives the lifecycle controller of Node components from several threads. Calls run on pool
 * threads and are held inside the content by Node's gate. The main thread uses short timeouts to
 * check whether a call or a stop is still waiting. Each test starts with Node's static latches and
 * event list reset, and the pool is shut down afterwards.
 */
package org.objectweb.fractal.julia.generated;

import static org.junit.Assert.*;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.control.IllegalLifeCycleException;
import org.objectweb.fractal.api.control.LifeCycleController;
import org.objectweb.fractal.rmi.registry.NamingService;
import org.objectweb.fractal.util.Fractal;

public class LifeCycleTest {

  /**
   * A cached pool gives each blocked call or stop its own thread, so one waiting task never delays
   * another.
   */
  private final ExecutorService threads = Executors.newCachedThreadPool();

  @Before
  public void reset() {
    Components.Node.events.clear();
    // A fresh latch of one for each test, since list counts it down once per held call.
    Components.Node.entered = new CountDownLatch(1);
    Components.Node.gate = null;
  }

  @After
  public void stopThreads() {
    // Interrupts any task still blocked, such as a call held at the gate.
    threads.shutdownNow();
  }

  private static Component node() throws Exception {
    return Components.primitive(Components.Node.class, Components.server("naming", NamingService.class), Components.client("next", NamingService.class, true));
  }

  private static NamingService naming(final Component component) throws Exception {
    return (NamingService)component.getFcInterface("naming");
  }

  private static void assertBlocked(final Future<?> future) throws Exception {
    try {
      // No result within 300 ms is taken as proof that the task is blocked; a return within that
      // time fails the test.
      future.get(300, TimeUnit.MILLISECONDS);
      fail("returned while it should wait");
    }
    catch (TimeoutException expected) {
    }
  }

  /** Calls list() in another thread and returns once the call is held inside the content. */
  private Future<String[]> callHeldInside(final Component component) throws Exception {
    // The gate is set before the call is submitted, so the call stops inside list and the
    // component has one running call when this method returns.
    Components.Node.gate = new CountDownLatch(1);
    final Future<String[]> call = threads.submit(() -> naming(component).list());
    assertTrue(Components.Node.entered.await(5, TimeUnit.SECONDS));
    return call;
  }

  private Future<?> stopInThread(final LifeCycleController lc) {
    return threads.submit(() -> {
      lc.stopFc();
      return null;
    });
  }

  @Test
  public void callOnStoppedComponentWaitsForStart() throws Exception {
    final Component component = node();
    final LifeCycleController lc = Fractal.getLifeCycleController(component);
    // Confirms that the controller behind the interface is Ccac238dc_0.
    assertTrue(Components.impl(lc) instanceof Ccac238dc_0);
    assertEquals(LifeCycleController.STOPPED, lc.getFcState());

    final Future<String[]> call = threads.submit(() -> naming(component).list());
    assertBlocked(call);
    lc.startFc();
    assertEquals(LifeCycleController.STARTED, lc.getFcState());
    // Once the component is started, the held call enters and returns an empty array because
    // "next" is unbound.
    assertEquals(0, call.get(5, TimeUnit.SECONDS).length);
  }

  @Test
  public void stopWaitsForRunningCallAndNotifiesContent() throws Exception {
    final Component component = node();
    final LifeCycleController lc = Fractal.getLifeCycleController(component);
    lc.startFc();
    final Future<String[]> call = callHeldInside(component);

    final Future<?> stop = stopInThread(lc);
    assertBlocked(stop);
    // A stop in progress still reports STARTED.
    assertEquals(LifeCycleController.STARTED, lc.getFcState());
    Components.Node.gate.countDown();
    stop.get(5, TimeUnit.SECONDS);
    call.get(5, TimeUnit.SECONDS);
    assertEquals(LifeCycleController.STOPPED, lc.getFcState());
    // The content sees startFc, then the call, and stopFc only after the call has ended.
    assertEquals(List.of("startFc", "list", "stopFc"), Components.Node.events);
  }

  @Test
  public void failedCallLeavesNoRunningCall() throws Exception {
    final Component component = node();
    final LifeCycleController lc = Fractal.getLifeCycleController(component);
    lc.startFc();
    try {
      naming(component).lookup("x");
      fail();
    }
    catch (IllegalStateException expected) {
    }
    // The stop can finish only if the counter went back to zero when lookup threw.
    stopInThread(lc).get(5, TimeUnit.SECONDS);
    assertEquals(LifeCycleController.STOPPED, lc.getFcState());
  }

  @Test
  public void startRefusedWhileMandatoryClientUnbound() throws Exception {
    final Component client = Components.primitive(Components.Node.class, Components.client("server", NamingService.class, false));
    final Component server = node();
    Components.composite(client, server);
    final LifeCycleController lc = Fractal.getLifeCycleController(client);
    try {
      lc.startFc();
      fail();
    }
    catch (IllegalLifeCycleException expected) {
    }
    // The refused start leaves the state unchanged.
    assertEquals(LifeCycleController.STOPPED, lc.getFcState());

    Fractal.getBindingController(client).bindFc("server", naming(server));
    lc.startFc();
    assertEquals(LifeCycleController.STARTED, lc.getFcState());
  }

  @Test
  public void compositeStopWaitsForSubComponentCalls() throws Exception {
    final Component first = node();
    final Component second = node();
    final Component composite = Components.composite(first, second);
    Fractal.getBindingController(first).bindFc("next", naming(second));
    final LifeCycleController lc = Fractal.getLifeCycleController(composite);
    // Starting the composite also starts its sub-components.
    lc.startFc();
    assertEquals(LifeCycleController.STARTED, Fractal.getLifeCycleController(first).getFcState());

    final Future<String[]> call = callHeldInside(first);
    final Future<?> stop = stopInThread(lc);
    assertBlocked(stop);
    // The running call goes on into the second sub-component while the stop waits for it.
    Components.Node.gate.countDown();
    call.get(5, TimeUnit.SECONDS);
    // The stop ends only after the call, once both sub-components have gone idle.
    stop.get(5, TimeUnit.SECONDS);
    assertEquals(LifeCycleController.STOPPED, Fractal.getLifeCycleController(first).getFcState());
    assertEquals(LifeCycleController.STOPPED, Fractal.getLifeCycleController(second).getFcState());
  }
}
