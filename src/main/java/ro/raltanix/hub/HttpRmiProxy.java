package ro.raltanix.hub;

import js.annotation.Public;
import js.annotation.Remote;

/**
 * Tunnel HTTP request over RMI.
 */
@Remote
@Public
public interface HttpRmiProxy {
	/**
	 * Forward request and capture response from designed callee ID.
	 * 
	 * @param request {@link HttpRmiRequest} request.
	 */
	void request(HttpRmiRequest request);
	
	/**
	 * Set internal response from query.
	 * 
	 * @param response {@link HttpRmiResponse} response.
	 */
	void response(HttpRmiResponse response);
}
