/*
 * Shows a bottom sheet listing product verticals. Tapping one passes that ProductVertical to the
 * callback set through setAddNumberListener and closes the sheet. In onViewCreated, the list given
 * to the constructor feeds a VectorSelectLoginScreenAdapter. With a null list, as from the
 * no-argument constructor, no adapter is attached and the sheet shows no rows.
 */
package com.rennero.gftdelivery.bottomdialogfragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.adapter.vectorSelectLogin.VectorSelectLoginScreenAdapter
import com.rennero.gftdelivery.databinding.AbstractListBinding
import com.rennero.gftdelivery.model.connect.ProductVertical
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class VectorSelectBottomSheetDialog(var arrayListOfVector: ArrayList<ProductVertical>?) :
    BottomSheetDialogFragment() {


    lateinit var vectorSelectLoginScreenAdapter: VectorSelectLoginScreenAdapter
    lateinit var numberSelectionBottomDialogFragment: AbstractListBinding
    private var backIcon: ImageView? = null
    private var addNumber: ((ProductVertical) -> Unit)? = null
    private var imageView: ImageView? = null
    /**
     * Used when the framework re-creates the fragment; the list is null, and onCreateDialog
     * dismisses such a sheet.
     */
    constructor() : this(null)
    companion object{
        const val TAG="VectorSelectBottomSheetDialog"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        setStyle(
            R.style.AppBottomSheetDialogTheme,
            R.style.AppBottomSheetDialogTheme
        )
        // Cannot be closed by back press or outside touch, so the sheet stays until a vertical is
        // picked. One the system re-creates has lost its list and listener, so it closes at once.
        isCancelable = false
        if (savedInstanceState != null) dismissAllowingStateLoss()
        dialog.setCanceledOnTouchOutside(false)
        (dialog as BottomSheetDialog).behavior.disableShapeAnimations()
        return dialog

    }
    /**
     * recyclerView is reached through this binding in onViewCreated, so it must be inflated here
     * first.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        numberSelectionBottomDialogFragment = DataBindingUtil.inflate(inflater, R.layout.vector_select_bottom_sheeet, null, false)
        return numberSelectionBottomDialogFragment.root
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arrayListOfVector?.let {
            vectorSelectLoginScreenAdapter=VectorSelectLoginScreenAdapter(it)
            // The adapter's callback passes two values; the first is ignored and the
            // ProductVertical is forwarded, then the sheet closes.
            vectorSelectLoginScreenAdapter.setTheSeetings{ _,languageAndCounts ->
                addNumber?.invoke(languageAndCounts)
                dialog?.dismiss()
            }
            numberSelectionBottomDialogFragment.recyclerView.adapter=vectorSelectLoginScreenAdapter
        }
    }
    /**
     * If the caller never sets this, a tap only closes the sheet.
     */
    fun setAddNumberListener(function: (ProductVertical) -> Unit) {
        addNumber = function
    }

    /**
     * BottomSheetDialogFragment builds its dialog with this theme, so the sheet uses
     * AppBottomSheetDialogTheme.
     */
    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
