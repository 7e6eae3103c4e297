/*
 * Shows a bottom sheet listing CommonSettingModel items and reports the picked one back to the
 * host. The list goes to SettiingsBottomAdapter when the view is created. Tapping an item
 * dismisses the sheet and then passes its position and item to the listener set through
 * setAddNumberListener. An integer selector, given to the constructor or to setBillDetails, picks
 * the heading: 0 for bill day count, 1 for language preference and any other value for company.
 */
package com.rennero.gftdelivery.bottomdialogfragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.CommonSettingModel
import com.rennero.gftdelivery.adapter.settingsAdapters.SettiingsBottomAdapter
import com.rennero.gftdelivery.databinding.TextRecyclerBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetForSettings(
    private var isBillDetails: Int,
    var settingArrayList: ArrayList<CommonSettingModel>
) :
    BottomSheetDialogFragment() {
    lateinit var numberSelectionBottomDialogFragment: TextRecyclerBinding
    companion object {
        const val TAG = "BottomSheetForSettings"
    }

    lateinit var settingBottomAdapter: SettiingsBottomAdapter

    /**
     * Null until setAddNumberListener is called; until then, taps still dismiss the sheet but
     * report nothing.
     */
    private var clickedLanguageAndBill: ((Int, CommonSettingModel) -> Unit)? = null
    /**
     * Used when the system re-creates the fragment: selector 0 and an empty list, so the sheet
     * shows the bill-day heading with no items.
     */
    constructor() : this(0, ArrayList())

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        setStyle(
            R.style.AppBottomSheetDialogTheme,
            R.style.AppBottomSheetDialogTheme
        )

        (dialog as BottomSheetDialog).behavior.disableShapeAnimations()
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and left unattached; the dialog fragment places the returned
        // root itself.
        numberSelectionBottomDialogFragment = DataBindingUtil.inflate(
            inflater, R.layout.bottom_setting_sheet,
            null, false
        )
        return numberSelectionBottomDialogFragment.root
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        settingBottomAdapter = SettiingsBottomAdapter( settingArrayList)
        settingBottomAdapter.setLanguageAndBillSetting { position, model ->
            dialog?.dismiss()
            clickedLanguageAndBill?.invoke(position, model)
        }
        numberSelectionBottomDialogFragment.recyclerView.adapter = settingBottomAdapter

        // Chosen once when the view is created; a selector of 2, for example, falls to else and
        // shows the company heading.
        numberSelectionBottomDialogFragment.emptyText.text = when (isBillDetails()) {
            0 -> {
                getString(R.string.select_bill_day_count)
            }
            1 -> {
                getString(R.string.select_language_prefernce)
            }
            else -> {
                getString(R.string.selected_company_new)
            }
        }

    }

    fun setAddNumberListener(function: (Int, CommonSettingModel) -> Unit) {
        clickedLanguageAndBill = function
    }

    fun isBillDetails(): Int {
        return isBillDetails
    }

    /**
     * Only changes the heading when called before the view is created, since onViewCreated reads
     * the selector just once.
     */
    fun setBillDetails(billDetailss: Int): Unit {
        isBillDetails = billDetailss

    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
