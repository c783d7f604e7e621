/*
 * An event with a message and an id that the push service assigns; toString gives "id: message".
 */
package ro.raltanix.hub;

import js.core.Event;

public class Notification implements Event {
	private final String message;
	int id;

	public Notification(String message) {
		this.message = message;
	}

	public int getId() {
		return id;
	}

	@Override
	public String toString() {
		return id + ": " + message;
	}
}
