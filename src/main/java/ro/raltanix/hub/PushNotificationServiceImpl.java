/*
 * Stores registered devices in the Dao, numbers each pushed notification and appends it to every
 * stored device, where closed streams drop it; acknowledge later strips that number from all
 * streams.
 */
package ro.raltanix.hub;

import js.core.Factory;
import ro.raltanix.hub.dao.Dao;

public class PushNotificationServiceImpl implements PushNotificationService {
	private final Dao dao = Factory.getInstance(Dao.class);
	private int notificationCounter;

	@Override
	public BBID registerDevice(String name, String token, String platform) {
		Device device = new Device(BBID.generate(), name, token, platform);
		dao.saveDevice(device);
		return device.getId();
	}

	@Override
	public synchronized void push(Notification notification) {
		// Pre-increment, so the first pushed notification gets id 1.
		notification.id = ++notificationCounter;
		for (Device device : dao.getDevices()) {
			device.push(notification);
		}
	}

	@Override
	public void acknowledge(int notificationId) {
		for (Device device : dao.getDevices()) {
			device.getStream().removeIf(event -> event instanceof Notification && ((Notification) event).getId() == notificationId);
		}
	}

	@Override
	public void closeStream(BBID deviceId) {
		// An unknown ID yields null here, so this call throws.
		dao.getDevice(deviceId).closeStream();
	}
}
