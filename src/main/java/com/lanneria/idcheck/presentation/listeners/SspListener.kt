/*
 * Callback contract through which a row reports the view that was clicked.
 */
package com.lanneria.idcheck.presentation.listeners

import android.view.View

interface SspListener {

    fun onLayoutClicked(v: View)
}
