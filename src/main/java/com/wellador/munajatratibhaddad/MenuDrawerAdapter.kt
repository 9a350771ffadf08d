/*
 * Shows the drawer menu in a RecyclerView: each row inflated from item_menu shows an entry's
 * title, and a tap on the row runs that entry's callback with the activity given to the adapter.
 * The entries come from a new ListMenuDrawer, so each adapter builds its own 16-entry list once.
 */
package com.wellador.munajatratibhaddad

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class MenuDrawerAdapter(private val activity: Activity): RecyclerView.Adapter<MenuDrawerAdapter.MyHolder>() {

    /**
     * A fresh ListMenuDrawer is used here, so this adapter's list is not doubled by getMenu calls
     * made elsewhere.
     */
    var data = ListMenuDrawer().getMenu()
    init {
        notifyDataSetChanged()
    }
    class MyHolder(v: View):RecyclerView.ViewHolder(v) {
        var mTitle:TextView = v.findViewById(R.id.titleMenuDrawer)
        var mItem:LinearLayout = v.findViewById(R.id.item_menu)
        var mImg:ImageView = v.findViewById(R.id.img)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        val item = data[position]
        holder.mTitle.text = item.title
        // The safe call means a tap does nothing for an entry whose onClick is null.
        holder.mItem.setOnClickListener {item.onClick?.onClick(activity)}
        // the last entry has no icon
        if (position == 15){
            holder.mImg.visibility = View.GONE
        } else {
            holder.mImg.visibility = View.VISIBLE
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        val view= LayoutInflater.from(parent.context).inflate(R.layout.item_menu,parent,false)
        return MyHolder(view)
    }
    override fun getItemCount(): Int = data.size
}
