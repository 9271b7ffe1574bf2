/*
 * Fills an AudioPostFragment's screen from the value it is invoked with. The type given at
 * construction fixes what that value means. For TYPE_1 the value is a DetailedTemplateUi: it
 * becomes the binding's itemModel and feeds the image list. The fragment's channel arguments and
 * the template's flags then choose between showing the email subject and body or the plain
 * message, and tag grid checkboxes for untargeted channels are removed. Any other type takes the
 * value as a media URI string, loads it into the fragment's player adapter and writes the
 * formatted duration into nameText.
 */
package app.livefeed.create

import android.net.Uri
import android.view.View
import app.channel.ChannelType
import app.models.feed.DetailedTemplateUi
import formatting.DurationFormatter

/**
 * Implements the function type (Any?) -> Unit, so an instance can be passed anywhere such a lambda
 * is taken.
 */
internal class ChannelDetailsBinder(
   private val fragment: AudioPostFragment,
   private val type: Int
) : (Any?) -> Unit {
      override fun invoke(value: Any?) {
         when ( type ) {
            TYPE_1 -> {
               // The value must be a DetailedTemplateUi here; null or any other type makes this
               // cast throw.
               val templateDetails = value as DetailedTemplateUi
               fragment.binding.itemModel = templateDetails
               val imageList = fragment.binding.memberList
               imageList.adapter = ImageEditAdapter(templateDetails.images)
               imageList.visibility =
                  if ( templateDetails.images.isEmpty() ) View.GONE
                  else View.VISIBLE

               // A null channel list counts as no email; with email, both labels, the subject and
               // the body (empty text when null) are made visible.
               if ( fragment.args.channels?.contains(ChannelType.EMAIL) == true ) {
                  fragment.binding.summaryText.visibility = View.VISIBLE
                  fragment.binding.detailText.apply {
                     visibility = View.VISIBLE
                     text = templateDetails.templateEmailSubject
                  }
                  fragment.binding.dateText.visibility = View.VISIBLE
                  fragment.binding.expandableDescription.apply {
                     visibility = View.VISIBLE
                     setExpandableText(templateDetails.templateEmailBody ?: "")
                  }
               } else {
                  if ( templateDetails.toEmail ) {
                     fragment.binding.summaryText.visibility = View.VISIBLE
                     fragment.binding.detailText.apply{
                        visibility = View.VISIBLE
                        text = templateDetails.templateEmailSubject
                     }
                  }

                  // With VOICE_CALL among the channels the date text and description are left
                  // untouched; otherwise the description gets templateMessage, empty when null,
                  // without its visibility being set here.
                  if ( fragment.args.channels?.contains(ChannelType.VOICE_CALL) == true ) {
                  } else {
                     fragment.binding.dateText.visibility = View.VISIBLE
                     fragment.binding.expandableDescription.apply {
                        setExpandableText(templateDetails.templateMessage ?: "")
                     }
                  }
               }

               with ( fragment.binding ) {
                  // Each false channel flag removes its checkbox from tagGrid; lastCheckBox stays
                  // when either voice call or SMS is on.
                  if ( !templateDetails.toEmail ) tagGrid.removeView(readCheckBox)
                  if ( !templateDetails.toFacebook ) tagGrid.removeView(writeCheckBox)
                  if ( !templateDetails.toInstagram) tagGrid.removeView(adminCheckBox)
                  if ( !templateDetails.toLiveFeed) tagGrid.removeView(sharedCheckBox)
                  if ( !templateDetails.toVoiceCall && !templateDetails.toSms ) tagGrid.removeView(
                     lastCheckBox
                  )
                  if ( !templateDetails.toPushNotifications ) tagGrid.removeView(moderatorCheckBox)
                  if ( !templateDetails.toTwitter) tagGrid.removeView(favoriteCheckBox)
                  if ( !templateDetails.toTts) tagGrid.removeView(guestCheckBox)
               }
            }
            else -> {
               (value as String?)?.let {
                  fragment.apply {
                     // A null value skips this block; the duration falls back to 0 when the
                     // adapter holds no media player after loading.
                     playerAdapter.load(Uri.parse(it))
                     binding.nameText.text = DurationFormatter.format(playerAdapter.mediaPlayer?.duration ?: 0)
                  }
               }

            }
         }
      }

      companion object {
          const val TYPE_1 = 0
      }
   }
