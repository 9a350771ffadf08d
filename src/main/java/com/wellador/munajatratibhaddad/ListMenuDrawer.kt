/*
 * Builds the navigation drawer's menu as a list of MenuDrawer entries, each with a title and a
 * callback. Fifteen callbacks open SwipeActivity with an integer "position" extra, and the last
 * one opens AboutActivity. Every callback writes to the same intent field, then starts that intent
 * from the activity it is given. The order of the list matters, because MenuDrawerAdapter reads
 * entries by index and treats index 15 as the last one.
 */
package com.wellador.munajatratibhaddad

import android.app.Activity
import android.content.Intent
import com.wellador.munajatratibhaddad.ui.AboutActivity
import com.wellador.munajatratibhaddad.ui.SwipeActivity

class ListMenuDrawer {
    /**
     * Each callback assigns this field before it reads it, so no click reads an unset value;
     * nothing else in the class reads it.
     */
    private lateinit var intent: Intent
    /**
     * Because this is a read-only List held in a var, each += builds a new list with the entry
     * appended and reassigns the field, so the starting ArrayList is replaced on the first append.
     */
    private var listMenu: List<MenuDrawer> = ArrayList()
    /**
     * The entries accumulate on the instance, so a second call on the same ListMenuDrawer appends
     * another 16 entries and returns 32, with duplicated titles and callbacks.
     */
    fun getMenu(): List<MenuDrawer> {
        listMenu += MenuDrawer().apply {
            title = "1 . Ratib Haddad Arab"
            // activity!! throws NullPointerException when the callback gets null, so the caller
            // must pass a real activity; MenuDrawerAdapter passes its own non-null activity.
            onClick = CallbackMenuDrawer { activity: Activity? ->
                intent = Intent(activity, SwipeActivity::class.java)
                // Only this extra differs between the SwipeActivity entries; its value falls from
                // 75 for entry 1 to 0 for entry 15.
                intent.putExtra("position", 75)
                activity!!.startActivity(intent)
            }
        }
        listMenu += MenuDrawer().apply {
            title = "2. Ratib Haddad Latin"
            onClick = CallbackMenuDrawer { activity: Activity? ->
                intent = Intent(activity, SwipeActivity::class.java)
                intent.putExtra("position", 58)
                activity!!.startActivity(intent)
            }
        }
        listMenu += MenuDrawer().apply {
            title = "3. Asma` ul Husna Arab"
            onClick = CallbackMenuDrawer { activity: Activity? ->
                intent = Intent(activity, SwipeActivity::class.java)
                intent.putExtra("position", 42)
                activity!!.startActivity(intent)
            }
        }
        listMenu += MenuDrawer().apply {
            title = "4. Asma` ul Husna Latin"
            onClick = CallbackMenuDrawer { activity: Activity? ->
                intent = Intent(activity, SwipeActivity::class.java)
                intent.putExtra("position", 39)
                activity!!.startActivity(intent)
            }
        }
        listMenu += MenuDrawer().apply {
            title = "5. Shalawat Bariyyah Arab"
            onClick = CallbackMenuDrawer { activity: Activity? ->
                intent = Intent(activity, SwipeActivity::class.java)
                intent.putExtra("position", 34)
                activity!!.startActivity(intent)
            }
        }
        listMenu += MenuDrawer().apply {
            title = "6. Shalawat Bariyyah Latin"
            onClick = CallbackMenuDrawer { activity: Activity? ->
                intent = Intent(activity, SwipeActivity::class.java)
                intent.putExtra("position", 33)
                activity!!.startActivity(intent)
            }
        }
        listMenu += MenuDrawer().apply {
            title = "7. Shalawat Nurul Musthofa Arab"
            onClick = CallbackMenuDrawer { activity: Activity? ->
                intent = Intent(activity, SwipeActivity::class.java)
                intent.putExtra("position", 32)
                activity!!.startActivity(intent)
            }
        }
        listMenu += MenuDrawer().apply {
            title = "8. Shalawat Nurul Musthofa Latin"
            onClick = CallbackMenuDrawer { activity: Activity? ->
                intent = Intent(activity, SwipeActivity::class.java)
                intent.putExtra("position", 30)
                activity!!.startActivity(intent)
            }
        }
        listMenu += MenuDrawer().apply {
            title = "9. Do’a Tawassul Arab"
            onClick = CallbackMenuDrawer { activity: Activity? ->
                intent = Intent(activity, SwipeActivity::class.java)
                intent.putExtra("position", 27)
                activity!!.startActivity(intent)
            }
        }
        listMenu += MenuDrawer().apply {
            title = "10. Do’a Tawassul Latin"
            onClick = CallbackMenuDrawer { activity: Activity? ->
                intent = Intent(activity, SwipeActivity::class.java)
                intent.putExtra("position", 19)
                activity!!.startActivity(intent)
            }
        }
        listMenu += MenuDrawer().apply {
            title = "11. Qasidah Ya Sayyidi Arab"
            onClick = CallbackMenuDrawer { activity: Activity? ->
                intent = Intent(activity, SwipeActivity::class.java)
                intent.putExtra("position", 8)
                activity!!.startActivity(intent)
            }
        }
        listMenu += MenuDrawer().apply {
            title = "12. Qasidah Ya Sayyidi Latin"
            onClick = CallbackMenuDrawer { activity: Activity? ->
                intent = Intent(activity, SwipeActivity::class.java)
                intent.putExtra("position", 6)
                activity!!.startActivity(intent)
            }
        }
        listMenu += MenuDrawer().apply {
            title = "13. Shalawat Penutub Arab"
            onClick = CallbackMenuDrawer { activity: Activity? ->
                intent = Intent(activity, SwipeActivity::class.java)
                intent.putExtra("position", 3)
                activity!!.startActivity(intent)
            }
        }
        listMenu += MenuDrawer().apply {
            title = "14. Shalawat Penutub Latin"
            onClick = CallbackMenuDrawer { activity: Activity? ->
                intent = Intent(activity, SwipeActivity::class.java)
                intent.putExtra("position", 2)
                activity!!.startActivity(intent)
            }
        }
        listMenu += MenuDrawer().apply {
            title = "15. Pedoman Transliterasi Arab-Latin"
            onClick = CallbackMenuDrawer { activity: Activity? ->
                intent = Intent(activity, SwipeActivity::class.java)
                intent.putExtra("position", 0)
                activity!!.startActivity(intent)
            }
        }
        // This sixteenth entry sits at index 15, the index MenuDrawerAdapter hides the icon for,
        // so adding or removing entries above it moves the icon-less row.
        listMenu += MenuDrawer().apply {
            title = "Tentang"
            onClick = CallbackMenuDrawer { activity: Activity? ->
                intent = Intent(activity, AboutActivity::class.java)
                // AboutActivity gets the same "position" key as the other entries, with 99, a
                // value no SwipeActivity entry uses.
                intent.putExtra("position", 99)
                activity!!.startActivity(intent)
            }
        }
        // Returns the field itself, which now holds every entry appended on this and any earlier
        // call.
        return listMenu
    }
}
