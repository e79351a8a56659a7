/*
 * Media-scan callback for the crop screen that writes the file path it was built with and the
 * scanned URI to the log under the ExternalStorage tag.
 */
package unnamed;

import android.media.MediaScannerConnection.OnScanCompletedListener;
import android.net.Uri;
import android.util.Log;

import com.ajayapps.Humbistri.Guide.CroperActivity;

public
class ShareScanLogListener implements OnScanCompletedListener
{
	final CroperActivity activity;
	private final String filePath;


	public
	ShareScanLogListener(CroperActivity activity, String filePath)
	{
		this.activity = activity;
		this.filePath = filePath;
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		// Uses the stored filePath, not the path argument from the scanner.
		Log.i("ExternalStorage", "Scanned " + filePath + ":");
		Log.i("ExternalStorage", "-> uri=" + uri);
	}
}
