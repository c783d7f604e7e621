// Framework stand-in over java.util.logging.
package js.utils.log;

import java.util.logging.Logger;

public class LogFactory {
	public static Log getLog(Class<?> type) {
		return Logger.getLogger(type.getName())::fine;
	}
}
