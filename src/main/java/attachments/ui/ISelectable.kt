package attachments.ui

import android.os.Parcelable

/**
 * An item that the attachment picker can hold in its selection; the picker passes selections in
 * bundles, so every item is Parcelable.
 */
interface ISelectable : Parcelable
