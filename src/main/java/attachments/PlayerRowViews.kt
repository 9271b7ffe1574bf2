package attachments

import android.view.View
import app.ui.binding2.BasePlayerBinding
import com.google.android.material.button.MaterialButton

/*
 * An audio attachment row's views (BasePlayerBinding) under the names the thread's attachment
 * code reads them by; the player binding holds them under its own names.
 */

/** The options button of a received message's row. */
val BasePlayerBinding.bOptions: MaterialButton get() = previousButton

/** The options button of a sent message's row. */
val BasePlayerBinding.bOptionsSent: MaterialButton get() = nextButton

/** The row's flag icon, shown when the message is flagged and the flag is visible to the user. */
val BasePlayerBinding.ivFlaggedIcon: View get() = coverImage

/** The card a tap on which shows the row's timestamp and options. */
val BasePlayerBinding.clickTarget: View get() = playerCard
