/*
 * Reads the device's advertising ID, Android ID and Wi-Fi IP address, saves and loads one email
 * address, and builds a message with those identifiers to send by email. The three getters each
 * run their lookup on a new thread and then set the caller's LiveData on the main thread, because
 * LiveData's value setter requires the main thread. The result arrives after the call returns.
 * saveEmail and getEmail share one private preferences file and key.
 */
package com.lanneria.idcheck.framework.repository

import android.content.Context
import android.net.wifi.WifiManager
import android.provider.Settings
import android.text.format.Formatter

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.lanneria.idcheck.R
import com.lanneria.idcheck.core.repository.deviceRepository.DeviceDataSource
import com.lanneria.idcheck.framework.utility.sendEmail

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DeviceDataSourceImpl(var context: Context) : DeviceDataSource {

    /**
     * getAdvertisingIdInfo blocks and fails when called on the main thread, so it runs on the new
     * thread. Any error leaves the LiveData unchanged.
     */
    override fun getAAID(aaid: MutableLiveData<String>) {
        Observable
            .fromCallable { AdvertisingIdClient.getAdvertisingIdInfo(context).id }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { t -> aaid.value = t },
                { }
            )
    }

    override fun getDeviceID(deviceID: MutableLiveData<String>) {
        Observable
            .fromCallable {
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { t -> deviceID.value = t },
                { }
            )
    }

    override fun getDeviceIP(deviceIP: MutableLiveData<String>) {
        Observable
            .fromCallable { context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { t ->
                    val wifiInfo = t.connectionInfo
                    // ipAddress is an int that formatIpAddress turns into dotted form. With no
                    // Wi-Fi connection it is 0, which gives 0.0.0.0.
                    deviceIP.value = Formatter.formatIpAddress(wifiInfo.ipAddress)
                },
                { }
            )
    }

    override fun saveEmail(email: String) {
        val sharedPref = context.getSharedPreferences(
            "com.lanneria.idcheck", Context.MODE_PRIVATE
        )
        with(sharedPref.edit()) {
            putString("emailAddress", email)
            // commit writes synchronously on the calling thread, so a getEmail call made right
            // after sees the new value.
            commit()
        }
    }

    override fun getEmail(): String {
        val sharedPref = context.getSharedPreferences(
            "com.lanneria.idcheck", Context.MODE_PRIVATE)
        return sharedPref.getString("emailAddress", "") as String
    }

    override fun sendEmail(aaid: String, id: String, ip: String, email: String?) {
        val context = this.context.applicationContext
        val cc = this.context.getString(R.string.email_cc)
        val subject = this.context.getString(R.string.email_subject)
        // The message resource must take three format arguments, which are filled in the order
        // AAID, Android ID, IP.
        val message = String.format(this.context.getString(R.string.email_message), aaid, id, ip)
        sendEmail(context, email, cc, subject, message)
    }

}
