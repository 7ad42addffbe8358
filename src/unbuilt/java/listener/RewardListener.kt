// What DashboardVM.checkForRewards is given to hand the claimed user to: the session store, which
// FoodieLevelClaimCoroutine saves the refreshed user in (DashboardAct passes its prefs).
package listener

import app.bindingadapters.SessionStore

typealias RewardListener = SessionStore
