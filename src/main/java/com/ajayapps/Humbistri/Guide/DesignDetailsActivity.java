/*
 * Pages through design images stored as numbered PNG assets, letting the user move between pages,
 * save the current one to the shared Pictures folder, and open it in the cropper. openPage clamps
 * the requested id, records selectedDesignId and selectedDesignImageName, and returns the decoded
 * bitmap. The click listeners and background threads call back into openPage and the public
 * helpers, and loadDesign and the cropper work from the fields it records. The starting page comes
 * from activity-private preferences, which setKey writes.
 */
package com.ajayapps.Humbistri.Guide;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import unnamed.DesignDetailsClickListener;
import unnamed.DesignScanLogListener;
import unnamed.LoadDesignClickListener;
import unnamed.LoadPageAltClickListener;
import unnamed.LoadPageClickListener;
import unnamed.OpenCropperClickListener;

public
class DesignDetailsActivity extends Activity
{
	public ImageView designImageView;
	public int selectedDesignId;
	public String selectedDesignImageName;
	private View buttonBar;
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.design_details);
		this.designImageView = findViewById(R.id.designImageView_id);
		this.buttonBar = findViewById(R.id.buttonBar_id);
		this.designImageView.setOnClickListener(new DesignDetailsClickListener(this));
		findViewById(R.id.previousButton_id).setOnClickListener(new LoadPageAltClickListener(this));
		findViewById(R.id.nextButton_id).setOnClickListener(new LoadPageClickListener(this));
		findViewById(R.id.saveButton_id).setOnClickListener(new LoadDesignClickListener(this));
		findViewById(R.id.cropButton_id).setOnClickListener(new OpenCropperClickListener(this));

		// Preferences hold the id as a string; the default 1 opens the first page when nothing is
		// stored.
		this.designImageView.setImageBitmap(openPage(Integer.parseInt(getKey("selectedDesignId", "1"))));
		// Uses the clamped id, so a stored 9 with five pages titles the screen Page # 5.
		updateScreenTitle("Page # " + this.selectedDesignId);
	}

	public Bitmap openPage(int designId)
	{
		try
		{
			// Page N maps to designs/N.png, so the entry count is the last page only when the
			// folder holds exactly 1.png to N.png. With five entries, id 6 clamps to 5 and id 0 to
			// 1; an empty folder still yields 1, whose open then fails.
			int pageCount = getAssets().list("designs").length;
			this.selectedDesignId = Math.max(1, Math.min(designId, pageCount));
			this.selectedDesignImageName = "designs/" + this.selectedDesignId + ".png";
			try (InputStream in = getAssets().open(this.selectedDesignImageName))
			{
				return BitmapFactory.decodeStream(in);
			}
		}
		catch (IOException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Pictures/<app name>, created with its parents when absent; CroperActivity.saveBitmap writes
	 * here too.
	 */
	static File picturesFolder(Activity activity)
	{
		File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), activity.getString(R.string.app_name));
		folder.mkdirs();
		return folder;
	}

	public static void loadDesign(DesignDetailsActivity activity)
	{
		// Copies the asset bytes unchanged and replaces an earlier PageN.png of the same page; the
		// scan runs only after a successful copy, and failures are logged, not thrown.
		File file = new File(picturesFolder(activity), "Page" + activity.selectedDesignId + ".png");
		String path = file.getAbsolutePath();
		try (InputStream in = activity.getAssets().open(activity.selectedDesignImageName))
		{
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			MediaScannerConnection.scanFile(activity, new String[] { path }, null, new DesignScanLogListener(activity, path));
		}
		catch (IOException e)
		{
			Log.e("ExternalStorage", "Error writing " + path, e);
		}
	}

	public void onDetailsClick()
	{
		// Any state other than VISIBLE, including INVISIBLE, counts as hidden and turns the bar
		// visible.
		this.buttonBar.setVisibility(this.buttonBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}

	public void showLoading(boolean cancelable)
	{
		showLoadingWithMessage(cancelable, null);
	}

	public void showLoadingWithMessage(boolean cancelable, String message)
	{
		// Indeterminate dialog; each call overwrites the stored reference, so hideLoading
		// dismisses only the latest one.
		this.progressDialog = ProgressDialog.show(this, null, message, true, cancelable);
	}

	public void hideLoading()
	{
		// Must follow showLoading or showLoadingWithMessage, since progressDialog is null until
		// one of them runs.
		this.progressDialog.dismiss();
	}

	public void setKey(String key, String value)
	{
		// getPreferences is scoped to this activity class, so a new instance sees values written
		// by an earlier one.
		getPreferences(MODE_PRIVATE).edit().putString(key, value).apply();
	}

	String getKey(String key, String defaultValue)
	{
		return getPreferences(MODE_PRIVATE).getString(key, defaultValue);
	}

	public void updateScreenTitle(String title)
	{
		setTitle(title);
	}

	public void showInterstitialAd()
	{
		// A new ad object is built on each call.
		new InterstitialAd(this).show();
	}
}
