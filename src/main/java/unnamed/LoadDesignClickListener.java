/*
 * On click, shows the loading indicator and starts a background thread that loads the design and
 * then hides the indicator.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.ajayapps.Humbistri.Guide.DesignDetailsActivity;

public
class LoadDesignClickListener implements OnClickListener
{
	final DesignDetailsActivity activity;
	
	public
	LoadDesignClickListener(DesignDetailsActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) 
	{
		this.activity.showLoading(true);
		// A new thread starts on each click, so repeated taps can start loads that overlap.
		new LoadDesignThread(this).start();        			
	}
}
