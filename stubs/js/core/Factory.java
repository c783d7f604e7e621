// Stand-in for the framework's factory: one instance per type; an interface gets its Impl.
package js.core;

import java.util.HashMap;
import java.util.Map;

public class Factory {
	private static final Map<Class<?>, Object> instances = new HashMap<>();

	public static synchronized <T> T getInstance(Class<T> type) {
		Object instance = instances.get(type);
		if (instance == null) {
			try {
				instance = (type.isInterface() ? Class.forName(type.getName() + "Impl") : type).newInstance();
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
			instances.put(type, instance);
		}
		return type.cast(instance);
	}
}
