/*
 * Keeps devices in memory, keyed by their BBID; unknown IDs give null from getDevice.
 */
package ro.raltanix.hub.dao;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ro.raltanix.hub.BBID;
import ro.raltanix.hub.Device;

public class Dao {
	private final Map<BBID, Device> devices = new ConcurrentHashMap<>();

	public boolean bbidExists(String bbid) {
		return devices.containsKey(new BBID(bbid));
	}

	public void saveDevice(Device device) {
		devices.put(device.getId(), device);
	}

	public Device getDevice(BBID id) {
		return devices.get(id);
	}

	/**
	 * A live view, so devices saved later show up in it.
	 */
	public Collection<Device> getDevices() {
		return devices.values();
	}
}
