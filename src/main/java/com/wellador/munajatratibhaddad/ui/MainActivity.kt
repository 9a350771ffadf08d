/*
 * Opens a bundled PDF in a swipeable pager. onCreate shows a blocking progress dialog, then
 * openPdf copies the asset into the cache directory on a worker thread. The success or failure
 * callback dismisses the dialog, and success also replaces the content view with the pager.
 */
package com.wellador.munajatratibhaddad.ui

import android.app.ProgressDialog
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity
import android.util.Log
import es.voghdev.pdfviewpager.library.PDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.asset.CopyAsset
import es.voghdev.pdfviewpager.library.asset.CopyAssetThreadImpl
import java.io.File

class MainActivity : AppCompatActivity(), CopyAsset.Listener {

    lateinit var progress : ProgressDialog
    lateinit var pdfViewPager : PDFViewPager

    override fun success(assetName: String?, destinationPath: String?) {
        pdfViewPager = PDFViewPager(this, "Ratib.pdf")
        setContentView(pdfViewPager)
        progress.dismiss()
    }

    override fun failure(e: Exception?) {
        Log.i("autolog", "e: ${e!!.message}")
        progress.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pager exists only after a successful copy, so this check avoids reading an unset
        // lateinit field.
        if (::pdfViewPager.isInitialized) (pdfViewPager.adapter as PDFPagerAdapter).close()
        progress.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before openPdf, because both copy callbacks dismiss it; the last two
        // arguments make it indeterminate and not cancelable.
        progress = ProgressDialog.show(this, "Membuka", "Harap tunggu...", true, false)
        openPdf()
    }

    fun openPdf() {
        // A Handler created here is tied to the main looper, so success and failure run on the UI
        // thread and may change views.
        val copyAssetImpl = CopyAssetThreadImpl(this, Handler(), this)
        copyAssetImpl.copy("Ratib.pdf", File(cacheDir, "Ratib.pdf").absolutePath)
    }
}
