// Stand-in for the framework's annotation.
package js.annotation;

public @interface Public {
}
