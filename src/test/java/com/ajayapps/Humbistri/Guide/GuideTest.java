/*
 * Robolectric tests drive both activities through their real views and check titles, saved files,
 * scanner paths, started intents and log output. Helpers build activities as the launcher would,
 * preset the stored page, and wait for page changes, which finish on a background thread and the
 * main looper. Cropper tests start from the intent the crop button produces on page 2, so they
 * exercise the same hand-off the app uses.
 */
package com.ajayapps.Humbistri.Guide;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GuideTest
{
	static DesignDetailsActivity launch()
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Fails fast if the launcher entry is not DesignDetailsActivity; setup takes the activity
		// through creation to a resumed state.
		assertEquals(DesignDetailsActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(DesignDetailsActivity.class, intent).setup().get();
	}

	static DesignDetailsActivity launchOnPage(int page)
	{
		// The first instance only writes the preference; the second reads it in onCreate, since
		// activity preferences are shared across instances of the class.
		launch().setKey("selectedDesignId", page + "");
		return launch();
	}

	// waits for the click's background work and the main looper
	static void click(DesignDetailsActivity activity, int buttonId) throws InterruptedException
	{
		activity.findViewById(buttonId).performClick();
		// Expects the click to have shown a loading dialog; the latest dialog right after the
		// click is that one.
		Dialog loading = ShadowDialog.getLatestDialog();
		// Polls up to 500 times at 10 ms, about five seconds, idling the main looper each time so
		// posts from runOnUiThread run and can hide the dialog.
		for (int i = 0; i < 500 && loading.isShowing(); i++)
		{
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(loading.isShowing());
	}

	static Intent cropperIntent(int page)
	{
		DesignDetailsActivity activity = launchOnPage(page);
		activity.findViewById(R.id.cropButton_id).performClick();
		// Only records the intent; the cropper is not started here.
		return shadowOf(activity).getNextStartedActivity();
	}

	static CroperActivity cropper()
	{
		return Robolectric.buildActivity(CroperActivity.class, cropperIntent(2)).setup().get();
	}

	@Test
	public void opensOnLastPageViewed() throws Exception
	{
		DesignDetailsActivity activity = launch();
		assertEquals("Page # 1", activity.getTitle());
		click(activity, R.id.nextButton_id);
		assertEquals("Page # 2", activity.getTitle());
		// A fresh instance opening on page 2 shows the page change was stored.
		assertEquals("Page # 2", launch().getTitle());
	}

	@Test
	public void pagesStayBetweenFirstAndLast() throws Exception
	{
		// Five designs are expected here, so next on page 5 and previous on page 1 both leave the
		// page unchanged.
		DesignDetailsActivity last = launchOnPage(5);
		click(last, R.id.nextButton_id);
		assertEquals("Page # 5", last.getTitle());
		DesignDetailsActivity activity = launchOnPage(2);
		click(activity, R.id.previousButton_id);
		assertEquals("Page # 1", activity.getTitle());
		click(activity, R.id.previousButton_id);
		assertEquals("Page # 1", activity.getTitle());
	}

	@Test
	public void showsAdOnThirdPage() throws Exception
	{
		DesignDetailsActivity activity = launch();
		click(activity, R.id.nextButton_id);
		// Ads are counted by log lines under the InterstitialAd tag, which show() writes: none on
		// reaching page 2, one on reaching page 3.
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
		click(activity, R.id.nextButton_id);
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}

	@Test
	public void savesDesignToPictures() throws Exception
	{
		click(launchOnPage(3), R.id.saveButton_id);
		// The folder name must match the app_name string that picturesFolder uses.
		File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Humbistri Guide/Page3.png");
		assertTrue(file.length() > 0);
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getAbsolutePath()));
	}

	@Test
	public void tapOnDesignTogglesButtons()
	{
		DesignDetailsActivity activity = launch();
		View buttonBar = activity.findViewById(R.id.buttonBar_id);
		// The bar starts visible, so the first tap hides it and the second restores it.
		activity.designImageView.performClick();
		assertEquals(View.GONE, buttonBar.getVisibility());
		activity.designImageView.performClick();
		assertEquals(View.VISIBLE, buttonBar.getVisibility());
	}

	@Test
	public void cropButtonOpensCropperOnCurrentDesign()
	{
		Intent started = cropperIntent(4);
		assertEquals(CroperActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("designs/4.png", started.getStringExtra("selectedDesignImageName"));
	}

	@Test
	public void toggleEnablesSeekBars()
	{
		CroperActivity activity = cropper();
		ToggleButton toggle = activity.findViewById(R.id.aspectRatioToggle_id);
		SeekBar seekBarY = activity.findViewById(R.id.aspectRatioYSeek_id);
		// Only the Y bar is checked; onCreate disables both until the toggle is turned on.
		assertFalse(seekBarY.isEnabled());
		toggle.setChecked(true);
		assertTrue(seekBarY.isEnabled());
		toggle.setChecked(false);
		assertFalse(seekBarY.isEnabled());
	}

	@Test
	public void seekBarsSetAspectRatioButNotZero()
	{
		CroperActivity activity = cropper();
		SeekBar seekBarX = activity.findViewById(R.id.aspectRatioXSeek_id);
		TextView textX = activity.findViewById(R.id.aspectRatioX_id);
		// The leading space is part of the label text; 10 comes from the initial progress set in
		// onCreate.
		assertEquals(" 10", textX.getText().toString());
		seekBarX.setProgress(3);
		activity.<SeekBar>findViewById(R.id.aspectRatioYSeek_id).setProgress(2);
		assertEquals(" 3", textX.getText().toString());
		assertEquals(2, CroperActivity.getAspectRatioY(activity));
		// Zero is rejected: the label keeps the last accepted value, 3.
		seekBarX.setProgress(0);
		assertEquals(" 3", textX.getText().toString());
	}

	@Test
	public void spinnerSetsGuidelines()
	{
		CroperActivity activity = cropper();
		activity.<Spinner>findViewById(R.id.guidelinesSpinner_id).setSelection(2);
		// The spinner's selection reaches its listener through the main looper, so the looper is
		// idled before the overlay is read.
		shadowOf(Looper.getMainLooper()).idle();
		// Reads the cropper library overlay's private guideline field by reflection; selection
		// position 2 maps to value 2.
		assertEquals(2, (int)ReflectionHelpers.getField(activity.findViewById(com.edmodo.cropper.R.id.CropOverlayView), "mGuidelines"));
	}

	@Test
	public void shareCropsSavesAndSharesPicture()
	{
		CroperActivity activity = cropper();
		activity.findViewById(R.id.shareButton_id).performClick();
		// croppedImage must be the very object shown in the cropped-image view.
		assertSame(activity.croppedImage, ((BitmapDrawable)activity.<ImageView>findViewById(R.id.croppedImageView_id).getDrawable()).getBitmap());
		// The started intent carries the send intent in EXTRA_INTENT, as a chooser does.
		Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// The shared stream points at the JPEG that saveBitmap wrote, which must be non-empty and
		// passed to the media scanner.
		File file = new File(((Uri)share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
		assertTrue(file.getName().endsWith(".jpg") && file.length() > 0);
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getAbsolutePath()));
	}
}
