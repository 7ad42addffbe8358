package app.entrymodule.coroutines

import java.io.Serializable

/**
 * One walkthrough page: its title, the line under it and its picture, passed to
 * WalkThroughFragment under the argument key "1".
 */
data class WalkThroughPageData(val title: String, val subtitle: String, val imageRes: Int) : Serializable
