// Stand-in for the framework's event type.
package js.core;

public interface Event {
}
