/*
 * Shows a full-window rating dialog with no title bar, holding a close button and a star bar.
 * Close cancels the dialog. Rate shows a thank-you toast, or for top ratings opens the app's Play
 * Store page, with an error toast if no app can handle the link.
 */
package com.tortavex.freevpn.supervpn.securevpn.malaysiavpn.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.Toast;

import com.tortavex.freevpn.supervpn.securevpn.malaysiavpn.R;

public class RateDialog extends Dialog {

	public Activity activity;

	public RateDialog(Activity activity) {
		super(activity, android.R.style.Theme_Translucent);
		this.activity = activity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		// This has to run before setContentView, because window features cannot be requested once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.rating_dialog);

		Button btncancel = findViewById(R.id.btnclose);
		btncancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				RateDialog.this.cancel();
			}
		});

		final RatingBar ratingBar = findViewById(R.id.ratingBar);
		Button btnok = findViewById(R.id.btnrate);
		btnok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Only high ratings are sent to the store page
				if (ratingBar.getRating() != 4 && ratingBar.getRating() != 4.5
						&& ratingBar.getRating() != 5) {
					// Reached for any rating other than exactly 4, 4.5 or 5, for example 3 or 3.5;
					// the dialog stays open in both branches.
					Toast.makeText(activity, "Thanks for your feedback",
							Toast.LENGTH_SHORT).show();
				} else {
					// The link is built from the running package name, so it follows whatever
					// application ID the app was installed under.
					Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="
							+ activity.getPackageName());
					Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW,
							uri);
					try {
						activity.startActivity(myAppLinkToMarket);
					} catch (ActivityNotFoundException e) {
						Toast.makeText(activity, "Unable to find market app",
								Toast.LENGTH_LONG).show();
					}
				}
			}
		});
	}
}
