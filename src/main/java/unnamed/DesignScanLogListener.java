/*
 * Media-scan callback that writes the file path it was built with and the resulting content URI to
 * the log under the ExternalStorage tag.
 */
package unnamed;

import android.media.MediaScannerConnection.OnScanCompletedListener;
import android.net.Uri;
import android.util.Log;

import com.ajayapps.Humbistri.Guide.DesignDetailsActivity;

public
class DesignScanLogListener implements OnScanCompletedListener
{
	final DesignDetailsActivity activity;
	private final String filePath;

	public
	DesignScanLogListener(DesignDetailsActivity activity, String filePath)
	{
		this.activity = activity;
		this.filePath = filePath;
	}
	
	@Override
	public void onScanCompleted(String path, Uri uri) 
	{
		// Logs the filePath given to the constructor, not the path argument the scanner passes in.
		Log.i("ExternalStorage", "Scanned " + filePath + ":");
		Log.i("ExternalStorage", "-> uri=" + uri);
	}
}
