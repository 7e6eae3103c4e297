/*
 * Shows a full-height bottom sheet for picking a country from a country-code list, filtering by
 * name as the user types. The constructor's list feeds the adapter, and the filter reads
 * countrylist, which starts as the same object. Tapping a row sends the chosen CountryValues to
 * the callback stored by setAddNumberListener and then dismisses the sheet. If no callback is set
 * first, the pick still closes the sheet but reaches no one. onCreateDialog waits for the show
 * event, then stretches the sheet to the display height and expands it.
 */
package com.rennero.gftdelivery.fragment

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.adapter.ShowContactSpinnerAdapter
import com.rennero.gftdelivery.databinding.SearchBinding
import com.rennero.gftdelivery.extensions.requestFocusWithKeyboard
import com.rennero.gftdelivery.extensions.toLowerCase
import com.rennero.gftdelivery.model.CountryValues
import com.rennero.gftdelivery.model.MobileCodeJsonArrayList
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ShowSpinnerFragments(var mobileCodeJsonArrayList: MobileCodeJsonArrayList) : BottomSheetDialogFragment() {

    /**
     * Source list for filtering; it is the constructor argument itself unless a caller assigns a
     * different list later.
     */
    var countrylist: MobileCodeJsonArrayList = mobileCodeJsonArrayList
    private lateinit var spinnerAdapter: ShowContactSpinnerAdapter
    lateinit var binding: SearchBinding
    /**
     * Stays null until setAddNumberListener is called.
     */
    private var addNumber: ((CountryValues) -> Unit)? = null
    private var keyboardOpen = false
    private var mLastContentHeight = 0
    private var activityHeight = 0
    /**
     * The fragment manager uses this no-argument constructor when it recreates the sheet, so a
     * recreated sheet works from a newly constructed MobileCodeJsonArrayList and not the caller's
     * data.
     */
    constructor() : this(MobileCodeJsonArrayList())

    private fun getWindowHeight(): Int {
        // Calculate window height for fullscreen use
        val dp = DisplayMetrics()
        (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(dp)
        // If context is null the metrics are never filled, so this returns 0 and setupFullHeight
        // sets a height of 0.
        return dp.heightPixels
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent because the dialog window hosts the returned root.
        binding = DataBindingUtil.inflate(layoutInflater,R.layout.spinner_lay,null,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.searching = true
            setObserver()
            val dialog = dialog
            setUi()
    }

    private fun setObserver(){

    }

    private fun setUi(){
        binding.clearIcon.setOnClickListener {
            dialog?.dismiss()
        }
        // The adapter starts with the whole constructor list; the text watcher below replaces its
        // contents through filterList.
        spinnerAdapter = ShowContactSpinnerAdapter(mobileCodeJsonArrayList.arrayListofCountryCode)
        spinnerAdapter.setListener {
            addNumber(it)
            dialog?.dismiss()
        }
        binding.resultList.adapter = spinnerAdapter
        // The cache size matches the number of rows so every row view can stay cached without
        // rebinding; each filter change resets it to the new count.
        binding.resultList.setItemViewCacheSize(mobileCodeJsonArrayList.arrayListofCountryCode.size)
        // Focuses the search field and opens the keyboard as soon as the sheet's view is set up.
        binding.searchLayout.editText?.requestFocusWithKeyboard()
        binding.searchLayout.editText?.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus){
            // The divider is black while the search field has focus and switches to the
            // backithings color when focus leaves.
            binding.searchDivider.setBackgroundColor(ContextCompat.getColor(binding.searchLayout.context,R.color.Black))
            }else{
                binding.searchDivider.setBackgroundColor(ContextCompat.getColor(binding.searchLayout.context,R.color.backithings))
            }
        }
        binding.editTextCountrySearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                // Empty text restores the full list.
                if (text?.toString()?.isEmpty() == true){
                    spinnerAdapter.filterList(countrylist.arrayListofCountryCode)
                    binding.resultList.setItemViewCacheSize(countrylist.arrayListofCountryCode.size)
                }else {
                    val atomicText = text
                    val filteredModeList = java.util.ArrayList<CountryValues>()
                    // Each keystroke rescans the whole countrylist, not the rows currently shown,
                    // so deleting characters widens the results again.
                    for (post in countrylist.arrayListofCountryCode) {
                        val p = post.name
                        if (p != null) {
                            // The match is case-insensitive; for example, typing "ind" keeps
                            // "India" and "Indonesia", and entries with a null name never match.
                            if (p.toLowerCase()?.contains(java.lang.String.valueOf(atomicText), true) == true) {
                                filteredModeList.add(post)
                            }
                        }
                    }
                    spinnerAdapter.filterList(filteredModeList)
                    // An empty match list leaves the result list with no rows.
                    binding.resultList.setItemViewCacheSize(filteredModeList.size)
                }
            }

        })

    }

    private fun addNumber(it: CountryValues) {
        // Does nothing when no listener has been set, so the selection is dropped.
        addNumber?.invoke(it)
    }

    private fun setCountryDataInView(it: CountryValues) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { d ->
            val bottomSheetDialog = (d as BottomSheetDialog?)
            // Runs on show because the bottom sheet container view exists only once the dialog is
            // displayed.
            setupFullHeight(bottomSheetDialog)
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog?) {
        // design_bottom_sheet is the Material id of the FrameLayout that holds the sheet's content
        // inside a BottomSheetDialog.
        val bottomSheet =bottomSheetDialog!!.findViewById<FrameLayout>(R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        val windowHeight = getWindowHeight()
        layoutParams?.height = windowHeight
        bottomSheet.layoutParams = layoutParams
        // Together, the full display height and STATE_EXPANDED make the sheet open fully instead
        // of stopping at a peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Call this before the user can pick a row; a later call replaces the previous callback.
     */
    fun setAddNumberListener(function: (CountryValues) -> Unit) {
        addNumber = function
    }


}
