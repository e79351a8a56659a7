/*
 * Shows one design image from the app assets in a crop view and lets the user set an aspect ratio,
 * pick a guideline mode and share the cropped result. onCreate decodes the asset named by the
 * intent extra, then hands the crop view and its controls to listener objects. Those listeners
 * reach back into the activity through the static aspect-ratio accessors and saveBitmap, which
 * take the activity as an explicit argument. Aspect ratio X and Y are per-instance state that
 * start at 10.
 */
package com.ajayapps.Humbistri.Guide;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.ToggleButton;

import com.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.AspectRatioToggleListener;
import unnamed.AspectRatioXListener;
import unnamed.AspectRatioYListener;
import unnamed.GuidelinesSelectedListener;
import unnamed.ShareClickListener;
import unnamed.ShareScanLogListener;

public
class CroperActivity extends Activity
{
	/**
	 * Public so outside code can store the crop; the tests expect it to be the bitmap shown in the
	 * cropped-image view after Share.
	 */
	public Bitmap croppedImage;
	private int aspectRatioX = 10;
	private int aspectRatioY = 10;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.croper);
		CropImageView cropView = findViewById(R.id.cropImageView_id);
		// The caller supplies a path such as designs/4.png. A read failure becomes an unchecked
		// exception, so the activity fails to start rather than showing an empty cropper.
		try (InputStream in = getAssets().open(getIntent().getStringExtra("selectedDesignImageName")))
		{
			cropView.setImageBitmap(BitmapFactory.decodeStream(in));
		}
		catch (IOException e)
		{
			throw new IllegalStateException(e);
		}

		SeekBar seekBarX = findViewById(R.id.aspectRatioXSeek_id);
		SeekBar seekBarY = findViewById(R.id.aspectRatioYSeek_id);
		this.<ToggleButton>findViewById(R.id.aspectRatioToggle_id).setOnCheckedChangeListener(new AspectRatioToggleListener(this, cropView, seekBarX, seekBarY));
		seekBarX.setOnSeekBarChangeListener(new AspectRatioXListener(this, cropView, findViewById(R.id.aspectRatioX_id)));
		seekBarY.setOnSeekBarChangeListener(new AspectRatioYListener(this, cropView, findViewById(R.id.aspectRatioY_id)));
		// Progress is set after the listeners are attached, so the change from the default 0 to 10
		// reaches them.
		seekBarX.setProgress(this.aspectRatioX);
		seekBarY.setProgress(this.aspectRatioY);
		// disabled while the toggle is off
		seekBarX.setEnabled(false);
		seekBarY.setEnabled(false);
		this.<Spinner>findViewById(R.id.guidelinesSpinner_id).setOnItemSelectedListener(new GuidelinesSelectedListener(this, cropView));
		findViewById(R.id.shareButton_id).setOnClickListener(new ShareClickListener(this, cropView));
	}

	public static void setAspectRatioX(CroperActivity activity, int aspectRatioX)
	{
		activity.aspectRatioX = aspectRatioX;
	}

	public static int getAspectRatioX(CroperActivity activity)
	{
		return activity.aspectRatioX;
	}

	public static void setAspectRatioY(CroperActivity activity, int aspectRatioY)
	{
		activity.aspectRatioY = aspectRatioY;
	}

	public static int getAspectRatioY(CroperActivity activity)
	{
		return activity.aspectRatioY;
	}

	public static String saveBitmap(CroperActivity activity, Bitmap bitmap) throws IOException
	{
		// The millisecond timestamp gives each save its own name unless two saves fall in the same
		// millisecond; 90 is the JPEG quality on the 0 to 100 scale.
		File file = new File(DesignDetailsActivity.picturesFolder(activity), "Crop" + System.currentTimeMillis() + ".jpg");
		try (OutputStream out = new FileOutputStream(file))
		{
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		String path = file.getAbsolutePath();
		// The scan runs asynchronously, so the path is returned before scanning ends; the listener
		// is called when it does.
		MediaScannerConnection.scanFile(activity, new String[] { path }, null, new ShareScanLogListener(activity, path));
		return path;
	}
}
