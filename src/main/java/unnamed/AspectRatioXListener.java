/*
 * Handles the X seek bar of the aspect ratio: each progress change stores X on the activity,
 * applies it with the stored Y to the crop view and shows the value in a label.
 */
package unnamed;

import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.ajayapps.Humbistri.Guide.CroperActivity;
import com.edmodo.cropper.CropImageView;

public
class AspectRatioXListener implements OnSeekBarChangeListener
{
	final CroperActivity activity;
	private final CropImageView cropView;
	private final TextView      valueText;

	public
	AspectRatioXListener(CroperActivity activity, CropImageView cropView, TextView valueText)
	{
		this.activity = activity;
		this.cropView = cropView;
		this.valueText = valueText;
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) 
	{
		// fromUser is not checked, so progress set from code also changes the ratio; if an
		// IllegalArgumentException comes after the store, X stays saved while the view and label
		// keep their old values.
		try
		{
			CroperActivity.setAspectRatioX(activity, progress);
			this.cropView.setAspectRatio(progress, CroperActivity.getAspectRatioY(activity));
			this.valueText.setText(" " + progress);
		}
		catch(IllegalArgumentException e)
		{
			//Ignore
		}
		
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}
}
