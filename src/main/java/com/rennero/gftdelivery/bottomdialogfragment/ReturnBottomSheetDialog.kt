/*
 * Shows a bottom sheet where the user picks one of two return reasons and enters a quantity for
 * one item, then reports both to a listener supplied by the caller. The caller builds the sheet
 * with the item and a starting reason, and registers the callback through setAddNumberListener
 * before the user confirms. Tapping either row sets postion to 1 or 2 and swaps the two status
 * icons. The action button checks the reason and the quantity against itemQty, hides the keyboard
 * and passes the reason, the amount and a summary string to the listener. A text watcher keeps the
 * editor from ever holding an empty string.
 */
package com.rennero.gftdelivery.bottomdialogfragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.databinding.DetailFormBinding
import com.rennero.gftdelivery.extensions.concatenateWith
import com.rennero.gftdelivery.extensions.hideKeyboard
import com.rennero.gftdelivery.extensions.requestFocusWithKeyboard
import com.rennero.gftdelivery.model.entity.Items
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * postion holds the chosen reason: -1 means none, 1 is the bottom row and 2 is the top row; the
 * action button will not confirm while it is -1.
 */
class ReturnBottomSheetDialog(var postion:Int,var itemNamesValue: Items) : BottomSheetDialogFragment() {

    private var backIcon: ImageView? = null
    private var addNumber: ((Int, Double, String) -> Unit)? = null
    private var imageView: ImageView? = null
    /**
     * Bound in onCreateView; every listener set in onViewCreated reads it, so it cannot be used
     * before the view exists.
     */
    lateinit var returnItemBottomBinding: DetailFormBinding
    /**
     * The no-argument form lets the framework re-create the fragment; it starts with no reason and
     * an empty Items, and onCreateDialog dismisses such a sheet.
     */
    constructor() : this(-1, Items())

    /**
     * For 1, closeIcon gets the selected drawable and statusIcon the unselected one; for 2 it is
     * the reverse. Any other value, such as the starting -1, leaves both icons as the layout draws
     * them.
     */
    private fun settheImageIcons(postion: Int?) {
        when (postion) {
            1 -> {
                settheDiffrentScreen(
                    returnItemBottomBinding.closeIcon,
                    returnItemBottomBinding.statusIcon
                )
            }
            2 -> {
                settheDiffrentScreen(
                    returnItemBottomBinding.statusIcon,
                    returnItemBottomBinding.closeIcon
                )
            }
            else -> {
            }
        }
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
        // Back press and outside touches do not close the sheet. It closes only from the action
        // button or an inputLayout click, or at once when the system re-creates it: it has lost its
        // item and listener.
        isCancelable = false
        if (savedInstanceState != null) dismissAllowingStateLoss()
        (dialog as BottomSheetDialog).behavior.disableShapeAnimations()
        // Opens fully expanded, so the editor and the action button show without dragging.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        returnItemBottomBinding = DataBindingUtil.inflate(inflater, R.layout.return_items_bottom, null, false)
        return returnItemBottomBinding.root

    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the reason passed to the constructor before the user taps anything.
        settheImageIcons(postion)
        returnItemBottomBinding.bottomRow.setOnClickListener {
            postion = 1
            settheImageIcons(postion)
        }

        returnItemBottomBinding.topRow.setOnClickListener {
            postion = 2
            settheImageIcons(postion)
        }
        returnItemBottomBinding.titleView.text = ("${itemNamesValue.itemName}-${itemNamesValue.itemQty}")
        // The editor starts at the full item quantity, so confirming at once returns all of it.
        returnItemBottomBinding.editor.setText(itemNamesValue.itemQty.toString())
        returnItemBottomBinding.editor.requestFocusWithKeyboard()
        returnItemBottomBinding.editor.isFocusable = true
        returnItemBottomBinding.actionButton.setOnClickListener {
            if (postion == -1) {
                val message =
                    returnItemBottomBinding.actionButton.context.getString(R.string.error_select_reason)
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Rejects zero. A cleared field has already been turned into "0" by the text watcher
            // below, so this check also catches an emptied editor.
            if (returnItemBottomBinding.editor.text.toString().toFloat() == 0f) {
                val message =
                    returnItemBottomBinding.actionButton.context.getString(R.string.please_enter_valid_value)
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Rejects more than the item holds: with itemQty 5, entering 6 shows the toast, while
            // 5 or 2.5 passes.
            if (itemNamesValue.itemQty < returnItemBottomBinding.editor.text.toString()
                    .toFloat()
            ) {
                val message =
                    returnItemBottomBinding.actionButton.context.getString(R.string.please_enter_valid_value)
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            hideKeyboard(
                returnItemBottomBinding.viewOne.context,
                returnItemBottomBinding.editor
            )
            // Example: itemQty 5, editor "3", reason 1 gives the listener (1, 3.0, the
            // returned_item_quanity string + " 3," + the text of valueView). Reason 2 uses the
            // text of labelView instead.
            addNumber?.invoke(
                postion,
                returnItemBottomBinding.editor.text.toString().toDouble(),
                returnItemBottomBinding.editor.context.getString(R.string.returned_item_quanity) + " " + returnItemBottomBinding.editor.text + "," + (if (postion == 1) returnItemBottomBinding.valueView else returnItemBottomBinding.labelView).text
            )
            dialog?.dismiss()
        }
        // Tapping inputLayout closes the sheet without calling the listener, so nothing is
        // reported.
        returnItemBottomBinding.inputLayout.setOnClickListener {
            hideKeyboard(
                returnItemBottomBinding.viewOne.context,
                returnItemBottomBinding.editor
            )
            dialog?.dismiss()
        }
        returnItemBottomBinding.editor.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Refills an emptied field with "0" and moves the cursor to the end, so the action
                // button's toFloat always has text to parse. Setting the text re-enters this
                // watcher once with "0", which fails both checks, so the recursion stops there.
                if (s.toString().isEmpty()) {
                    returnItemBottomBinding.editor.setText("0")
                    returnItemBottomBinding.editor.setSelection(returnItemBottomBinding.editor.text.toString().length)

                }
                // Text that starts with "." is rewritten through concatenateWith, and the cursor
                // is put back at the end.
                if (s.toString().startsWith(".")) {
                    returnItemBottomBinding.editor.setText(
                        s.toString().concatenateWith("0")
                    )
                    returnItemBottomBinding.editor.setSelection(returnItemBottomBinding.editor.text.toString().length)
                }
            }
        })
        returnItemBottomBinding.headerLayout.setOnClickListener {
            returnItemBottomBinding.editor.requestFocusWithKeyboard()
        }
        // The viewOne underline is colorRed while the editor has focus and browni otherwise.
        // Losing focus also hides the keyboard.
        returnItemBottomBinding.editor.setOnFocusChangeListener{ _, hasFocus ->
            if (hasFocus){
                returnItemBottomBinding.viewOne.setBackgroundColor(
                    ContextCompat.getColor(
                        returnItemBottomBinding.editor.context,
                        R.color.colorRed
                    )
                )
            }
            else{
                returnItemBottomBinding.viewOne.setBackgroundColor(
                    ContextCompat.getColor(
                        returnItemBottomBinding.editor.context,
                        R.color.browni
                    )
                )
                hideKeyboard(
                    returnItemBottomBinding.viewOne.context,
                    returnItemBottomBinding.editor
                )
            }
        }
    }

    /**
     * Without this callback, a valid confirmation only closes the sheet.
     */
    fun setAddNumberListener(function: (Int, Double, String) -> Unit) {
        addNumber = function
    }

    /**
     * Gives the first icon the selected drawable and the second the unselected one.
     */
    fun settheDiffrentScreen(
        imageViewOne: ImageView,
        imageviewTwo: ImageView
    ) {
        imageviewTwo.setImageResource(R.drawable.ic_number_unselect)
        imageViewOne.setImageResource(R.drawable.ic_number_select)
    }

    /**
     * BottomSheetDialogFragment builds its dialog with this theme, so the sheet is styled by
     * BottomDialogStyle.
     */
    override fun getTheme(): Int {
        return R.style.BottomDialogStyle
    }

    companion object {
        const val TAG = "ReturnBottomSheetDialog"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
