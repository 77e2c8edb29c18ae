/*
 * Shows a daily fortune in a two-tab screen, with an almanac tab and a help tab. shiftDate moves
 * calendar and calls showFortune, which fills the date line, the list of suitable and unsuitable
 * items, and shareText. Each day's items are stored in the "lunk_info" preferences so that a date
 * shows the same list every time it is revisited. The listener classes read and write the
 * package-private fields directly, and BirthdayDateListener clears that cache when the birthday
 * changes.
 */
package com.cylania.almanac;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Luck extends TabActivity  {
	private static String logTag = "dough";
	private static SimpleDateFormat dateFormat = new SimpleDateFormat(
			"MM/dd/yyyy");
	/**
	 * The date on screen; shiftDate is the only method that moves it.
	 */
	private Calendar calendar;
	/**
	 * Copies of calendar's fields, refreshed by shiftDate before showFortune builds its preference
	 * keys.
	 */
	private int currentYear;
	private int currentMonth;
	private int currentDay;
	private DailyRules rules;
	private TextView dateView;
	private TextView contentView;
	private TextView readmeView;

	SharedPreferences preferences;
	TextView birthdayView;
	String selectedBirthday;
	String savedBirthday;
	Calendar birthdayCalendar;

	private Button prevButton;
	private Button nextButton;
	private Button todayButton;
	Button shareButton;
	Button setBirthdayButton;
	LinearLayout toolsLayout;
	private LinearLayout birthdayLayout;
	private LinearLayout mainLayout;
	/**
	 * Static handle used by LinkSpan to start activities; it is set in onCreate.
	 */
	static Context instance;
	private Animation transInAnimation;
	Animation scaleOutAnimation;
	private Animation scaleAnimation;
	private Animation shakeAnimation;

	String shareText;

	private String htmlContent;

	/**
	 * Needs shiftDate to have refreshed currentYear, currentMonth and currentDay first, because
	 * they form the keys.
	 */
	private void showFortune() {

		contentView.startAnimation(transInAnimation);

		shareText = "";
		htmlContent = "<h4><font color='#F7FD02'>Today's fortune："
				+ "</h4><font color='#CD0000'>";

		dateView.setText(dateFormat.format(calendar.getTime())
				+ " "
				+ Months.names[calendar.get(Calendar.MONTH)]
				+ "【" + Zodiac.signs[Zodiac.signIndex(calendar)] + "】");
		shareText += dateFormat.format(calendar.getTime());
		shareText += " Today's fortune:";
		// *** check & set value
		boolean lookupFortune = false;
		// Any past date passes. Tomorrow at the same time differs by about 86,400,000 ms and
		// passes, while two days ahead differs by 172,800,000 ms and is refused.
		if (calendar.getTimeInMillis() - new Date().getTime() < 129600000) {
			// <1.5days
			lookupFortune = true;
		}
		if (!lookupFortune) {
			shareButton.setVisibility(View.GONE);
			contentView.setText(Html.fromHtml("<br>Dear ,Wait until tomorrow please"));
		} else {
			// Month is the 0-based Calendar.MONTH; the separators keep each day's key its own.
			String key_rule = "user_rule_" + currentYear + "_" + currentMonth
					+ "_" + currentDay;
			String key_data = "user_data_" + currentYear + "_" + currentMonth
					+ "_" + currentDay;
			// A stored count of 0, or no stored count, means this day has no cached items yet.
			int count = preferences.getInt(key_rule, 0);
			String rulevalue = "";
			String[] items;
			if (count == 0) {
				// Items are drawn by ActivityPicker.drawRandomItems and saved as one string with a
				// ";" after each item; for example, a, b, c with count 1 is saved as count 1 and
				// "a;b;c;".
				rules = ActivityPicker.drawRandomItems();
				count = rules.getCount();
				items = rules.getItems();
				for (String item : items) {
					rulevalue += item + ";";
				}
				preferences.edit().putInt(key_rule, rules.getCount())
						.putString(key_data, rulevalue).commit();
			} else {
				// split drops the trailing empty string, so "a;b;c;" gives exactly a, b and c
				// again.
				items = preferences.getString(key_data, "").split(";");
			}

			Log.i(logTag, "key_rule:" + count + "  key_data:" + rulevalue);
			htmlContent += "Suitable for doing:<br>";
			shareText += "Suitable for doing:";
			// The first count items are listed as suitable.
			for (int i = 0; i < count; i++) {
				htmlContent += items[i] + "; ";
				shareText += items[i] + "; ";
			}
			htmlContent += "</font><br><br><font color='#CAFF70'>";
			htmlContent += "not suitable for doing:<br>";
			shareText += "not suitable for doing:";
			// Items from index count to the end are listed as unsuitable; with count 1 and items
			// a, b, c, those are b and c.
			for (int i = count; i < items.length; i++) {
				htmlContent += items[i] + ";  ";
				shareText += items[i] + "; ";
			}
			htmlContent += "</font>";
			contentView.setText(Html.fromHtml(htmlContent));

			shareButton.setVisibility(View.VISIBLE);
			shareText += " [Constellation Almanac] https://play.google.com/store/apps/details?id=com.cylania.almanac";
		}
	}

	/**
	 * A days value of 0 first resets to the current moment, so adding 0 lands on today; other
	 * values step from the date already shown, for example -1 for the previous day.
	 */
	public final void shiftDate(int days) {
		if (days == 0) {
			calendar.setTime(new Date());
		}
		calendar.add(Calendar.DATE, days);
		currentYear = calendar.get(Calendar.YEAR);
		currentMonth = calendar.get(Calendar.MONTH);
		currentDay = calendar.get(Calendar.DATE);
		showFortune();
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		instance = this;
		scaleOutAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_anim_out);
		transInAnimation = AnimationUtils.loadAnimation(this, R.anim.trans_in);
		shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
		scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_anim);

		TabHost tabHost = this.getTabHost();
		tabHost.setBackgroundResource(R.drawable.bg);
		// Inflates main into the tab content so that the two tabs can use the R.id.main and
		// R.id.about views.
		LayoutInflater.from(this).inflate(R.layout.main,
				tabHost.getTabContentView(), true);

		tabHost.addTab(tabHost.newTabSpec("TAB1").setIndicator("Almanac")
				.setContent(R.id.main));
		tabHost.addTab(tabHost.newTabSpec("TAB2").setIndicator("HELP")
				.setContent(R.id.about));

		calendar = Calendar.getInstance();
		preferences = getSharedPreferences("lunk_info", MODE_PRIVATE);

		mainLayout = (LinearLayout) findViewById(R.id.main);
		mainLayout.setBackgroundColor(Color.argb(100, 203,52,153));

		dateView = (TextView) findViewById(R.id.data_1);
		birthdayView = (TextView) findViewById(R.id.data_birthday);
		contentView = (TextView) findViewById(R.id.content);
		contentView.setBackgroundColor(Color.argb(100, 255,255,255));
		readmeView = (TextView) findViewById(R.id.readmeText);
		prevButton = (Button) findViewById(R.id.prevBut);
		prevButton.setTextColor(Color.argb(255, 203,52,153));
		nextButton = (Button) findViewById(R.id.nextBut);
		nextButton.setTextColor(Color.argb(255, 203,52,153));
		todayButton = (Button) findViewById(R.id.todayBut);
		todayButton.setTextColor(Color.argb(255, 203,52,153));
		shareButton = (Button) findViewById(R.id.shareBut);
		setBirthdayButton = (Button) findViewById(R.id.setBirthdayBut);
		toolsLayout = (LinearLayout) findViewById(R.id.tools);
		toolsLayout.setBackgroundColor(Color.argb(100, 228,150,202));
		birthdayLayout = (LinearLayout) findViewById(R.id.birthday_layout);
		birthdayLayout.setBackgroundColor(Color.argb(100, 203, 52, 153));

		readmeView.setMovementMethod(LinkMovementMethod.getInstance());
		CharSequence text = readmeView.getText();
		// Copies the readme text, clears all of its spans, and puts a LinkSpan over the range of
		// each former URLSpan, so that clicking a link runs LinkSpan.onClick.
		if (text instanceof Spannable) {
			int end = text.length();
			Spannable sp = (Spannable) readmeView.getText();
			// The spans are collected before clearSpans, which would otherwise remove them.
			URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
			SpannableStringBuilder style = new SpannableStringBuilder(text);
			style.clearSpans();
			for (URLSpan url : urls) {
				LinkSpan linkSpan = new LinkSpan(url.getURL());
				style.setSpan(linkSpan, sp.getSpanStart(url),
						sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			}
			readmeView.setText(style);
		}

		htmlContent = "";
		shareText = "";

		// set listeners
		ButtonClickListener clickListener = new ButtonClickListener(this);
		prevButton.setOnClickListener(clickListener);
		nextButton.setOnClickListener(clickListener);
		todayButton.setOnClickListener(clickListener);
		shareButton.setOnClickListener(clickListener);
		setBirthdayButton.setOnClickListener(clickListener);

		// default show today
		shiftDate(0);

		savedBirthday = preferences.getString("birthday", "");
		// An empty string stands for no saved birthday, which is the default passed to getString
		// when the key is missing.
		if (!savedBirthday.equals("")) {
			toolsLayout.setVisibility(View.VISIBLE);
			shareButton.setVisibility(View.VISIBLE);
			birthdayView.setText("BIRTHDAY:" + savedBirthday);
			setBirthdayButton.setText("RESET");
		} else {
			toolsLayout.setVisibility(View.GONE);
			shareButton.setVisibility(View.GONE);
			birthdayView.setText("your birthday is not yet set");
			contentView.setText(Html.fromHtml("<br>we can predict accurately until you set your birthday<br>"));
		}

	}

	/**
	 * Builds a dialog only for id 0; any other id returns null.
	 */
	protected Dialog onCreateDialog(int id) {
		DatePickerDialog dialog = null;
		switch (id) {
		case 0:
			// Starts from the current date so that the picker opens on today, and
			// BirthdayDateListener later writes the picked date into this same calendar.
			birthdayCalendar = Calendar.getInstance();
			dialog = new DatePickerDialog(this, new BirthdayDateListener(this),
					birthdayCalendar.get(Calendar.YEAR),
					birthdayCalendar.get(Calendar.MONTH),
					birthdayCalendar.get(Calendar.DAY_OF_MONTH));
			break;
		}
		return dialog;
	}

}
