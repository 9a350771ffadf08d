// Stand-in for the PDFViewPager library (es.voghdev.pdfviewpager), which no reachable registry
// serves: only the members this app calls. A ViewPager showing one page of a PDF per item.
package es.voghdev.pdfviewpager.library

import android.content.Context
import android.support.v4.view.ViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter

class PDFViewPager(context: Context, pdfPath: String) : ViewPager(context) {
    init {
        adapter = PDFPagerAdapter(context, pdfPath)
    }
}
