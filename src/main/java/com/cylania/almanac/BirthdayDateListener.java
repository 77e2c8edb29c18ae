/*
 * Handles the date the user picks in the birthday dialog that Luck opens through showDialog(0).
 * The picked date is written into Luck's birthdayCalendar and formatted with its zodiac sign. Only
 * a changed birthday is saved to preferences, after which the tools row is shown and today's
 * fortune is redrawn.
 */
package com.cylania.almanac;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

final class BirthdayDateListener implements DatePickerDialog.OnDateSetListener {
	private Luck activity;

	BirthdayDateListener(Luck activity) {
		this.activity = activity;
	}

	public final void onDateSet(DatePicker view, int year, int month,
			int dayOfMonth) {
		activity.birthdayCalendar.set(year, month, dayOfMonth);
		// DatePicker months are 0-based, so one is added for display; for example, year 1990,
		// month 4, day 7 becomes "5/7/1990 [sign]".
		activity.selectedBirthday = "" + (month + 1) + "/" + dayOfMonth+"/"+year+" ["+Zodiac.signs[Zodiac.signIndex(activity.birthdayCalendar)]+"]";
		if(!activity.selectedBirthday.equals(activity.savedBirthday)){
			activity.savedBirthday=activity.selectedBirthday;
			activity.birthdayView.setText("birthday:" + activity.selectedBirthday);
			activity.toolsLayout.setVisibility(View.VISIBLE);
			activity.setBirthdayButton.setText("reset");
			activity.shareButton.setVisibility(View.VISIBLE);
			// Clearing first drops the old birthday and every cached user_rule_/user_data_ entry,
			// so each day's items are drawn again; the birthday is put after the clear so that it
			// survives.
			activity.preferences.edit().clear().commit();
			activity.preferences.edit().putString("birthday", activity.selectedBirthday).commit();
			// Resets the shown date to today and redraws its fortune.
			activity.shiftDate(0);
		}
	}

}
