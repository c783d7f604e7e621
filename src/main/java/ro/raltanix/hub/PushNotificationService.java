package ro.raltanix.hub;

import js.annotation.Public;
import js.annotation.Remote;

/**
 * A device registers once and receives a BBID. That id is passed back to closeStream;
 * notifications are acknowledged by int id.
 */
@Remote
@Public
public interface PushNotificationService {
	/**
	 * Register a device for push notification.
	 * 
	 * @param name device human name.
	 * @param token device push token.
	 * @param platform device platform.
	 * @return assigned device id.
	 */
	BBID registerDevice(String name, String token, String platform);
	
	/**
	 * Push notification to registered devices.
	 * 
	 * @param notification notification.
	 */
	void push(Notification notification);
	
	/**
	 * Acknowledge notification.
	 * 
	 * @param notificationId notification id.
	 */
	void acknowledge(int notificationId);
	
	/**
	 * Close device stream.
	 * 
	 * @param deviceId device stream id. 
	 */
	void closeStream(BBID deviceId);
}
