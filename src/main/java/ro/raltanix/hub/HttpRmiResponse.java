package ro.raltanix.hub;

import js.core.Event;

/**
 * A response for an HTTP over RMI request.
 */
public interface HttpRmiResponse extends Event {
}
