/*
 * Loads the next page off the UI thread; openPage stops at the last page, and the bitmap is posted
 * to the UI thread through PageUpdateRunnable.
 */
package unnamed;

import com.ajayapps.Humbistri.Guide.DesignDetailsActivity;

class LoadPageThread extends Thread
{
	final LoadPageClickListener listener;

	LoadPageThread(LoadPageClickListener loadPageClickListener)
	{
		this.listener = loadPageClickListener;
	}

	@Override
	public void run()
	{
		DesignDetailsActivity activity = this.listener.activity;
		activity.runOnUiThread(new PageUpdateRunnable(activity, activity.openPage(activity.selectedDesignId + 1)));
	}
}
