/*
 * Declares a remote, public service with one method that takes and returns a File.
 */
package ro.raltanix.hub;

import java.io.File;

import js.annotation.Public;
import js.annotation.Remote;

@Remote
@Public
public interface TestService {
	File getFile(File file);
}
