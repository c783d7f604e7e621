// Framework stand-in.
package js.utils.log;

public interface Log {
	void debug(String message);
}
