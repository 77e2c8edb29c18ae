package com.cylania.almanac;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches Luck as Android would and prints what its Almanac tab shows. Run it with
 * mvn -q test -Dtest=LuckStart; plain mvn test leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckStart {
	@Test
	public void start() {
		// setup() runs the whole launch sequence up to a visible activity, so the tabs' views
		// exist before they are read.
		Luck luck = Robolectric.buildActivity(Luck.class).setup().get();
		// Each id must be a TextView, or the cast below fails.
		for (int id : new int[] { R.id.data_1, R.id.data_birthday, R.id.content }) {
			System.out.println(((TextView) luck.findViewById(id)).getText());
		}
	}
}
