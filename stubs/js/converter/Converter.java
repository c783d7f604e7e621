// Framework stand-in.
package js.converter;

public interface Converter {
	<T> T asObject(String string, Class<T> valueType);

	String asString(Object object);
}
