/*
 * Hosts the tab fragments in one container and swaps them when a bottom-navigation item is
 * selected. onCreate inflates the layout, then init creates each fragment once and shows the home
 * one. After that, the listener sends every selection through loadFragment, which replaces
 * whatever the container currently shows.
 */
package dramelio.miefectivo

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.Fragment
import dramelio.miefectivo.databinding.ActivityMainBinding
import dramelio.miefectivo.ui.analytics.AnalyticsFragment
import dramelio.miefectivo.ui.home.HomeFragment
import dramelio.miefectivo.ui.more.MoreFragment
import dramelio.miefectivo.ui.targets.TargetsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: ActivityMainBinding
    private  lateinit var homeFragment: HomeFragment
    private lateinit var targetsFragment: TargetsFragment
    private lateinit var analyticsFragment: AnalyticsFragment
    private lateinit var moreFragment: MoreFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before the listener is set, because the listener reads lateinit fragments that
        // are only assigned here.
        init()

        binding.bottomNavigationView.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.home -> loadFragment(homeFragment)
                R.id.targets -> loadFragment(targetsFragment)
                else -> loadFragment(moreFragment)
            }
            // Returning true tells the bottom bar to mark the tapped item as selected.
            true
        }
    }

    private fun init(){

        homeFragment = HomeFragment()
        targetsFragment = TargetsFragment()
        analyticsFragment = AnalyticsFragment()
        moreFragment = MoreFragment()

        loadFragment(homeFragment)

    }
    private fun loadFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().run {
            // replace removes any fragment already in the container, so only one tab's fragment is
            // attached at a time.
            replace(R.id.frameLayout_container,fragment)
            commit()
        }
    }
}
