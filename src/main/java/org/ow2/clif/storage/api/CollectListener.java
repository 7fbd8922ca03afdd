package org.ow2.clif.storage.api;

/**
 * Receiver of the items that StorageAdmin.collect gathers.
 */
public interface CollectListener {
}
