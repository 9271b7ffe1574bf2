package files

import android.content.Intent
import androidx.fragment.app.Fragment
import com.branelor.imageeditor.ImageEditorActivity

/**
 * The image pickers of the news forms (PickAttachmentsAction, ArticleSubmitAction): the image
 * editor is started for a result under [requestCode], told whether to start with the camera and
 * given the images already chosen; it returns the edited list as "images".
 */
object FileExtensions {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun openFilePicker(fragment: Fragment, fromCamera: Boolean, images: ArrayList<*>, requestCode: Int) {
        val intent = Intent(fragment.requireContext(), ImageEditorActivity::class.java)
        intent.putExtra("openCameraOnStart", fromCamera)
        intent.putExtra("images", images)
        fragment.startActivityForResult(intent, requestCode)
    }
}
