/*
 * Checks ActivityPicker's random draw over many runs and Zodiac.signIndex on both sides of every
 * sign's first day.
 */
package com.cylania.almanac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;

import org.junit.Test;

public class RulesTest {
	@Test
	public void drawsDistinctItemsInTheirCounts() {
		// Two thousand draws give the random sizes and picks room to reach their limits.
		for (int draw = 0; draw < 2000; draw++) {
			DailyRules rules = ActivityPicker.drawRandomItems();
			String[] items = rules.getItems();
			assertTrue(rules.getCount() >= 2 && rules.getCount() <= 7);
			assertTrue(items.length >= 8 && items.length <= 14);
			// A set of the items keeps the full length only when no item repeats.
			assertEquals(items.length, new HashSet<String>(Arrays.asList(items)).size());
			for (String item : items) {
				assertFalse("an empty item", item.isEmpty());
			}
		}
	}

	@Test
	public void signsChangeOnTheirFirstDays() {
		Object[][] firstDays = { { "Aquarius", Calendar.JANUARY, 20 }, { "Pisces", Calendar.FEBRUARY, 19 },
				{ "Aries", Calendar.MARCH, 21 }, { "Taurus", Calendar.APRIL, 20 }, { "Gemini", Calendar.MAY, 21 },
				{ "Cancer", Calendar.JUNE, 21 }, { "Leo", Calendar.JULY, 23 }, { "Virgo", Calendar.AUGUST, 23 },
				{ "Libra", Calendar.SEPTEMBER, 23 }, { "Scorpio", Calendar.OCTOBER, 23 },
				{ "Sagittarius", Calendar.NOVEMBER, 22 }, { "Capricorn", Calendar.DECEMBER, 22 } };
		for (int i = 0; i < firstDays.length; i++) {
			// The year is fixed, so no leap day or date shift moves the boundaries.
			Calendar first = new GregorianCalendar(2026, (Integer) firstDays[i][1], (Integer) firstDays[i][2]);
			assertEquals(firstDays[i][0], Zodiac.signs[Zodiac.signIndex(first)]);
			first.add(Calendar.DATE, -1);
			// (i + 11) % 12 is the previous row with wraparound; for Aquarius it gives Capricorn,
			// and January 19 has day 19 < 20, so signIndex returns 0.
			assertEquals(firstDays[(i + 11) % 12][0], Zodiac.signs[Zodiac.signIndex(first)]);
		}
	}
}
