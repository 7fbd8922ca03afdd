package org.ow2.clif.storage.api;

import java.io.Serializable;
import java.util.Map;
import org.ow2.clif.supervisor.api.ClifException;

/**
 * Administration interface of a storage component: prepares a new test, collects stored items and
 * ends the storage's work.
 */
public interface StorageAdmin {

  /**
   * Collects the item identified by itemId and hands it to collectListener.
   */
  void collect(Serializable itemId, CollectListener collectListener);

  /**
   * Prepares the storage for the test identified by testId, with the given parameters.
   */
  void newTest(Serializable testId, Map params) throws ClifException;

  /**
   * Ends the storage's work.
   */
  void terminate();
}
