/*
 * Wraps a string identifier with a hash computed once at construction, and converts it to and from
 * text through the js converter contract. The static generator draws random base-36 values and
 * asks the data access object whether each is taken, retrying until one is free.
 */
package ro.raltanix.hub;

import java.security.SecureRandom;
import java.util.Random;

import js.converter.Converter;
import js.core.Factory;

import ro.raltanix.hub.dao.Dao;

public class BBID implements Converter {
	private String value;
	private int hash;
	
	public BBID() {
	}
	
	public BBID(String value) {
		this.value = value;
		
		final int prime = 31;
		int result = 1;
		// The result is 31 plus the string's hash, or exactly 31 when the value is null.
		hash = prime * result + ((value == null) ? 0 : value.hashCode());
	}
	
	public String getValue() {
		return value;
	}
	
	public boolean isNull() {
		if (value == null) {
			return true;
		}
		return false;
	}
	
	@Override
	public <T> T asObject(String string, Class<T> valueType) {
		assert valueType == BBID.class;
		
		// Empty text converts to null, not to an identifier holding an empty value.
		if (string.isEmpty()) {
			return null;
		}
		
		return (T)new BBID(string);
	}
	
	@Override
	public String asString(Object object) {
		assert object != null;
		assert object instanceof BBID;
		
		BBID bbid = (BBID)object;
		return bbid.getValue();
	}
	
	@Override
	public int hashCode() {
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		BBID other = (BBID) obj;
		if (value == null) {
			if (other.value != null)
				return false;
		} else if (!value.equals(other.value))
			return false;
		return true;
	}
	
	@Override
	public String toString() {
		return value;
	}

	/************************************************************************
	 * Static methods.
	 ***********************************************************************/

	private static final Random random = new SecureRandom();
	
	/**
	 * Each try costs one existence query, and the loop has no retry limit.
	 */
	public static BBID generate() {
		Dao dao = Factory.getInstance(Dao.class);
		
		String bbid = null;
		do {
			// A random int is written in base 36 and upper-cased, so 35 becomes "Z" and 36 becomes
			// "10".
			bbid = Integer.toString(Math.abs(random.nextInt()), 36).toUpperCase();
		} while (dao.bbidExists(bbid));
		
		return new BBID(bbid);
	}
}
