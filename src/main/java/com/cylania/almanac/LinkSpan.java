/*
 * Clickable text span that opens its URL through Luck.instance, which Luck.onCreate must set
 * before any click.
 */
package com.cylania.almanac;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

final class LinkSpan extends ClickableSpan {
	private String url;

	LinkSpan(String url) {
		this.url = url;
	}

	public final void onClick(View widget) {
		Luck.instance.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		// Resets the widget's background after the click.
		widget.setBackgroundColor(Color.TRANSPARENT);
	}
}
