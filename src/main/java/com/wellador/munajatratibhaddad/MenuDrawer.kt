package com.wellador.munajatratibhaddad

/**
 * One menu entry: its title, and what a tap on its row does.
 */
class MenuDrawer {
    var title: String? = null
    var onClick: CallbackMenuDrawer? = null
}
