// The name a screen uses for BaseFragment.launchActivity(cls, bundle): opens the activity with the
// bundle's extras.
package app.base.vm

import android.os.Bundle

fun BaseFragment<*, *>.starterPair(cls: Class<out Any?>, bundle: Bundle?) = launchActivity(cls, bundle)
