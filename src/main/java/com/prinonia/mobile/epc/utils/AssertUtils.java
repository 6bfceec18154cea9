/*
 * Throws IllegalArgumentException with the given message when the checked object is null.
 */
package com.prinonia.mobile.epc.utils;

public final class AssertUtils {

	public static void notNull(Object obj, String msg) {
		if (null == obj) {
			throw new IllegalArgumentException(msg);
		}
	}
}
