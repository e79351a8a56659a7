/*
 * Crops the current selection, previews it in the screen's image view, saves it to a file and
 * opens a share chooser that offers it as a JPEG with a text message.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.ajayapps.Humbistri.Guide.CroperActivity;
import com.ajayapps.Humbistri.Guide.R;
import com.edmodo.cropper.CropImageView;

import java.io.File;

public
class ShareClickListener implements OnClickListener
{
	final CroperActivity activity;
	private final CropImageView cropView;

	public ShareClickListener(CroperActivity activity, CropImageView cropView)
	{
		this.activity = activity;
		this.cropView = cropView;
	}

	@Override
	public void onClick(View v) 
	{
		// Kept on the activity so the preview and the saved file come from the same cropped
		// bitmap.
		activity.croppedImage = cropView.getCroppedImage();

		ImageView croppedImageView = activity.findViewById(R.id.croppedImageView_id);

		croppedImageView.setImageBitmap(activity.croppedImage);


		try {


			// saveBitmap returns the full path; the file is shared as a file URI, and the same
			// message is set as both the text and the title.
			String fileToShareFullPathAndName =  CroperActivity.saveBitmap(activity, activity.croppedImage);
			File file = new File(fileToShareFullPathAndName);
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("image/jpeg");                    
			share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));                
			String shareMessageInner = "Sharing from " + activity.getString(R.string.app_name) +" Android App. \n" + "Google Play URL:https://play.google.com/store/apps/details?id=com.example.designguide";
			share.putExtra(Intent.EXTRA_TEXT, shareMessageInner);

			share.putExtra(android.content.Intent.EXTRA_TITLE, shareMessageInner); 

			activity.startActivity(Intent.createChooser(share, "Share via:"));                   

		}
		catch(Exception e)
		{
			// Any failure while saving or building the share is only printed, so the preview stays
			// visible but no chooser opens.
			e.printStackTrace();
		}


	}
}
