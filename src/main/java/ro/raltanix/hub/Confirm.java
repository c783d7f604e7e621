/*
 * Declares an empty interface with no members, usable only as a type.
 */
package ro.raltanix.hub;

public interface Confirm {
}
