/*
 * Inflates the page layout, then, once the view exists, has Glide load the bundled asset image
 * named by the "gambar" argument into imgGambar.
 */
package com.wellador.munajatratibhaddad.ui

import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wellador.munajatratibhaddad.R
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.fragment_image.*

/**
 * Shows one page image; the "gambar" argument is the page's number, which names its asset.
 */
class ImageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_image, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Glide.with(this)
                .load(Uri.parse("file:///android_asset/${arguments?.getString("gambar")}.jpg"))
                .into(imgGambar)
    }
}
