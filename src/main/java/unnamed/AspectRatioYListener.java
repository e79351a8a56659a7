/*
 * Handles the Y seek bar of the aspect ratio: each progress change stores Y on the activity,
 * applies the stored X with it to the crop view and shows the value in a label.
 */
package unnamed;

import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.ajayapps.Humbistri.Guide.CroperActivity;
import com.edmodo.cropper.CropImageView;

public
class AspectRatioYListener implements OnSeekBarChangeListener
{
	final CroperActivity activity;
	private final CropImageView cropView;
	private final TextView      valueText;

	public
	AspectRatioYListener(CroperActivity activity, CropImageView cropView, TextView valueText)
	{
		this.activity = activity;
		this.cropView = cropView;
		this.valueText = valueText;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		// fromUser is not checked, so progress set from code also changes the ratio; if an
		// IllegalArgumentException comes after the store, Y stays saved while the view and label
		// keep their old values.
		try {
			CroperActivity.setAspectRatioY(activity, progress);
			this.cropView.setAspectRatio(CroperActivity.getAspectRatioX(activity), progress);
			this.valueText.setText(" " + progress);
		} catch(IllegalArgumentException e)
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
