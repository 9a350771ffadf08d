// Stand-in for the PDFViewPager library's asset copy (es.voghdev.pdfviewpager), which no
// reachable registry serves: only the members this app calls.
package es.voghdev.pdfviewpager.library.asset

import android.content.Context
import android.os.Handler
import java.io.File
import java.io.IOException

interface CopyAsset {
    fun copy(assetName: String, destinationPath: String)

    interface Listener {
        fun success(assetName: String?, destinationPath: String?)
        fun failure(e: Exception?)
    }
}

/**
 * Copies the asset on a background thread and reports the result through the handler.
 */
class CopyAssetThreadImpl(private val context: Context, private val handler: Handler,
                          private val listener: CopyAsset.Listener) : CopyAsset {
    override fun copy(assetName: String, destinationPath: String) {
        Thread {
            try {
                context.assets.open(assetName).use { input ->
                    File(destinationPath).outputStream().use { input.copyTo(it) }
                }
                handler.post { listener.success(assetName, destinationPath) }
            } catch (e: IOException) {
                handler.post { listener.failure(e) }
            }
        }.start()
    }
}
