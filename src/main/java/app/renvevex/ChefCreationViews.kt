// The names ChefCreationFragment gives the views of its binding (frag_chef_creation_view), which
// RenveVexBinding6 holds under other names: the two lists and the labels shown when they are empty.
package app.renvevex

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RenveVexBinding6
import com.google.android.material.textview.MaterialTextView

/** rv_group_offer. */
val RenveVexBinding6.rvGroupOffer: RecyclerView get() = reviewList

/** rv_extra_ingredients. */
val RenveVexBinding6.rvExtraIngredients: RecyclerView get() = dishesList

/** tv_group_offer. */
val RenveVexBinding6.groupOfferLabel: MaterialTextView get() = timeText

/** The dish extras' heading (slot 6; the view with id tv_dish_extras shows the price). */
val RenveVexBinding6.extraIngredientsLabel: MaterialTextView get() = addressText
