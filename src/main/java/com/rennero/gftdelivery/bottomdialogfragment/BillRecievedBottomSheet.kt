/*
 * Shows an incoming-bill notice as a bottom sheet that plays a looping sound, fills a progress bar
 * on a timer and reports the driver's choice to one callback. onCreateView inflates and casts the
 * binding, and onViewCreated then fills the texts, starts the sound, wires the two buttons and
 * starts the countdown. A button tap stops the sound, sends true or false to the callback and
 * dismisses the sheet. If the countdown runs out, the sheet dismisses without calling the
 * callback. onDestroyView then disposes the timer and releases the player.
 */
package com.rennero.gftdelivery.bottomdialogfragment

import android.app.Dialog
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.adapter.settingsAdapters.SettiingsBottomAdapter
import com.rennero.gftdelivery.databinding.AbstractCircularProgressBinding
import com.rennero.gftdelivery.model.DeliveryBillRecived
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class BillRecievedBottomSheet(var deliveryBillRecived: DeliveryBillRecived) : BottomSheetDialogFragment(){
    companion object {
        const val TAG = "BillRecievedBottomSheet"
    }
    /**
     * Assigned in onCreateView, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var numberSelectionBottomDialogFragment: AbstractCircularProgressBinding

    /**
     * Kept so onDestroyView can stop the interval before the views it updates are gone.
     */
    private var countDownEvent: Disposable? = null

    private var ringtonePlayer: MediaPlayer? = null

    /**
     * Stays null until setAddNumberListener is called, so button taps before that only stop the
     * sound and dismiss.
     */
    private var clickedLanguageAndBill: ((Boolean) -> Unit)? = null

    lateinit var settingBottomAdapter: SettiingsBottomAdapter
    /**
     * The framework recreates fragments through this no-argument constructor, which gives an empty
     * DeliveryBillRecived and leaves no listener set.
     */
    constructor() : this(DeliveryBillRecived())

    private fun createtripplan(duration: String, distance: String) {

        setlayoutprocess(true)

    }

    /**
     * Both branches turn on indeterminate mode and set the same end drawable; only the false
     * branch also resets progress to 0.
     */
    private fun setlayoutprocess(process: Boolean) {
        if (process){
            val color: Int =
                 ContextCompat.getColor(requireContext(), R.color.colorRed)
           numberSelectionBottomDialogFragment.progressBar.indeterminateMode = true
            numberSelectionBottomDialogFragment.countText.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_frame_bill_details,0)
        }else{
            val color: Int =
                ContextCompat.getColor(requireContext(), R.color.white)
            numberSelectionBottomDialogFragment.progressBar.indeterminateMode = true
            numberSelectionBottomDialogFragment.progressBar.progress = 0f;
            numberSelectionBottomDialogFragment.countText.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_frame_bill_details,0)
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        setStyle(R.style.AppBottomSheetDialogTheme, R.style.AppBottomSheetDialogTheme)
        (dialog as BottomSheetDialog).behavior.disableShapeAnimations()
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.delivery_revicved_bottom_sheet,
            null,
            false
        )
        // Throws ClassCastException if the binding generated for this layout is not an
        // AbstractCircularProgressBinding.
        numberSelectionBottomDialogFragment = binding as AbstractCircularProgressBinding

        val view = binding.getRoot()

        return view
    }

    override fun onDetach() {
        super.onDetach()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Appends to the text already in the layout, so the suffix is added once per view
        // creation.
        numberSelectionBottomDialogFragment.countText.setText(numberSelectionBottomDialogFragment.countText.text.toString()+"#234")
        numberSelectionBottomDialogFragment.statusText.setText(numberSelectionBottomDialogFragment.countText.context.getString(R.string.app_name))
        numberSelectionBottomDialogFragment.txtEstimateDistance.setText(numberSelectionBottomDialogFragment.txtEstimateDistance.text.toString()+"0 Km")
        // Reuses the distance text set just above, so a layout text of "Distance " becomes
        // "Distance 0 Km: 0 min".
        numberSelectionBottomDialogFragment.amountText.setText(numberSelectionBottomDialogFragment.txtEstimateDistance.text.toString() + ": " + "0 " +"min" )

        val uri = Uri.parse("android.resource://"
                + numberSelectionBottomDialogFragment.countText.context.getPackageName() + "/raw/" + "rigntione" + ".mp3");
        // MediaPlayer.create returns a player that is already prepared, so start can be called
        // right away.
        val ringtone = MediaPlayer.create(numberSelectionBottomDialogFragment.txtEstimateDistance.context, R.raw.rigntione)
        ringtonePlayer = ringtone
        // Both buttons and countdown completion call stop, and onDestroyView releases the player.
        // Otherwise the looping sound would keep playing after the sheet closes.
        ringtone.start();
        ringtone.setLooping(true)
        numberSelectionBottomDialogFragment.firstButton.setOnClickListener {
            ringtone.stop()
            // The callback runs before dismiss, so the host gets the choice while the sheet still
            // exists.
            clickedLanguageAndBill?.invoke(true)
            dialog?.dismiss()
        }
        numberSelectionBottomDialogFragment.secondButton.setOnClickListener {
            ringtone.stop()
            clickedLanguageAndBill?.invoke(false)
            dialog?.dismiss()
        }

        // Fills the progress bar once per 100 ms and closes the sheet after 100 ticks
        countDownEvent = Observable.interval(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // observeOn puts this read-and-increment on the main thread, where touching the
                // view is allowed.
                numberSelectionBottomDialogFragment.progressBar.progress = numberSelectionBottomDialogFragment.progressBar.progress + 1f;
            }
            .takeUntil { it == 100L }
            .doOnComplete {
                ringtone.stop()
                dialog?.dismiss()
            }
            .subscribe()

    }

    /**
     * Only one listener is held, so a second call replaces the first.
     */
    fun setAddNumberListener(function: (Boolean) -> Unit) {
        clickedLanguageAndBill = function
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onDestroyView() {
        // Disposing first stops a late tick from touching the released views or dismissing again,
        // and nulling the player stops a second release.
        countDownEvent?.dispose()
        countDownEvent = null
        ringtonePlayer?.release()
        ringtonePlayer = null
        super.onDestroyView()
    }
}
