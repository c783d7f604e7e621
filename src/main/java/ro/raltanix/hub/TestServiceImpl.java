/*
 * Echoes back the very File instance it receives, unchanged.
 */
package ro.raltanix.hub;

import java.io.File;

public class TestServiceImpl implements TestService {
	@Override
	public File getFile(File file) {
		return file;
	}
}
