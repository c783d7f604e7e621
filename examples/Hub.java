/*
 * Registers a phone and a tablet, closes the tablet's stream, pushes each command-line argument as
 * a notification, then prints every stored device's ID and event stream.
 */
import js.core.Factory;
import ro.raltanix.hub.Notification;
import ro.raltanix.hub.PushNotificationService;
import ro.raltanix.hub.dao.Dao;

public class Hub {
	public static void main(String[] args) {
		PushNotificationService service = Factory.getInstance(PushNotificationService.class);
		service.registerDevice("Phone", "token", "android");
		service.closeStream(service.registerDevice("Tablet", "token", "ios"));
		for (String message : args) {
			service.push(new Notification(message));
		}
		Factory.getInstance(Dao.class).getDevices().forEach(device -> System.out.println(device.getId() + " " + device.getStream()));
	}
}
