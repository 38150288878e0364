/*
 * Sets the layout that holds the nav_host navigation host and adds one options-menu entry titled
 * from boshqa_kitoblar; selecting any item then moves the host to moreAppFragment.
 */
package com.norletix.bankir

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import com.norletix.istakamalgaoshishi.R

/**
 * Hosts the navigation graph: the page list first, then the reader and the more-books screen.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(R.string.boshqa_kitoblar)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The item is not examined, so every selection, whatever its id, leads to the same
        // destination.
        findNavController(R.id.nav_host).navigate(R.id.moreAppFragment)
        return true
    }
}
