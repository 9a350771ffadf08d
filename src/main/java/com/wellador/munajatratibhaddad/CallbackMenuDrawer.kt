/*
 * A callback run when a drawer menu entry is tapped, given the hosting activity.
 */
package com.wellador.munajatratibhaddad

import android.app.Activity

fun interface CallbackMenuDrawer{
    fun onClick(activity:Activity?)
}
