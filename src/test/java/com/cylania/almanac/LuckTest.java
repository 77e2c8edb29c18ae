/*
 * Drives the Luck activity under Robolectric: each test builds it with start, clicks its buttons
 * by id and reads its text views, then checks the date line, birthday line, fortune text, stored
 * preferences, the share intent and the help link. setBirthday and showDay are the two ways a test
 * changes what is shown, and every date check compares against Calendar.getInstance, so expected
 * text follows the day the suite runs. Preferences outlive an activity within a test, which is why
 * a second start() sees the birthday and fortune stored by the first.
 */
package com.cylania.almanac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LuckTest {
	private static final String STORE = "https://play.google.com/store/apps/details?id=com.cylania.almanac";

	private static Luck start() {
		// setup() carries the activity through create, start and resume, so its views are filled
		// before any lookup.
		return Robolectric.buildActivity(Luck.class).setup().get();
	}

	private static String text(Luck luck, int id) {
		return ((TextView) luck.findViewById(id)).getText().toString();
	}

	private static void click(Luck luck, int id) {
		luck.findViewById(id).performClick();
	}

	private static String date(Calendar day) {
		// Month and day are zero-padded in the default locale; month 3, day 7 gives 03/07 and then
		// the four-digit year.
		return new SimpleDateFormat("MM/dd/yyyy").format(day.getTime());
	}

	/** Presses SET and picks the given date in the dialog that it opens. */
	private static void setBirthday(Luck luck, int year, int month, int day) {
		click(luck, R.id.setBirthdayBut);
		// The latest dialog is the one SET just opened; the cast expects a date picker.
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		dialog.updateDate(year, month, day);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Running the main looper's queued work lets the views show the new birthday before the
		// caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Shows a past day, counting the days back from today. */
	private static void showDay(Luck luck, int year, int month, int day) {
		// Steps back from today one day at a time until year, month and day all match, so days
		// ends at minus the distance; three days back gives -3. The target must be today or
		// earlier.
		Calendar shown = Calendar.getInstance();
		int days = 0;
		while (shown.get(Calendar.YEAR) != year || shown.get(Calendar.MONTH) != month
				|| shown.get(Calendar.DATE) != day) {
			shown.add(Calendar.DATE, -1);
			days--;
		}
		// days is counted from today, not from any day shown before, so shiftDate(0) comes first
		// and the offset follows it.
		luck.shiftDate(0);
		luck.shiftDate(days);
	}

	@Test
	public void startsWithoutBirthday() {
		Luck luck = start();
		Calendar today = Calendar.getInstance();
		assertEquals("your birthday is not yet set", text(luck, R.id.data_birthday));
		assertTrue(text(luck, R.id.content).contains("set your birthday"));
		assertEquals(View.GONE, luck.findViewById(R.id.tools).getVisibility());
		assertEquals(View.GONE, luck.findViewById(R.id.shareBut).getVisibility());
		String dateLine = text(luck, R.id.data_1);
		// The date line opens with today's date and carries the sign name inside 【 】.
		assertTrue(dateLine, dateLine.startsWith(date(today)));
		assertTrue(dateLine, dateLine.contains("【" + Zodiac.signs[Zodiac.signIndex(today)] + "】"));
	}

	@Test
	public void dateLineNamesTheShownMonth() {
		Luck luck = start();
		// Last year's dates are always in the past, which is what showDay needs.
		int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1;
		showDay(luck, lastYear, Calendar.JANUARY, 31);
		// The month name follows a space and sits just before the sign bracket.
		assertTrue(text(luck, R.id.data_1), text(luck, R.id.data_1).contains(" January【"));
		showDay(luck, lastYear, Calendar.DECEMBER, 1);
		assertTrue(text(luck, R.id.data_1), text(luck, R.id.data_1).contains(" December【"));
	}

	@Test
	public void eachDayStoresItsOwnFortune() {
		Luck luck = start();
		int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1;
		showDay(luck, lastYear, Calendar.FEBRUARY, 11);
		// Counted after the first day, so only the entries the second showDay adds are measured.
		int stored = luck.preferences.getAll().size();
		showDay(luck, lastYear, Calendar.DECEMBER, 1);
		assertEquals(stored + 2, luck.preferences.getAll().size());
	}

	@Test
	public void setsTheBirthday() {
		Luck luck = start();
		click(luck, R.id.setBirthdayBut);
		DatePicker picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
		Calendar today = Calendar.getInstance();
		// DatePicker months are 0-based, hence the +1 before comparing with the formatted date.
		assertEquals(date(today), String.format("%02d/%02d/%d", picker.getMonth() + 1,
				picker.getDayOfMonth(), picker.getYear()));

		setBirthday(luck, 1990, Calendar.JANUARY, 20);
		// Month and day are not padded here; month 0, day 20 reaches Aquarius's first day, so the
		// sign is Aquarius.
		assertEquals("birthday:1/20/1990 [Aquarius]", text(luck, R.id.data_birthday));
		assertEquals("reset", text(luck, R.id.setBirthdayBut));
		assertEquals(View.VISIBLE, luck.findViewById(R.id.tools).getVisibility());
		assertEquals(View.VISIBLE, luck.findViewById(R.id.shareBut).getVisibility());
		String fortune = text(luck, R.id.content);
		assertTrue(fortune, fortune.matches("(?s).*Suitable for doing.*not suitable for doing.*"));
		assertEquals("1/20/1990 [Aquarius]", luck.preferences.getString("birthday", ""));

		// Choosing the same birthday again must leave the fortune as it was.
		setBirthday(luck, 1990, Calendar.JANUARY, 20);
		assertEquals(fortune, text(luck, R.id.content));

		// A new activity reads the stored birthday back.
		Luck again = start();
		assertEquals("BIRTHDAY:1/20/1990 [Aquarius]", text(again, R.id.data_birthday));
		assertEquals("RESET", text(again, R.id.setBirthdayBut));
	}

	@Test
	public void keepsTheDaysFortuneUntilAnotherBirthday() {
		Luck luck = start();
		setBirthday(luck, 1990, Calendar.JANUARY, 20);
		String fortune = text(luck, R.id.content);
		// Leaving today and returning must not draw a new fortune.
		click(luck, R.id.nextBut);
		click(luck, R.id.todayBut);
		assertEquals(fortune, text(luck, R.id.content));

		Luck again = start();
		assertEquals(fortune, text(again, R.id.content));
		// A different birthday replaces the fortune, leaving three stored entries.
		setBirthday(again, 1985, Calendar.JULY, 23);
		assertEquals(3, again.preferences.getAll().size());
		assertNotEquals(fortune, text(again, R.id.content));
	}

	@Test
	public void browsesTheDays() {
		Luck luck = start();
		setBirthday(luck, 1990, Calendar.JANUARY, 20);
		String tomorrow = date(shifted(1));

		click(luck, R.id.nextBut);
		assertTrue(text(luck, R.id.data_1).startsWith(tomorrow));
		assertTrue(text(luck, R.id.content).contains("Suitable for doing"));
		click(luck, R.id.nextBut);
		// Two days ahead is past the last day allowed, so no fortune and no share button.
		assertTrue(text(luck, R.id.content).contains("Wait until tomorrow please"));
		assertEquals(View.GONE, luck.findViewById(R.id.shareBut).getVisibility());
		click(luck, R.id.prevBut);
		assertTrue(text(luck, R.id.data_1).startsWith(tomorrow));
		click(luck, R.id.prevBut);
		// Three steps back from two days ahead land on yesterday.
		click(luck, R.id.prevBut);
		assertTrue(text(luck, R.id.data_1).startsWith(date(shifted(-1))));
		click(luck, R.id.todayBut);
		assertTrue(text(luck, R.id.data_1).startsWith(date(shifted(0))));
	}

	private static Calendar shifted(int days) {
		// Calendar.add rolls over month and year ends, so any offset gives a valid day.
		Calendar day = Calendar.getInstance();
		day.add(Calendar.DATE, days);
		return day;
	}

	@Test
	public void sharesTheShownFortune() {
		Luck luck = start();
		setBirthday(luck, 1990, Calendar.JANUARY, 20);
		click(luck, R.id.shareBut);
		Intent chooser = shadowOf((Activity) luck).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Constellation Almanac", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("I also play[Constellation Almanac]", send.getStringExtra(Intent.EXTRA_SUBJECT));
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		// The shared text begins with a space and then today's date.
		assertTrue(text, text.startsWith(" " + date(Calendar.getInstance())));
		for (Object stored : luck.preferences.getAll().values()) {
			if (stored instanceof String && stored.toString().endsWith(";")) {
				// Each stored string ending in ';' is a list of items; split drops the trailing
				// empty piece, so "a;b;" yields a and b, and each must appear followed by "; ".
				for (String item : stored.toString().split(";")) {
					assertTrue(item, text.contains(item + "; "));
				}
			}
		}
		assertTrue(text, text.contains(STORE));
	}

	@Test
	public void helpLinkOpensItsAddress() {
		Luck luck = start();
		TextView readme = (TextView) luck.findViewById(R.id.readmeText);
		Spanned help = (Spanned) readme.getText();
		ClickableSpan[] links = help.getSpans(0, help.length(), ClickableSpan.class);
		// The help text holds exactly one link, and it must be a LinkSpan.
		assertEquals(1, links.length);
		assertTrue(links[0] instanceof LinkSpan);
		links[0].onClick(readme);
		Intent view = shadowOf((Activity) luck).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse(STORE), view.getData());
	}
}
