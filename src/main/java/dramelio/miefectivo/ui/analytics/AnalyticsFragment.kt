package dramelio.miefectivo.ui.analytics

import dagger.hilt.android.AndroidEntryPoint

/**
 * The analytics tab's fragment. MainActivity creates it, but no tab shows it yet.
 */
@AndroidEntryPoint
class AnalyticsFragment : Hilt_AnalyticsFragment()
