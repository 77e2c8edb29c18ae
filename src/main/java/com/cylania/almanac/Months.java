package com.cylania.almanac;

/**
 * English month names, indexed by the 0-based Calendar.MONTH.
 */
public final class Months {
	/**
	 * Order must follow Calendar.MONTH, January at 0 to December at 11.
	 */
	public static final String[] names = { "January", "February", "March", "April", "May", "June",
			"July", "August", "September", "October", "November", "December" };
}
