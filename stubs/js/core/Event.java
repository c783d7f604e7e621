// Framework stand-in.
package js.core;

public interface Event {
}
