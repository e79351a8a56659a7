/*
 * Ties a checkbox to the crop view's fixed-aspect-ratio mode and enables the two ratio seek bars
 * only while that mode is on, so their values matter only when the ratio is locked.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.ajayapps.Humbistri.Guide.CroperActivity;
import com.edmodo.cropper.CropImageView;

public class AspectRatioToggleListener implements CompoundButton.OnCheckedChangeListener
{
	final CroperActivity activity;
	private final CropImageView cropView;
	private final SeekBar seekBarX;
	private final SeekBar      seekBarY;

	public
	AspectRatioToggleListener(CroperActivity activity,
		CropImageView cropView, 
		SeekBar seekBarX, SeekBar seekBarY)
	{
		this.activity = activity;
		this.cropView = cropView;
		this.seekBarX = seekBarX;
		this.seekBarY = seekBarY;
	}

	@Override
	public void
	onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		cropView.setFixedAspectRatio(isChecked);
		// Both bars simply follow isChecked, so unchecking only disables them and leaves their
		// current values in place rather than resetting them.
		if (isChecked)
		{
			seekBarX.setEnabled(true);
			seekBarY.setEnabled(true);
		} else
		{
			seekBarX.setEnabled(false);
			seekBarY.setEnabled(false);
		}
	}
}
