/*
 * Holds a shared constant equal to Boolean.FALSE.
 */
package com.selravia.business_manager;

public final class Flags {
	public static final Boolean FALSE = Boolean.FALSE;
}
