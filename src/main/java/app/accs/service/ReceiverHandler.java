/*
 * Empty interface with no methods, usable only as a type marker.
 */
package app.accs.service;

public interface ReceiverHandler {

}
