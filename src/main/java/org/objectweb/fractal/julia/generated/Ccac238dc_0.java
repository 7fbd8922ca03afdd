/*
 * Holds the lifecycle of one component and runs the stop protocol for it. initFcController must
 * run first, since every other method reaches the component through weaveableC. stopFc makes this
 * object the coordinator: it lists its own identity as active, marks the component stopping, and
 * waits until that list is empty. A call leaving a stopping component reports through
 * fcInactivated once the count reaches zero. A call arriving at an idle stopping component asks
 * fcActivated whether the stop still waits on some component; if it does, the component is listed
 * as active again and the call enters.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator;

/**
 * Lifecycle controller of a primitive component. Keeps the component's state and the number of
 * calls running in its server interfaces, which the lifecycle interceptors update under this
 * object's monitor, and coordinates the stop of its own component.
 */
public class Ccac238dc_0 implements LifeCycleCoordinator,org.objectweb.fractal.julia.Controller,org.objectweb.fractal.julia.loader.Generated {

  public Ccac238dc_0() {
    super();
  }
  /**
   * Returns a fixed string that names the class generator and the mixins of this controller.
   */
  public String getFcGeneratorParameters() {
    return "(org.objectweb.fractal.julia.asm.MixinClassGenerator LifeCycleControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.lifecycle.BasicLifeCycleCoordinatorMixin org.objectweb.fractal.julia.control.lifecycle.BasicLifeCycleControllerMixin org.objectweb.fractal.julia.control.lifecycle.TypeLifeCycleMixin org.objectweb.fractal.julia.control.lifecycle.ContainerLifeCycleMixin)";
  }
  /**
   * 0 stopped, 1 stopping, 2 started.
   */
  public int fcState;
  /**
   * Number of calls now running in the component's server interfaces.
   */
  public int fcInvocationCounter;
  /**
   * The component this controller belongs to; its interfaces give the identity, the type and the
   * binding controller used below.
   */
  private org.objectweb.fractal.api.Component weaveableC;
  /**
   * Lifecycle changes are passed on to the content only when it implements LifeCycleController.
   */
  private java.lang.Object fcContent;
  // The coordinator of the stop in progress, or null.
  private LifeCycleCoordinator fcCoordinator;
  // The components that the stop this object runs as a coordinator still waits for, or null.
  private java.util.List fcActive;

  public void initFcController(final org.objectweb.fractal.julia.InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException {
    this.weaveableC = (org.objectweb.fractal.api.Component)ic.getInterface("component");
    this.fcContent = ic.content;
  }
  /**
   * The component's "lifecycle-controller" interface, by which coordinators know this component.
   */
  private LifeCycleCoordinator getFcIdentity() {
    try {
      // A missing interface becomes an IllegalStateException rather than a checked exception.
      return (LifeCycleCoordinator)weaveableC.getFcInterface("lifecycle-controller");
    }
    catch (org.objectweb.fractal.api.NoSuchInterfaceException e) {
      throw new java.lang.IllegalStateException(e.getMessage());
    }
  }

  public java.lang.String getFcState() {
    // The stopping state 1 reports STARTED, so the state reads STARTED until a stop has ended.
    return fcState == 0 ? STOPPED : STARTED;
  }

  public void startFc() throws org.objectweb.fractal.api.control.IllegalLifeCycleException {
    final org.objectweb.fractal.api.type.InterfaceType[] itfTypes = ((org.objectweb.fractal.api.type.ComponentType)weaveableC.getFcType()).getFcInterfaceTypes();
    for (int i = 0; i < itfTypes.length; ++i) {
      final org.objectweb.fractal.api.type.InterfaceType itfType = itfTypes[i];
      // Only mandatory client interfaces are checked. A component with no binding controller
      // counts as having them all unbound, so startFc throws for the first one it meets.
      if (itfType.isFcClientItf() && !itfType.isFcOptionalItf()) {
        java.lang.Object server;
        try {
          server = ((org.objectweb.fractal.api.control.BindingController)weaveableC.getFcInterface("binding-controller")).lookupFc(itfType.getFcItfName());
        }
        catch (org.objectweb.fractal.api.NoSuchInterfaceException e) {
          server = null;
        }
        if (server == null) {
          throw new org.objectweb.fractal.api.control.IllegalLifeCycleException("Mandatory client interface unbound: " + itfType.getFcItfName());
        }
      }
    }
    // When already started, no second startFc reaches the content.
    if (fcState != 2) {
      setFcStarted();
    }
  }

  /**
   * Runs the stop of this component alone, with this object as its coordinator, and returns once
   * every running call has ended.
   */
  public void stopFc() throws org.objectweb.fractal.api.control.IllegalLifeCycleException {
    if (fcState == 0) {
      return;
    }
    synchronized (this) {
      // Lists its own identity, so the wait lasts until this component reports that it has no
      // running calls; components that running calls enter later are added by fcActivated.
      fcActive = new java.util.ArrayList();
      fcActive.add(getFcIdentity());
      // If no call is running, setFcStopping reports inactive to this object at once, the list
      // empties and the loop never waits. With one call running, the list stays [self] until that
      // call's decrement takes the count from 1 to 0 and calls fcInactivated.
      setFcStopping(this);
      while (!fcActive.isEmpty()) {
        try {
          // wait releases the monitor, so the interceptors can still decrement the counter and
          // report.
          wait();
        }
        catch (java.lang.InterruptedException e) {
        }
      }
      fcActive = null;
    }
    // Runs after the monitor is released; it sets state 0 and passes stopFc to the content.
    setFcStopped();
  }

  public synchronized boolean setFcStarted() throws org.objectweb.fractal.api.control.IllegalLifeCycleException {
    if (fcState == 2) {
      return false;
    }
    fcState = 2;
    // Wakes the calls that wait for the component to be started.
    notifyAll();
    if (fcContent instanceof org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)fcContent).startFc();
    }
    return true;
  }

  public synchronized void setFcStopping(final LifeCycleCoordinator coordinator) throws org.objectweb.fractal.api.control.IllegalLifeCycleException {
    fcState = 1;
    // The coordinator is stored before the check, because a call that ends later reports to
    // fcCoordinator.
    fcCoordinator = coordinator;
    if (fcInvocationCounter == 0) {
      coordinator.fcInactivated(getFcIdentity());
    }
  }

  public synchronized boolean setFcStopped() throws org.objectweb.fractal.api.control.IllegalLifeCycleException {
    if (fcState == 0) {
      return false;
    }
    fcState = 0;
    fcCoordinator = null;
    if (fcContent instanceof org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)fcContent).stopFc();
    }
    return true;
  }

  /**
   * Called by the interceptors, under this object's monitor, before a call enters the component
   * while it is not started. Waits while the component is stopped, or while it is stopping and its
   * coordinator no longer lets calls in.
   */
  public synchronized void incrementFcInvocationCounter() {
    // A call may enter a stopping component that already has running calls, so those calls can
    // finish. With none running, it enters only if the coordinator still waits for some component.
    while (fcState == 0 || (fcState == 1 && fcInvocationCounter == 0 && !fcCoordinator.fcActivated(getFcIdentity()))) {
      try {
        wait();
      }
      catch (java.lang.InterruptedException e) {
      }
    }
    ++fcInvocationCounter;
  }

  public synchronized void decrementFcInvocationCounter() {
    --fcInvocationCounter;
    // The last call out of a stopping component tells the coordinator that this component is now
    // idle.
    if (fcInvocationCounter == 0 && fcState == 1) {
      fcCoordinator.fcInactivated(getFcIdentity());
    }
  }

  public synchronized boolean fcActivated(final LifeCycleCoordinator component) {
    // No stop is being coordinated, or every component has already gone idle, so the caller must
    // wait.
    if (fcActive == null || fcActive.isEmpty()) {
      return false;
    }
    // The contains check keeps the list free of duplicates, so a single fcInactivated removes the
    // component.
    if (!fcActive.contains(component)) {
      fcActive.add(component);
    }
    return true;
  }

  public synchronized void fcInactivated(final LifeCycleCoordinator component) {
    // Reports that arrive when no stop is being coordinated are dropped.
    if (fcActive != null) {
      fcActive.remove(component);
      // Wakes the stop that waits for its components to go inactive.
      notifyAll();
    }
  }
}
