/*
 * Stand-in for the Taobao ARanger IPC SDK (not served, renamed package kept as callers write it):
 * a remote object could not be made.
 */
package lib.push.ipc.error;

/**
 * A checked exception that carries a message and a cause.
 */
public class ReflectionException extends Exception {
    public ReflectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
