/*
 * On click, shows the loading indicator with a message and hands the page load to a new
 * LoadPageAltThread so the click handler returns at once.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.ajayapps.Humbistri.Guide.DesignDetailsActivity;

public
class LoadPageAltClickListener implements OnClickListener
{
	final DesignDetailsActivity activity;

	public
	LoadPageAltClickListener(DesignDetailsActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		this.activity.showLoadingWithMessage(true, "Loading...");
		new LoadPageAltThread(this).start();
	}
}
