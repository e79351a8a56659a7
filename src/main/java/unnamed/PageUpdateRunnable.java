/*
 * Runnable that shows a loaded page bitmap on the details screen and brings the stored page id,
 * title and loading state in line with it.
 */
package unnamed;

import android.graphics.Bitmap;

import com.ajayapps.Humbistri.Guide.DesignDetailsActivity;
import com.ajayapps.Humbistri.Guide.util.AppConstants;

public
class PageUpdateRunnable implements Runnable
{
	final DesignDetailsActivity activity;
	private final Bitmap bitmap;

	public
	PageUpdateRunnable(DesignDetailsActivity activity, Bitmap bitmap)
	{
		this.activity = activity;
		this.bitmap = bitmap;
	}

	@Override
	public void run()
	{
			this.activity.designImageView.setImageBitmap(this.bitmap);

			// The id is read when run, not when built; for id 7 the stored value is "7" and the
			// title becomes "Page # 7".
			this.activity.setKey("selectedDesignId", this.activity.selectedDesignId+"");

			this.activity.updateScreenTitle("Page # "+ this.activity.selectedDesignId);
			this.activity.hideLoading();

			// show an interstitial ad every INTERSTITIAL_AD_INTERVAL pages
			if(this.activity.selectedDesignId % AppConstants.INTERSTITIAL_AD_INTERVAL == 0)
			{
				this.activity.showInterstitialAd();
			}
	}
}
