// Stand-in for the PDFViewPager library's page adapter (es.voghdev.pdfviewpager), which no
// reachable registry serves: only the members this app calls. Pages are drawn by the platform's
// PdfRenderer; the PDF is read from the cache dir, where the asset copy puts it.
package es.voghdev.pdfviewpager.library.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import java.io.File

class PDFPagerAdapter(private val context: Context, pdfPath: String) : PagerAdapter() {
    private val renderer = PdfRenderer(ParcelFileDescriptor.open(
            File(context.cacheDir, pdfPath), ParcelFileDescriptor.MODE_READ_ONLY))

    override fun getCount(): Int = renderer.pageCount

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = renderer.openPage(position)
        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        page.close()
        val view = ImageView(context)
        view.setImageBitmap(bitmap)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    fun close() {
        renderer.close()
    }
}
