/*
 * Checks that the app starts as the manifest declares it: the application is MyApplication, its
 * Koin context resolves UseCases, GoogleSignInClient and FormValidator, and the launcher found
 * through the package manager shows an empty toolbar title and the four networks in order. Koin is
 * stopped afterwards, so the next test's application starts without this context.
 */
package com.lanneria.idcheck

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.lanneria.idcheck.framework.UseCases
import com.lanneria.idcheck.framework.utility.FormValidator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun `the manifest's application starts Koin and its launcher lists the four networks`() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyApplication)
        val koin = GlobalContext.get()
        // Koin's get throws when a definition is missing or fails to build, so these calls are the
        // checks themselves.
        koin.get<UseCases>()
        koin.get<GoogleSignInClient>()
        koin.get<FormValidator>()

        // Taken from the package manager rather than naming MainActivity, so the test follows the
        // manifest's launcher entry.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<AppCompatActivity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("", activity.supportActionBar!!.title)
        val list = activity.findViewById<RecyclerView>(R.id.ssp_list)
        // Reads the R.id.title text of every laid-out row, in order.
        val rows = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
        assertEquals(listOf("MoPub", "AdMob", "IronSource", "Unity Ads"), rows)
    }
}
