/*
 * Exercises MainActivity's device IDs, Google sign-in and sign-out, and email sending, together
 * with the email use cases, under Robolectric. Before each test the sign-in library's static
 * stores are reset, the Android ID is set and the Wi-Fi info is given an address, so the screen's
 * lookups have known values; after each test, Koin is stopped. Values that arrive late are waited
 * for with idleUntil, and sign-in results are fed in through receiveResult with accounts built by
 * account(). sendEmail brings these together: it waits for the IDs, sets the advertising ID on the
 * view model and returns the intent the send button started.
 */
package com.lanneria.idcheck

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Looper
import android.os.Parcel
import android.provider.Settings
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.auth.api.signin.internal.Storage
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.lanneria.idcheck.framework.UseCases
import com.lanneria.idcheck.framework.viewModel.MainActivityViewModel
import com.lanneria.idcheck.presentation.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo
import java.lang.reflect.Modifier
import java.net.InetAddress

/**
 * The main screen as the app joins it: Koin started by the application, MainActivity launched, its
 * buttons clicked. Play services' sign-in screen and advertising ID are played by the test.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * A getter, so each access reads the current test's application rather than one captured when
     * the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun device() {
        // As in a new process: the sign-in library keeps its store in singletons that would
        // otherwise hold on to an earlier test's application.
        for (store in listOf(Storage::class.java, Class.forName("com.google.android.gms.auth.api.signin.internal.zzp"))) {
            // Only static fields typed as the class itself are cleared; setting them to null
            // leaves no cached store from an earlier test.
            store.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == store }
                .forEach { it.isAccessible = true; it.set(null, null) }
        }
        // The value the tests expect to see in device_id and in the email text.
        setAndroidId("android-id-1")
        val wifiInfo = ShadowWifiInfo.newInstance()
        shadowOf(wifiInfo).setInetAddress(InetAddress.getByAddress(byteArrayOf(10, 0, 2, 15)))
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(wifiInfo)
    }

    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun `device data is shown at start and read again on restart`() {
        val controller = launch()
        val activity = controller.get()
        // Polls until the ID appears instead of idling once, because the value is not on screen
        // right after launch.
        idleUntil { activity.text(R.id.device_id) == "android-id-1" }
        assertEquals("10.0.2.15", activity.text(R.id.device_ip))
        // Play services' part: the advertising ID delivered where the lookup would.
        activity.getViewModel<MainActivityViewModel>().aaid.value = "aaid-1"
        idle()
        assertEquals("aaid-1", activity.text(R.id.aaid))

        setAndroidId("android-id-2")
        // pause, stop, restart and resume keep the same activity instance without recreating it,
        // so the new ID appearing shows that it is read again in those steps, not only in
        // onCreate.
        controller.pause().stop().restart().resume()
        idleUntil { activity.text(R.id.device_id) == "android-id-2" }
        assertEquals("android-id-2", activity.text(R.id.device_id))
    }

    @Test
    fun `login starts the sign-in intent and its result puts the email on the screen`() {
        val activity = launch().get()
        activity.findViewById<TextView>(R.id.button_login).performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        // receiveResult below delivers the result against this started intent, which carries
        // request code 1.
        assertEquals(1, started.requestCode)
        // substringAfterLast keeps the check to the class name, whichever way the component's
        // package is written.
        assertEquals("SignInHubActivity", started.intent.component!!.shortClassName.substringAfterLast('.'))

        // The account is put under "googleSignInAccount", the extra the sign-in result is read
        // from.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account("user@example.com")))
        idle()
        assertEquals("user@example.com", activity.text(R.id.email))
    }

    @Test
    fun `a failed sign-in shows the error in a toast and leaves the email`() {
        val activity = launch().get()
        activity.findViewById<TextView>(R.id.button_login).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account("user@example.com")))
        // A second, cancelled result with its status under "googleSignInStatus"; the email from
        // the first result must survive it.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED,
            Intent().putExtra("googleSignInStatus", Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)))
        idle()
        // The expected text is the cancelled status's code followed by a colon and nothing more,
        // since the Status was built without a message.
        assertEquals("12501: ", ShadowToast.getTextOfLatestToast())
        assertEquals("user@example.com", activity.text(R.id.email))
    }

    @Test
    fun `an account already signed in fills the email on start, and logout clears it`() {
        // Saving to Storage before launch makes an account already signed in, which the screen is
        // expected to read on start.
        Storage.getInstance(app).saveDefaultGoogleSignInAccount(account("signed@example.com"),
            GoogleSignInOptions.DEFAULT_SIGN_IN)
        val activity = launch().get()
        idle()
        assertEquals("signed@example.com", activity.text(R.id.email))

        activity.findViewById<TextView>(R.id.button_logout).performClick()
        // Polled rather than idled once, as the email clears only after the sign-out has finished.
        idleUntil { activity.text(R.id.email).isEmpty() }
        assertEquals("", activity.text(R.id.email))
        // Checks that the library's stored account is gone too, not only the text on screen.
        assertNull(GoogleSignIn.getLastSignedInAccount(app))
    }

    @Test
    fun `send hands the system an email with the three IDs`() {
        val activity = launch().get()
        activity.findViewById<TextView>(R.id.button_login).performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent,
            Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account("user@example.com")))

        val email = sendEmail(activity)
        assertEquals(Intent.ACTION_SENDTO, email.action)
        // The address from the sign-in result becomes the recipient.
        assertArrayEquals(arrayOf("user@example.com"), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertArrayEquals(arrayOf(app.getString(R.string.email_cc)), email.getStringArrayExtra(Intent.EXTRA_CC))
        assertEquals(app.getString(R.string.email_subject), email.getStringExtra(Intent.EXTRA_SUBJECT))
        // The message is email_message formatted with the advertising ID, the Android ID and the
        // IP in that order, the values set in device() and sendEmail.
        assertEquals(app.getString(R.string.email_message, "aaid-1", "android-id-1", "10.0.2.15"),
            email.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun `send with no email addresses the email to ""`() {
        val activity = launch().get()
        val email = sendEmail(activity)
        // With nobody signed in, the recipient array holds one empty string and the email view
        // stays empty.
        assertArrayEquals(arrayOf(""), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("", activity.text(R.id.email))
    }

    @Test
    fun `SaveEmail stores the address that GetEmail reads, which is "" before any save`() {
        // Resolved from the application's Koin context, so the check runs on the use cases as the
        // app wires them.
        val useCases = GlobalContext.get().get<UseCases>()
        assertEquals("", useCases.getEmail())
        useCases.saveEmail("saved@example.com")
        assertEquals("saved@example.com", useCases.getEmail())
    }

    private fun sendEmail(activity: MainActivity): Intent {
        // The email text is built from what the screen holds when send is clicked, so both IDs
        // must be shown first.
        idleUntil { activity.text(R.id.device_id).isNotEmpty() && activity.text(R.id.device_ip).isNotEmpty() }
        // Gives the view model a known advertising ID so the message can be compared exactly.
        activity.getViewModel<MainActivityViewModel>().aaid.value = "aaid-1"
        activity.findViewById<TextView>(R.id.button_send_email).performClick()
        idle()
        // The email is started through the application context, so its intent is recorded on the
        // application's shadow, not the activity's.
        return shadowOf(app).nextStartedActivity
    }

    /**
     * setup runs create, start, postCreate and resume and makes the activity visible.
     */
    private fun launch(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup()

    private fun setAndroidId(id: String) {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, id)
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The lookups run on their own threads and post their values to the main looper. */
    private fun idleUntil(done: () -> Boolean) {
        // Gives up after five seconds, so the following assertion reports the unmet state instead
        // of the test hanging.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            // The sleep lets other threads post their values; idle then runs what they posted.
            Thread.sleep(10)
            idle()
        }
    }

    /** An account as the sign-in screen returns it, written as the library parcels one. */
    private fun account(email: String): GoogleSignInAccount {
        val parcel = Parcel.obtain()
        // Each write tags its value with a field number that CREATOR reads back; beginObjectHeader
        // and finishObjectHeader wrap the fields with the object's length.
        val start = SafeParcelWriter.beginObjectHeader(parcel)
        SafeParcelWriter.writeInt(parcel, 1, 3)
        SafeParcelWriter.writeString(parcel, 4, email, false)
        SafeParcelWriter.writeString(parcel, 9, "id-$email", false)
        SafeParcelWriter.writeTypedList(parcel, 10, emptyList<Status>(), false)
        SafeParcelWriter.finishObjectHeader(parcel, start)
        // Rewinds to the header so CREATOR reads from the start; the parcel is recycled once the
        // account has been built.
        parcel.setDataPosition(0)
        return GoogleSignInAccount.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }
}
