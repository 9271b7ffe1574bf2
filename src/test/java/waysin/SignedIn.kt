package waysin

import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding5.SignInBindingBase
import com.branelor.login.LoginFragment
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import modules.ServerAddress
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.util.concurrent.TimeUnit

/** The program started against the stub server, signed in through the login screen and shown home. */
object SignedIn {
    fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) if (done()) return else { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
    }

    fun start(server: StubServer): MainActivity {
        server.state().firstUser().getAsJsonObject("roles").addProperty("media", "true")
        server.state().firstUser().addProperty("pending_terms_of_use", false)
        System.setProperty(ServerAddress.PROPERTY, server.address())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        waitFor { activity.navController.currentDestination?.id == R.id.logInFragment }
        val signIn: SignInBindingBase = (shown(activity) as LoginFragment).binding
        signIn.etFirstInput.setText("teacher@riverside.example")
        signIn.etPassword.setText("secret")
        signIn.verifyButton.performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.homeFragment }
        // the clock past the first second, which the header's create button ignores taps in
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return activity
    }

    fun shown(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
}
