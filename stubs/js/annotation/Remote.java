// Framework stand-in.
package js.annotation;

public @interface Remote {
}
