/*
 * Applies the guideline mode chosen in a selection list to the crop view, keeping the view's mode
 * in step with the list.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

import com.ajayapps.Humbistri.Guide.CroperActivity;
import com.edmodo.cropper.CropImageView;

public
class GuidelinesSelectedListener implements OnItemSelectedListener 
{
	final CroperActivity activity;
	private final CropImageView cropView;
	
	public
	GuidelinesSelectedListener(CroperActivity activity, CropImageView cropView)
	{
		this.activity = activity;
		this.cropView = cropView;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

		// The list position is passed straight through as the mode, so the order of items in the
		// list decides which mode each one selects.
		this.cropView.setGuidelines(position);

	}

	/**
	 * Clearing the selection leaves the current mode as it is.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
