/*
 * Checks that calls on a "storage" server interface reach a RecordingStorage content in order and
 * with their arguments unchanged. It also checks that a checked ClifException thrown by the
 * content comes back to the caller.
 */
package org.objectweb.fractal.julia.generated;

import static org.junit.Assert.*;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.util.Fractal;
import org.ow2.clif.storage.api.CollectListener;
import org.ow2.clif.storage.api.StorageAdmin;
import org.ow2.clif.supervisor.api.ClifException;

public class StorageAdminTest {

  /** Storage content that records the calls it receives; newTest throws the exception set in failure. */
  public static class RecordingStorage implements StorageAdmin {
    /**
     * Static, so it collects the calls of every instance; each call adds its name followed by its
     * arguments.
     */
    static final List<Object> calls = Collections.synchronizedList(new ArrayList<>());
    /**
     * While null, newTest returns normally; it is never cleared, so it stays set after this test.
     */
    static ClifException failure;

    public void collect(final Serializable itemId, final CollectListener collectListener) {
      calls.add("collect");
      calls.add(itemId);
      calls.add(collectListener);
    }

    public void newTest(final Serializable testId, final Map params) throws ClifException {
      calls.add("newTest");
      calls.add(testId);
      calls.add(params);
      if (failure != null) {
        throw failure;
      }
    }

    public void terminate() {
      calls.add("terminate");
    }
  }

  @Test
  public void callsReachTheStorageContent() throws Exception {
    final Component component = Components.primitive(RecordingStorage.class, Components.server("storage", StorageAdmin.class));
    Fractal.getLifeCycleController(component).startFc();
    final StorageAdmin storage = (StorageAdmin)component.getFcInterface("storage");
    assertTrue(storage instanceof C5a1a22b9_0);

    final Map<String, String> params = Collections.singletonMap("duration", "10");
    final CollectListener listener = new CollectListener() {
    };
    storage.newTest("test-1", params);
    storage.collect("item-1", listener);
    storage.terminate();
    // List equality compares each recorded argument with equals, which for the anonymous listener
    // means identity, so the same listener object must have arrived.
    assertEquals(List.of("newTest", "test-1", params, "collect", "item-1", listener, "terminate"), RecordingStorage.calls);

    RecordingStorage.failure = new ClifException();
    try {
      storage.newTest("test-2", params);
      fail();
    }
    catch (ClifException e) {
      // The caller receives the exact instance the content threw, not a wrapper.
      assertSame(RecordingStorage.failure, e);
    }
  }
}
