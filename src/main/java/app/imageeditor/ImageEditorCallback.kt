/*
 * Reacts to single values handed to ImageEditorActivity's callbacks, and the id fixed at
 * construction chooses which reaction runs. invoke casts its argument to the type that id expects
 * (Boolean, ImageSource, Int, a list of ImageEdit or one ImageEdit), so a value of the wrong type
 * fails the cast. Id 0 and ids outside 1 to 5 pass a Boolean on to onBooleanChanged, which has its
 * own branches for 0, 1, 6 and the rest. Id 3 opens the picker sheet with a new id 2 instance, so
 * the source chosen there comes back through the ImageSource branch.
 */
package app.imageeditor

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
import androidx.lifecycle.y0_2
import com.branelor.imageeditor.ImageEditorActivity
import com.branelor.imageeditor.R
import com.canhub.cropper.CropImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.Serializable
import kotlin.jvm.internal.Lambda
import picker.showPickerSheet

/* Callbacks of ImageEditorActivity, chosen by id */
class ImageEditorCallback(private val activity: ImageEditorActivity, private val id: Int) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Every branch returns Unit. The casts are unchecked, so a null reaching a Boolean or
     * ImageSource branch throws.
     */
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> onBooleanChanged(p1 as Boolean)
            // Only false acts: it hides the list and the select and instagram menu items. True
            // leaves them as they are.
            1 -> {
                val isLoading = p1 as Boolean
                if (!isLoading) {
                    activity.binding.recyclerView.visibility = View.INVISIBLE
                    activity.binding.toolbar.menu.findItem(R.id.select).isVisible = false
                    activity.binding.toolbar.menu.findItem(R.id.instagram).isVisible = false
                }
            }

            // Launches the camera intent or the image-only photo picker. Any other source does
            // nothing.
            2 -> {
                val source = p1 as ImageSource
                when (source) {
                    ImageSource.CAMERA -> activity.takePictureLauncher.launch(ImageEditorActivity.buildCameraIntent(activity))
                    ImageSource.GALLERY -> activity.pickImagesLauncher.launch(PickVisualMediaRequest(ImageOnly))
                    else -> Unit
                }
            }

            // The sheet opens the same way for any Int, null included. Its id 2 callback sends the
            // chosen source to the branch above.
            3 -> {
                val type_ = p1 as Int?
                showPickerSheet(activity.supportFragmentManager, ImageEditorCallback(activity, 2))
            }

            // A null or empty list changes nothing. Otherwise the adapter receives the list, and
            // instagram stays enabled only while the count is under maxThumbnailPositions. For
            // example, 3 images against a limit of 5 enable it and 5 disable it.
            // isInstagramSelected keeps the same flag for the crop toggle.
            4 -> {
                val selectedPhotoList = p1 as ArrayList<ImageEdit>?
                if (!selectedPhotoList.isNullOrEmpty()) {
                    activity.imageEditorAdapter.submitList(selectedPhotoList)
                    activity.updateButtonStates()
                    activity.binding.toolbar.menu.findItem(R.id.instagram).isEnabled =
                        selectedPhotoList.size < activity.maxThumbnailPositions
                    activity.isInstagramSelected = selectedPhotoList.size < activity.maxThumbnailPositions
                }
            }

            // A null item does nothing. Otherwise the description is shown, the image is loaded
            // into a crop target and the buttons are refreshed.
            5 -> {
                (p1 as ImageEdit?)?.let { imageEdit ->
                    with(activity.binding) {
                        // When the item differs from loadingState's value, the text is replaced
                        // and the cursor moves to its end. When they are equal, setTextKeepState
                        // keeps the current selection.
                        if (imageEdit != activity.viewModel.loadingState.value) {
                            inputField.setText(imageEdit.imageDescription)
                            inputField.setSelection(imageEdit.imageDescription.length)
                        } else {
                            inputField.setTextKeepState(imageEdit.imageDescription)
                        }
                    }
                    val imageFile = imageEdit.imageFile
                    // A local file takes precedence. With imageFile set, the image loads from uri
                    // and the target's last argument is 0. Without it, the image loads from
                    // imageWebUrl and the argument is 1.
                    when {
                        imageFile != null -> {
                            // DiskCacheStrategy.NONE makes Glide skip its disk cache, so each load
                            // reads the source again.
                            val request = com.bumptech.glide.Glide.with(activity).asBitmap().load(imageEdit.uri)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                            request.into(
                                CropImageTarget(
                                    activity,
                                    y0_2.u(370),
                                    y0_2.u(370),
                                    0
                                )
                            )
                        }

                        else -> {
                            val request = com.bumptech.glide.Glide.with(activity).asBitmap().load(imageEdit.imageWebUrl)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                            request.into(
                                CropImageTarget(
                                    activity,
                                    y0_2.u(370),
                                    y0_2.u(370),
                                    1
                                )
                            )
                        }
                    }
                    // This runs once the load has been requested, not when it completes, because
                    // Glide loads asynchronously.
                    activity.updateButtonStates()
                }
            }

            else -> onBooleanChanged(p1 as Boolean)
        }
        return Unit
    }

    /**
     * Handles the Boolean for ids 0, 1, 6 and any other id. invoke reaches it only for id 0 and
     * ids outside 1 to 5.
     */
    fun onBooleanChanged(isSelected: Boolean) {
        when (id) {
            // Only false acts: it opens the camera when openCameraOnStart is set, and otherwise
            // the image-only photo picker.
            0 -> {
                if (!isSelected) {
                    if (activity.openCameraOnStart) {
                        val intent: Intent = ImageEditorActivity.buildCameraIntent(activity)
                        activity.takePictureLauncher.launch(intent)
                    } else {
                        val launcherIntents = PickVisualMediaRequest(ImageOnly)
                        activity.pickImagesLauncher.launch(launcherIntents)
                    }
                }
            }

            1 -> {
                if (!isSelected) {
                    activity.binding.recyclerView.visibility = View.INVISIBLE
                    activity.binding.toolbar.menu.findItem(R.id.select).isVisible = false
                    activity.binding.toolbar.menu.findItem(R.id.instagram).isVisible = false
                }
            }

            // True only refreshes the buttons. False returns the images and the post id with
            // RESULT_OK and then closes the activity.
            6 -> {
                if (isSelected) {
                    activity.updateButtonStates()
                } else {
                    val resultIntent = Intent()
                    resultIntent.putExtra("images", activity.viewModel.imagesLiveData.value as Serializable?)
                    resultIntent.putExtra(
                        "LiveFeedPostId",
                        activity.intent.extras?.getLong("LiveFeedPostId")
                    )
                    activity.setResult(Activity.RESULT_OK, resultIntent)
                    activity.finish()
                }
            }

            else -> {
                // True means crop mode. The select, editText, toolbar and instagram items are
                // disabled, and on false instagram comes back only if isInstagramSelected holds.
                with(activity.binding) {
                    toolbar.menu.findItem(R.id.select).isEnabled =
                        !isSelected
                    toolbar.menu.findItem(R.id.editText).isEnabled =
                        !isSelected
                    toolbar.menu.findItem(R.id.toolbar).isEnabled =
                        !isSelected
                    toolbar.menu.findItem(R.id.instagram).isEnabled =
                        !isSelected && activity.isInstagramSelected
                    if (isSelected) {
                        cropImageView.isShowCropOverlay = true
                        cropImageView.guidelines = CropImageView.Guidelines.ON
                        // The crop frame is locked to a square only for an item marked
                        // toInstagram. Other items keep whatever ratio setting the view already
                        // had.
                        if (activity.viewModel.selectedIndexLiveData.value?.toInstagram == true) {
                            cropImageView.run {
                                setAspectRatio(1, 1)
                                setFixedAspectRatio(true)
                            }
                        }
                        filterTwo.visibility = View.GONE
                        if (activity.viewModel.isSavingLiveData.value == true) {
                            filterOne.visibility = View.GONE
                        }
                        recyclerView.visibility = View.GONE
                        inputLayout.visibility = View.GONE
                        tertiaryButton.visibility = View.GONE
                    } else {
                        cropImageView.isShowCropOverlay = false
                        cropImageView.guidelines = CropImageView.Guidelines.OFF
                        // The ratio is unfixed after 1:1 is set, so the frame can be resized
                        // freely when crop mode is next entered for a non-Instagram item.
                        cropImageView.run {
                            setAspectRatio(1, 1)
                        }
                        cropImageView.setFixedAspectRatio(false)
                        // filterTwo reappears only if the activity enables it, and filterOne only
                        // while saving is true, matching the condition under which crop mode hid
                        // it.
                        if (activity.isFilterTwoEnabled) {
                            filterTwo.visibility = View.VISIBLE
                        }
                        if (activity.viewModel.isSavingLiveData.value == true) {
                            filterOne.visibility = View.VISIBLE
                        }
                        recyclerView.visibility = View.VISIBLE
                        inputLayout.visibility = View.VISIBLE
                        tertiaryButton.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
