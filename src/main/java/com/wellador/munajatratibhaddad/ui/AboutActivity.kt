/*
 * Shows the about screen: inflates its layout, then has Glide load four JPEG images from the app's
 * assets folder into the four matching image views.
 */
package com.wellador.munajatratibhaddad.ui

import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.wellador.munajatratibhaddad.R
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.activity_about.*

class AboutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)

        Glide.with(this)
                .load(Uri.parse("file:///android_asset/about/ttg1.jpg"))
                .into(ttg1)

        Glide.with(this)
                .load(Uri.parse("file:///android_asset/about/ttg2.jpg"))
                .into(ttg2)

        Glide.with(this)
                .load(Uri.parse("file:///android_asset/about/ttg3.jpg"))
                .into(ttg3)

        Glide.with(this)
                .load(Uri.parse("file:///android_asset/about/ttg4.jpg"))
                .into(ttg4)
    }
}
