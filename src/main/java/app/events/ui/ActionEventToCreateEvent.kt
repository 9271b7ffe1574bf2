/*
 * Wraps one Event as navigation directions with a fixed action id. It builds a new Bundle each
 * time arguments is read. Equality, hash code and text all come from the event alone, so
 * directions for equal events compare equal.
 */
package app.events.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.branelor.thrillshare.events.provider.domain.models.Event
import java.io.Serializable

class ActionEventToCreateEvent(val event: Event) : NavDirections {
    override val actionId: Int = 2131361881

    override val arguments: Bundle
        get() {
            val result = Bundle()
            val eventClass = Event::class.java
            val obj: Any = this.event
            // Parcelable is checked before Serializable, so a class that implements both is stored
            // as Parcelable. If it implements neither, reading arguments throws instead of
            // returning an empty Bundle.
            if (Parcelable::class.java.isAssignableFrom(eventClass)) {
                result.putParcelable("event", obj as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(eventClass)) {
                result.putSerializable("event", obj as Serializable)
            } else {
                throw UnsupportedOperationException(Event::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionEventToCreateEvent) {
            return false
        }
        return if (this.event != other.event) false else true
    }

    override fun hashCode(): Int {
        return this.event.hashCode()
    }

    override fun toString(): String {
        return "ActionEventFragmentToCreateEventFragment(event=" + this.event + ")"
    }
}
