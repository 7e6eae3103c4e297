/*
 * Shows a bottom sheet menu that turns each tap into a short string code sent to one listener,
 * then dismisses itself. Taps on the rows and tabs send "1" to "5", and bottom-navigation items
 * send "6" to "8". onDetach always sends "9", so once a dismissal removes the fragment, the host
 * gets "9" after any item code. Which rows are shown depends on the session and platform flags
 * read from PreferenceService in onViewCreated.
 */
package com.rennero.gftdelivery.bottomdialogfragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.app.GFTApp
import com.rennero.gftdelivery.databinding.BottomNavBinding
import com.rennero.gftdelivery.extensions.showOrhide
import com.rennero.gftdelivery.utils.PreferenceService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

class BottomSettingActivity(var postion:Int?,var preferenceService: PreferenceService) : BottomSheetDialogFragment(), BottomNavigationView.OnNavigationItemSelectedListener {
    companion object {
        const val TAG = "NumberSelectionBottomDialogFragment"
    }
    lateinit var numberSelectionBottomDialogFragment: BottomNavBinding
    /**
     * Holds the single listener that gets the codes. It stays null until setAddNumberListener is
     * called, and until then no code is sent.
     */
    private var addNumber: ((String) -> Unit)? =null
    private var backIcon: ImageView? =null
    private var imageView: ImageView? =null
    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
    val cal = Calendar.getInstance()
    /**
     * The framework uses this constructor when it recreates the fragment. It builds its own
     * PreferenceService, and the !! throws if GFTApp has no context yet.
     */
    constructor() : this(0, PreferenceService(GFTApp.getAppContext()!!))



    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog= super.onCreateDialog(savedInstanceState)
        setStyle(R.style.AppBottomSheetDialogTheme,R.style.AppBottomSheetDialogTheme)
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
            R.layout.layout_setting_bottom_sheet,
            null,
            false
        )
        numberSelectionBottomDialogFragment=binding as BottomNavBinding

        val view = binding.root

        return view
    }

    override fun onDetach() {
        super.onDetach()
        // Runs on every detach, including right after an item code, so the host must expect "9" as
        // a follow-up.
        addNumber?.invoke("9")
    }

    /**
     * dashBoard sends "6", delivery "7" and settings "8". Any other id does nothing.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.dashBoard-> {
                addNumber?.invoke("6")
                dialog?.dismiss()
            }
            R.id.delivery -> {
                addNumber?.invoke("7")
                dialog?.dismiss()
            }

            R.id.settings -> {
                addNumber?.invoke("8")
                dialog?.dismiss()
            }
        }
        // Returning false tells the navigation view not to mark the tapped item as selected.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing this sends item taps to onNavigationItemSelected above.
        numberSelectionBottomDialogFragment.bottomNavigation.setOnItemSelectedListener(this)
        // action_refresh has no branch in onNavigationItemSelected, so checking it here only sets
        // the starting highlight.
        numberSelectionBottomDialogFragment.bottomNavigation.menu.findItem(R.id.action_refresh).setChecked(true)
        numberSelectionBottomDialogFragment.settingLayout.showOrhide(preferenceService.isSessionAvailable)
        numberSelectionBottomDialogFragment.sessionViewOne.showOrhide( preferenceService.isSessionAvailable)
        // Location tracking is only offered on the connect platform with a tracker URL set
        numberSelectionBottomDialogFragment.locationTracking.showOrhide( if (preferenceService.isConnectPlatform) !preferenceService.locationTrackerUrl.isNullOrEmpty() else false)
        numberSelectionBottomDialogFragment.viewLocation.showOrhide( if (preferenceService.isConnectPlatform) !preferenceService.locationTrackerUrl.isNullOrEmpty() else false)


        // Each row sends its code before dismissing: location tracking "1", settings "2",
        // container "3", home "4" and profile "5".
        numberSelectionBottomDialogFragment.locationTracking.setOnClickListener {
            addNumber?.invoke("1")
            dialog?.dismiss()

        }
        numberSelectionBottomDialogFragment.settingLayout.setOnClickListener {
            addNumber?.invoke("2")
            dialog?.dismiss()

        }
        numberSelectionBottomDialogFragment.container.setOnClickListener {
            addNumber?.invoke("3")
            dialog?.dismiss()

        }
        numberSelectionBottomDialogFragment.homeTab.setOnClickListener {
            addNumber?.invoke("4")
            dialog?.dismiss()

        }
        numberSelectionBottomDialogFragment.profileTab.setOnClickListener {
            addNumber?.invoke("5")
            dialog?.dismiss()

        }

    }

    /**
     * Setting a new listener replaces the old one, and the callback also receives the "9" sent
     * from onDetach.
     */
    fun setAddNumberListener(function: (String) -> Unit) {
        addNumber = function
    }

    override fun getTheme(): Int {
       return R.style.AppBottomSheetDialogTheme
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
