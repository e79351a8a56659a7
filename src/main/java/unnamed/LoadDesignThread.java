/*
 * Thread that runs the activity's design load away from the thread that handled the click.
 */
package unnamed;

import com.ajayapps.Humbistri.Guide.DesignDetailsActivity;

class LoadDesignThread extends Thread
{
	final LoadDesignClickListener listener;
	
	LoadDesignThread(LoadDesignClickListener loadDesignClickListener)
	{
		this.listener = loadDesignClickListener;
	}
	
	@Override
	public void run() {
					        				
	    DesignDetailsActivity.loadDesign(this.listener.activity);
	    
	    // Reached only if loadDesign returns normally; an exception there leaves the indicator
	    // showing.
	    this.listener.activity.hideLoading();
	  }
}
