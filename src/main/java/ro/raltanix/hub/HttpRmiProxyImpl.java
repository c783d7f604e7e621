/*
 * Forwards a request to its callee device's stream, then blocks the caller until response supplies
 * a reply; both methods share one monitor and one pending-response slot, which is cleared after
 * each wake-up.
 */
package ro.raltanix.hub;

import js.core.Factory;
import ro.raltanix.hub.dao.Dao;

public class HttpRmiProxyImpl implements HttpRmiProxy {
	private final Dao dao = Factory.getInstance(Dao.class);
	private HttpRmiResponse response;

	@Override
	public synchronized void request(HttpRmiRequest request) {
		dao.getDevice(request.getCalleeID()).push(request);
		try {
			while (response == null) {
				wait();
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		response = null;
	}

	@Override
	public synchronized void response(HttpRmiResponse response) {
		this.response = response;
		notifyAll();
	}
}
