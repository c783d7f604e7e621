package ro.raltanix.hub;

import js.core.Event;

/**
 * HTTP request over RMI.
 */
public interface HttpRmiRequest extends Event {
	/**
	 * Get callee ID.
	 * @return callee ID.
	 */
	BBID getCalleeID();
	
	/**
	 * Create a response toward this query.
	 * @return an request response object.
	 */
	HttpRmiResponse createResponse();
}
