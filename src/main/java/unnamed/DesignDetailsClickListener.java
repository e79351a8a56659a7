/*
 * Click listener that passes every click to the details activity's onDetailsClick and holds no
 * state beyond that activity.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.ajayapps.Humbistri.Guide.DesignDetailsActivity;

public
class DesignDetailsClickListener implements OnClickListener
{
	final DesignDetailsActivity activity;

	public
	DesignDetailsClickListener(DesignDetailsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.onDetailsClick();
	}
}
