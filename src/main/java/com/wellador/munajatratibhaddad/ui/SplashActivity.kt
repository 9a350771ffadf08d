/*
 * Shows the cover image for one second, then opens MenuActivity and finishes itself so that
 * pressing back does not return to the splash.
 */
package com.wellador.munajatratibhaddad.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity
import android.view.WindowManager
import com.wellador.munajatratibhaddad.R
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.activity_splash.*

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19 and above the window may extend under the status and navigation bars.
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }

        Glide.with(this).load(R.drawable.cover_rotib_alhadad).into(img)

        // The delay is 1000 milliseconds, counted from onCreate.
        Handler().postDelayed({
            startActivity(Intent(this, MenuActivity::class.java))
            finish()
        }, 1000)
    }
}
