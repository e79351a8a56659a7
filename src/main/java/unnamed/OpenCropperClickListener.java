/*
 * Opens the crop screen for the image currently selected on the details screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.ajayapps.Humbistri.Guide.CroperActivity;
import com.ajayapps.Humbistri.Guide.DesignDetailsActivity;

public
class OpenCropperClickListener implements OnClickListener
{
	final DesignDetailsActivity activity;

	public
	OpenCropperClickListener(DesignDetailsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent cropperIntent = new Intent(activity, CroperActivity.class);
		// The name is read at click time and sent under the key selectedDesignImageName, which the
		// crop screen must read with the same key.
		cropperIntent.putExtra("selectedDesignImageName", activity.selectedDesignImageName);
		activity.startActivity(cropperIntent);
	}
}
