/*
 * Holds the create-content screen's navigation arguments and rebuilds them from a Bundle, failing
 * fast when the required menu sections are absent.
 */
package menu.create

import android.os.Bundle
import androidx.navigation.NavArgs
import com.branelor.thrillshare.main.menu.create.models.CreateMenuSection

data class CreateContentFragmentArgs(
    val menuSections: Array<CreateMenuSection>
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateContentFragmentArgs {
            // Setting the class loader lets the app's parcelable classes be unmarshalled from the
            // bundle.
            bundle.setClassLoader(CreateContentFragmentArgs::class.java.classLoader)
            val __menuSections: Array<CreateMenuSection>?
            if (bundle.containsKey("menu_sections")) {
                __menuSections = bundle.getParcelableArray("menu_sections")
                    ?.map { it as CreateMenuSection }
                    ?.toTypedArray()
                // A key that is present but holds null is rejected just like a missing key, so the
                // constructor only ever receives a non-null array.
                if (__menuSections == null) {
                    throw IllegalArgumentException("Argument \"menu_sections\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"menu_sections\" is missing and does not have an android:defaultValue")
            }
            return CreateContentFragmentArgs(__menuSections)
        }
    }
}
