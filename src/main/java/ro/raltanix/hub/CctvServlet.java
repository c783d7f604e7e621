/*
 * Reads a request body made of length-prefixed frames and saves each frame as its own numbered
 * JPEG file under a fixed directory. Each frame starts with a four-byte little-endian length, and
 * reading stops at a zero length or at end of input.
 */
package ro.raltanix.hub;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicInteger;

import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import js.core.JsServlet;
import js.utils.log.Log;
import js.utils.log.LogFactory;

@WebServlet("/cctv")
public class CctvServlet extends JsServlet {
	private static final long serialVersionUID = 9161784397366341007L;

	private static Log log = LogFactory.getLog(CctvServlet.class);
	/**
	 * Shared by all requests, and the atomic increment gives concurrent requests distinct file
	 * numbers.
	 */
	private static final AtomicInteger fileIndex = new AtomicInteger();

	@Override
	protected void handle(HttpServletRequest httpRequest, HttpServletResponse httpResponse) throws IOException {
		log.debug("CCTV servlet request.");
		
		byte[] buffer = new byte[4096];
		InputStream inputStream = httpRequest.getInputStream();
		for (;;) {
			// A read may return fewer bytes than asked for, so it loops until all four header
			// bytes arrive.
			for (int offset = 0; offset < 4;) {
				int readCount = inputStream.read(buffer, offset, 4 - offset);
				if (readCount == -1) {
					return;
				}
				offset += readCount;
			}
			
			// frame length is a little endian 32 bits integer; zero length ends the stream
			int frameLength = 0;
			for (int i = 0; i < 4; i++) {
				// Header bytes 00 01 00 00 give 1 shifted left by 8, which is 256.
				frameLength += (buffer[i] & 0xff) << i*8;
			}
			if (frameLength == 0) {
				break;
			}
			
			File file = new File(String.format("c:/temp/cctv/%08d.jpg", fileIndex.getAndIncrement()));
			try (FileOutputStream fileStream = new FileOutputStream(file)) {
				int readCount;
				do {
					// Asking for at most the remaining frame length keeps the next header from
					// being consumed. End of input here leaves a partial file.
					readCount = inputStream.read(buffer, 0, Math.min(frameLength, buffer.length));
					if (readCount == -1) {
						return;
					}
					fileStream.write(buffer, 0, readCount);
					frameLength -= readCount;
					assert frameLength >= 0;
				} while (frameLength != 0);
			}
		}
	}
}
