package adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the plain (non-binding) RecyclerView adapters: the subclass keeps its own items of type
 * T and its view holders; RecyclerViewUtil only notifies it of changes.
 */
abstract class BaseRvAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>()
