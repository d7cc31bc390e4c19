/*
 * Runs the main screen: it binds the layout to MainActivityViewModel, shows a list of ad network
 * names, and handles Google sign-in and sign-out. The view model asks for login or logout through
 * two observables registered with reObserve in onCreate. Login starts the sign-in intent, and
 * onActivityResult passes the returned account's email to the view model. Logout clears the email
 * once the sign-out task finishes. Tapping a row opens the ad network screen that matches its
 * position.
 */
package com.lanneria.idcheck.presentation.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.lanneria.idcheck.R
import com.lanneria.idcheck.databinding.ActivityMainBinding
import com.lanneria.idcheck.framework.utility.reObserve
import com.lanneria.idcheck.framework.utility.showToast
import com.lanneria.idcheck.framework.viewModel.MainActivityViewModel
import com.lanneria.idcheck.presentation.adapters.SspListAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var sspListAdapter: SspListAdapter

    private val viewModel: MainActivityViewModel by viewModel()
    private val mGoogleSignInClient: GoogleSignInClient by inject()
    /**
     * Only a true value starts login, and false values are ignored; logoutObserver follows the
     * same rule.
     */
    private val loginObserver = Observer<Boolean> { isLoginAttempt ->
        if (isLoginAttempt) login()
    }
    private val logoutObserver = Observer<Boolean> { isLogoutAttempt ->
        if (isLogoutAttempt) logout()
    }

    /**
     * An account that is already signed in puts its email back into the view model whenever the
     * screen becomes visible. A null account leaves the email unchanged.
     */
    override fun onStart() {
        super.onStart()
        val account = GoogleSignIn.getLastSignedInAccount(this)
        if (account != null) viewModel.setEmail(account.email)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this

        initToolbar()
        initSspListAdapter()

        viewModel.apply {
            loginObservable.reObserve(this@MainActivity, loginObserver)
            logoutObservable.reObserve(this@MainActivity, logoutObserver)
        }
    }

    /**
     * onRestart is not called on first creation, only when the activity comes back from being
     * stopped (for example after an ad network screen), so device data is collected again at that
     * point.
     */
    override fun onRestart() {
        super.onRestart()
        viewModel.collectDeviceData()
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.empty)
    }

    private fun login() {
        val signInIntent = mGoogleSignInClient.signInIntent
        // Request code 1 identifies the Google sign-in result
        startActivityForResult(signInIntent, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results with any other request code are ignored here.
        if (requestCode == 1) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in fails, so the error message is shown as a
            // toast and the email stays as it was.
            val account = completedTask.getResult(ApiException::class.java)
            viewModel.setEmail(account.email)
        } catch (e: ApiException) {
            showToast(this, e.message.toString())
        }

    }

    private fun logout() {
        mGoogleSignInClient.signOut().addOnCompleteListener(this) {
            // The listener runs whatever the outcome of sign-out, so the email is cleared even if
            // sign-out fails.
            viewModel.setEmail("")
        }
    }

    private fun initSspListAdapter() {
        // The list order must match the indices in handleSspNavigation, so position 0 opens
        // MopubActivity and position 3 opens UnityAdsActivity.
        val sspList = arrayListOf(
            getString(R.string.ssp_mopub),
            getString(R.string.ssp_admob),
            getString(R.string.ssp_ironsource),
            getString(R.string.ssp_unityads)
        )
        sspListAdapter = SspListAdapter(sspList)
        sspListAdapter.onSspClickListener = { handleSspNavigation(it) }
        binding.sspList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = sspListAdapter
        }
    }

    /**
     * An index outside 0 to 3 starts nothing.
     */
    private fun handleSspNavigation(sspIndex: Int) {
        when (sspIndex) {
            0 -> startActivity(MopubActivity.newIntent(this))
            1 -> startActivity(AdmobActivity.newIntent(this))
            2 -> startActivity(IronSourceActivity.newIntent(this))
            3 -> startActivity(UnityAdsActivity.newIntent(this))
        }
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, MainActivity::class.java)
    }
}
