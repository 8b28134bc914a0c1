/*
 * Shows the app's preference screen. onCreate inflates the layout, installs the toolbar with an up
 * arrow and places SettingsFragment in R.id.settings; the fragment builds its list from
 * R.xml.root_preferences, and pressing up finishes the activity.
 */
package com.solnono.nineletterword

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceFragmentCompat
import com.solnono.nineletterword.databinding.SettingsActivityBinding

/**
 * Settings screen: root_preferences in a PreferenceFragmentCompat. Changes reach MainActivity
 * through its OnSharedPreferenceChangeListener.
 */
class SettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SettingsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Only on a fresh start: after recreation the fragment manager restores the
        // SettingsFragment it already holds, so adding one here every time would put a second copy
        // in R.id.settings.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.settings, SettingsFragment())
                .commit()
        }
    }

    /**
     * Close the activity when the home button is clicked.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // finish() only ends the activity; the item still goes on to super, and that result is
            // what the method returns.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    class SettingsFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey)
        }
    }
}
