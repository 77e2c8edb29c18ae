package com.cylania.almanac;

import java.util.Calendar;

/**
 * The twelve western signs, Capricorn first, and the sign a calendar day falls in.
 */
public final class Zodiac {
	/**
	 * signs[m] is the sign holding the days of month m before firstDays[m], so this order must
	 * stay in step with firstDays.
	 */
	public static final String[] signs = { "Capricorn", "Aquarius", "Pisces", "Aries", "Taurus",
			"Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius" };
	/** Day of each month (0-based, as Calendar.MONTH) on which the next sign begins. */
	private static final int[] firstDays = { 20, 19, 21, 20, 21, 21, 23, 23, 23, 23, 22, 22 };

	/**
	 * Index in signs of the sign whose date range holds the calendar's month and day; Capricorn
	 * spans the year's turn.
	 */
	public static int signIndex(Calendar calendar) {
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		// For example, January 20 gives 20 >= 20, so index 1, Aquarius; December 22 gives 12 % 12
		// = 0, Capricorn.
		return (day >= firstDays[month] ? month + 1 : month) % 12;
	}
}
