// Framework stand-in: one instance per type; an interface gets its Impl.
package js.core;

import java.util.HashMap;
import java.util.Map;

public class Factory {
	private static final Map<Class<?>, Object> instances = new HashMap<>();

	public static synchronized <T> T getInstance(Class<T> type) {
		try {
			if (!instances.containsKey(type)) {
				instances.put(type, (type.isInterface() ? Class.forName(type.getName() + "Impl") : type).newInstance());
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		return type.cast(instances.get(type));
	}
}
