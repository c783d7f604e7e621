/*
 * A registered device with an event stream that push appends to until closeStream is called;
 * closing keeps the events already held and is never undone.
 */
package ro.raltanix.hub;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import js.core.Event;

public class Device {
	private final BBID id;
	private final String name;
	private final String token;
	private final String platform;
	/**
	 * Copy-on-write, so acknowledge can removeIf on this list while pushes add to it.
	 */
	private final List<Event> stream = new CopyOnWriteArrayList<>();
	private boolean closed;

	public Device(BBID id, String name, String token, String platform) {
		this.id = id;
		this.name = name;
		this.token = token;
		this.platform = platform;
	}

	public BBID getId() {
		return id;
	}

	public List<Event> getStream() {
		return stream;
	}

	public synchronized void push(Event event) {
		if (!closed) {
			stream.add(event);
		}
	}

	public synchronized void closeStream() {
		closed = true;
	}
}
