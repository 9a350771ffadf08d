/*
 * Shows the main menu as a vertical list: onCreate inflates the layout, sets up the RecyclerView
 * with a linear layout manager, divider lines and default item animations, and attaches
 * MenuDrawerAdapter, which receives this activity as its context.
 */
package com.wellador.munajatratibhaddad.ui

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import com.wellador.munajatratibhaddad.MenuDrawerAdapter
import com.wellador.munajatratibhaddad.R
import kotlinx.android.synthetic.main.activity_menu.*

class MenuActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_menu)

        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)

        // fungsi untuk penanda list navigation drawer
        val recyclerViewLayoutManager = LinearLayoutManager(this)
        // Tells RecyclerView that item changes do not alter its own size, so it can skip relaying
        // out the whole list.
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.layoutManager = recyclerViewLayoutManager

        // adapter untuk menampilkan data drawer di recycler view
        recyclerView.adapter = MenuDrawerAdapter(this)
    }
}
