// The analytics tracker DashboardVM is given; no call of it is made yet.
package analytics

import javax.inject.Inject

class AnalyticsTracker @Inject constructor()
