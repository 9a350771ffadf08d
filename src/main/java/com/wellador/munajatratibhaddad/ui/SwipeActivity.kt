/*
 * Shows the text as a swipeable pager of ImageFragment pages over the cover image, keeping the
 * screen on. onCreate builds one argument bundle per page, hands the list to ViewPagerAdapter,
 * opens the page index taken from the starting Intent and adds a scaling transformer. The private
 * helpers check write-settings access, send the user to grant it, and write a manual brightness
 * level.
 */
package com.wellador.munajatratibhaddad.ui

import android.annotation.TargetApi
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.WindowManager
import com.wellador.munajatratibhaddad.R
import com.wellador.munajatratibhaddad.ViewPagerAdapter
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.activity_swipe.*
import kotlin.math.abs

class SwipeActivity : AppCompatActivity() {
    val mFragmentList = mutableListOf<Fragment>()
    lateinit var mAdapter: ViewPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_swipe)

        Glide.with(this).load(R.drawable.cover_rotib_alhadad).into(img)

        // FLAG_LAYOUT_NO_LIMITS lets the window draw under the system bars; on API 23 and above
        // the assignment replaces all system UI flags with the light status bar flag, which draws
        // dark status icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }

        // fungsi agar layar tidak di matikan
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // fungsi untuk me looping (mengirim data ke ImageFragment.kt)
        for (i in 75 downTo 2) {
            // The loop yields 74 fragments, each tagged with its number as the "gambar" string, so
            // page 0 holds "75" and the last page holds "2".
            val bundle = Bundle()
            bundle.putString("gambar", i.toString())
            bundle.putString("title", "Fragment $i")
            val fragment = ImageFragment()
            fragment.arguments = bundle
            mFragmentList.add(fragment)
        }

        //inisialisai adapter
        mAdapter = ViewPagerAdapter(supportFragmentManager)

        mAdapter.addData(mFragmentList)
        vpRotib.adapter = mAdapter
        // The "position" extra is a page index, not an image number; when it is absent the pager
        // opens at index 0, the "75" page.
        vpRotib.setCurrentItem(intent.getIntExtra("position", 0))


        vpRotib.setPageTransformer(true, object : ViewPager.PageTransformer {
            override fun transformPage(view : View, position: Float) {
                // Example: position 0 gives 1.0, position ±1 gives 0.5, and position 0.5 gives
                // 0.5/2 + 0.5 = 0.75, so neighboring pages shrink as they slide away.
                val scaleFactor = abs(abs(position) - 1) / 2 + 0.5f
                view.scaleX =  scaleFactor
                view.scaleY =  scaleFactor

            }
        })
    }

    // fungsi untuk pengaturan cahaya layar
    @TargetApi(Build.VERSION_CODES.M)
    private fun hasWriteSettingsPermission(context: Context): Boolean {
        // Below API 23 there is no runtime check, so it returns true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.System.canWrite(context)
        } else true
    }

    /**
     * The dialog ignores back presses and outside taps; yes opens the system write-settings screen
     * and finishes this activity, while no only closes the dialog.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private fun changeWriteSettingsPermission(context: Context) {
        //build alert dialog.
        val dialogBuilder = AlertDialog.Builder(this)

        //set title for alert dialog
        dialogBuilder.setCancelable(false)
        dialogBuilder.setTitle("Buka menu pengaturan")

        //set message for alert dialog
        dialogBuilder.setMessage("Izinkan " + getString(R.string.app_name) + " untuk merubah pengaturan kecerahan?")
        dialogBuilder.setPositiveButton("Ya") { dialog, whichButton ->
            dialog.dismiss()

            //goto write setting settings screen
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            context.startActivity(intent)

            finish()
        }
        dialogBuilder.setNegativeButton("Tidak"
        ) { dialog, whichButton -> dialog.dismiss() }

        dialogBuilder.show()
    }

    /**
     * Manual mode is written first so that automatic brightness does not override the level; on
     * API 23 and above both writes need the access checked above.
     */
    private fun changeScreenBrightness(context: Context, screenBrightnessValue: Int) {
        // Change the screen brightness change mode to manual.
        Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
        // Apply the screen brightness value to the system, this will change the value in Settings ---> Display ---> Brightness level.
        // It will also change the screen brightness for the device.
        Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, screenBrightnessValue)
    }
}
