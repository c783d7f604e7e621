// Stand-in for the framework's logger.
package js.utils.log;

public interface Log {
	void debug(String message);
}
