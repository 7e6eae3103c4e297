/*
 * Shows countries as rows with the text "name (dial code)" and a flag image loaded by Glide, and
 * also acts as a text filter over those rows. userList is the list actually displayed, and
 * allCountries is a copy that filtering reads from. filterList replaces both lists. filterListNew
 * rebuilds userList in place from the matches in allCountries. The click callback is read when a
 * row is bound, so setListener should be called before rows bind; rows bound earlier keep a null
 * callback until they are rebound.
 */
package com.rennero.gftdelivery.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import androidx.recyclerview.widget.RecyclerView
import com.blongho.country_data.World
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.rennero.gftdelivery.databinding.ContactSpinnerBinding
import com.rennero.gftdelivery.extensions.gone
import com.rennero.gftdelivery.model.CountryValues
import java.util.Locale

class ShowContactSpinnerAdapter(private var userList : MutableList<CountryValues>):RecyclerView.Adapter<ShowContactSpinnerAdapter.ViewHolder>() {

    class ViewHolder(private var binding: ContactSpinnerBinding): RecyclerView.ViewHolder(binding.root){
        @SuppressLint("SetTextI18n")
        fun bindItems(
            country: CountryValues,
            itemView: View,
            function: ((CountryValues) -> Unit)?
        ) {
            // For example, name "Kenya" with dial_code "+254" renders as "Kenya (+254)".
            binding.nameText.text = "${country.name} (${country.dial_code})"
            // Clicking the row passes this row's country to the callback. If the callback is null,
            // the click does nothing.
            itemView.setOnClickListener {
                function?.invoke(country)
            }
            // World maps country.code to a drawable resource id, and Glide loads that id into the
            // avatar view.
            val flagOf: Int = World.getFlagOf(country.code)
            Glide.with(binding.nameText.context)
                .load(flagOf)
                .listener(object: RequestListener<Drawable>{
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide; the progress bar stays
                        // visible because only the success path hides it.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Hides the spinner once the flag is ready, then returns false so Glide
                        // still puts the drawable into the avatar.
                        binding.progressBar.gone()
                        return false
                    }

                }).into(binding.avatar)

        }
    }






    /**
     * Separate copy, so clearing and refilling userList in publishResults never removes entries
     * from the filter source.
     */
    private var allCountries: MutableList<CountryValues> = userList.toMutableList()

    /**
     * Both lists are replaced: userList holds the caller's list object, while allCountries gets
     * its own copy for later filtering.
     */
    fun filterList(filteredNames: MutableList<CountryValues>) {
        userList = filteredNames
        allCountries = filteredNames.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return userList.size
    }
    /**
     * Stays null until setListener is called; onBindViewHolder passes the current value to each
     * row as it binds.
     */
    private var listener: ((CountryValues) -> Unit)? = null
    fun setListener(onClickListener: (CountryValues) -> Unit){
        this.listener = onClickListener

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(userList[position], holder.itemView, listener)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding =
            ContactSpinnerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }
    /**
     * Following android.widget.Filter, performFiltering runs off the main thread and
     * publishResults runs on it.
     */
    val filterListNew = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults? {

            val filterList: MutableList<CountryValues> = mutableListOf()


            // A null or empty constraint keeps every entry of the full country list.
            if (constraint == null || constraint.isEmpty()) {
                filterList.addAll(allCountries) // Show all countries when constraint is null or empty
            } else {
                // Lowercases the text and trims leading and trailing characters up to the space
                // character, so "  KEN " becomes "ken" and matches "Kenya".
                val filterPattern = constraint.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }

                // Filter based on country name (case insensitive)
                for (product in allCountries) {
                    // A country with a null name never matches a non-empty pattern.
                    if (product.name?.lowercase(Locale.getDefault())?.contains(filterPattern) == true) {
                        filterList.add(product)
                    }
                }
            }

            val filterResults = FilterResults() // Create a new instance of FilterResults
            filterResults.values = filterList
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Changes userList in place, so the list object passed to the constructor or to
            // filterList is altered as well.
            userList.clear()
            // The cast holds because performFiltering always stores a MutableList of CountryValues
            // in values.
            userList.addAll(results.values as List<CountryValues>)
            notifyDataSetChanged()
        }
    }

}
