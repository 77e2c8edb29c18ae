/*
 * Dispatches clicks from Luck's five buttons by view id. The previous, next and today buttons move
 * the date through shiftDate, the share button sends the text that showFortune last built, and the
 * birthday button opens dialog 0. Ids it does not know are ignored.
 */
package com.cylania.almanac;

import android.content.Intent;
import android.view.View;

final class ButtonClickListener implements View.OnClickListener {
	private Luck activity;

	ButtonClickListener(Luck activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.prevBut:
			activity.shiftDate(-1);
			break;
		case R.id.nextBut:
			activity.shiftDate(1);
			break;
		case R.id.todayBut:
			activity.shiftDate(0);
			break;
		case R.id.shareBut:
			activity.shareButton.startAnimation(activity.scaleOutAnimation);
			// shareText is rebuilt on each showFortune call, so the text shared is that of the
			// date currently on screen.
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, "I also play[Constellation Almanac]");
			intent.putExtra(Intent.EXTRA_TEXT, " "+this.activity.shareText);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(Intent.createChooser(intent, activity.getTitle()));

			break;
		case R.id.setBirthdayBut:
			// Leads to Luck.onCreateDialog with id 0, the only id it builds a dialog for.
			activity.showDialog(0);
			break;
		default:
			break;
		}

	}
}
