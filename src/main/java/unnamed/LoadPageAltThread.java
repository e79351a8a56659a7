/*
 * Loads the previous page off the UI thread; openPage stops at page 1, and the bitmap is posted to
 * the UI thread through PageUpdateRunnable.
 */
package unnamed;

import com.ajayapps.Humbistri.Guide.DesignDetailsActivity;

class LoadPageAltThread extends Thread
{
	final LoadPageAltClickListener listener;

	LoadPageAltThread(LoadPageAltClickListener loadPageAltClickListener)
	{
		this.listener = loadPageAltClickListener;
	}

	@Override
	public void run()
	{
		DesignDetailsActivity activity = this.listener.activity;
		activity.runOnUiThread(new PageUpdateRunnable(activity, activity.openPage(activity.selectedDesignId - 1)));
	}
}
