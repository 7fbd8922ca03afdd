package org.ow2.clif.supervisor.api;

/**
 * Checked exception thrown by the project's administration operations, such as
 * StorageAdmin.newTest.
 */
public class ClifException extends Exception {
}
