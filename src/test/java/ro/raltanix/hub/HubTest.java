/*
 * Exercises the hub end to end through Factory instances: CCTV frame writing, notification fan-out
 * and acknowledgement, the blocking RMI request and response handshake, file echoing and BBID
 * string conversion.
 */
package ro.raltanix.hub;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

import js.core.Factory;
import ro.raltanix.hub.dao.Dao;

public class HubTest {
	private final Dao dao = Factory.getInstance(Dao.class);
	private final PushNotificationService service = Factory.getInstance(PushNotificationService.class);

	/**
	 * Builds a dynamic proxy whose every method returns answer whatever is called, so a request
	 * proxy hands back the stream or the BBID for any call.
	 */
	private static <T> T proxy(Class<T> type, Object answer) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> answer));
	}

	@Test
	public void cctvWritesFrames() throws Exception {
		new File("c:/temp/cctv").mkdirs();
		ByteArrayInputStream frames = new ByteArrayInputStream(new byte[] { 2, 0, 0, 0, 7, 8, 1, 0, 0, 0, 9, 0, 0, 0, 0, 1, 0 });
		ServletInputStream input = new ServletInputStream() {
			public int read() {
				return frames.read();
			}
		};
		// Both calls share one input stream, so the second handler reads where the first stopped;
		// the asserts expect a 2-byte first file and a 1-byte second one.
		new CctvServlet().handle(proxy(HttpServletRequest.class, input), null);
		new CctvServlet().handle(proxy(HttpServletRequest.class, input), null);
		assertEquals(2, new File("c:/temp/cctv/00000000.jpg").length());
		assertEquals(1, new File("c:/temp/cctv/00000001.jpg").length());
	}

	@Test
	public void pushReachesOpenStreamsUntilAcknowledged() {
		BBID first = service.registerDevice("Phone", "token", "android");
		BBID second = service.registerDevice("Tablet", "token", "ios");
		assertTrue(dao.bbidExists(first.getValue()));
		// Closing the second stream means the push below must skip it.
		service.closeStream(second);
		Notification notification = new Notification("Door open");
		service.push(notification);
		assertEquals(Arrays.asList(notification), dao.getDevice(first).getStream());
		assertTrue(dao.getDevice(second).getStream().isEmpty());
		// Acknowledging by the assigned id empties the first stream again.
		service.acknowledge(notification.getId());
		assertTrue(dao.getDevice(first).getStream().isEmpty());
	}

	@Test(timeout = 5000)
	public void requestWaitsForResponse() throws Exception {
		BBID callee = service.registerDevice("Camera", "token", "android");
		HttpRmiProxy rmi = Factory.getInstance(HttpRmiProxy.class);
		HttpRmiRequest request = proxy(HttpRmiRequest.class, callee);
		Thread caller = new Thread(() -> rmi.request(request));
		caller.start();
		// Still alive after 200 ms shows that request is blocked waiting for a response.
		caller.join(200);
		assertTrue(caller.isAlive());
		rmi.response(proxy(HttpRmiResponse.class, null));
		caller.join();
		// The callee's stream received the request itself before the wait began.
		assertSame(request, dao.getDevice(callee).getStream().get(0));
	}

	@Test
	public void getFileReturnsGivenFile() {
		File file = new File("frame.jpg");
		assertSame(file, Factory.getInstance(TestService.class).getFile(file));
	}

	@Test
	public void bbidConverter() {
		BBID bbid = new BBID();
		assertEquals(new BBID("A1"), bbid.asObject("A1", BBID.class));
		assertEquals("A1", bbid.asString(new BBID("A1")));
		assertNull(bbid.asObject("", BBID.class));
	}
}
