/*
 * Fills a list of session cards from Sessions models. Each card's colours, labels and date text
 * are chosen from the session's status and cash fields, and selecting a card reopens that session
 * in SessionActivity. The adapter is also the SessionListener handed to every bound row, so
 * selection comes back to onSessionSelected, which passes the session on as JSON. Date fields may
 * arrive as millisecond digit strings, and binding rewrites them in the model as formatted text.
 */
package com.rennero.gftdelivery.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.activity.SessionActivity
import com.rennero.gftdelivery.activity.callbacks.SessionListener
import com.rennero.gftdelivery.app.GFTApp
import com.rennero.gftdelivery.base.BaseAdapter
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.databinding.SessionItemBinding2
import com.rennero.gftdelivery.extensions.showOrhide
import com.rennero.gftdelivery.model.Sessions
import com.rennero.gftdelivery.utils.PreferenceService
import com.google.gson.Gson

class SessionListAdapter(sessionsList: MutableList<Sessions>) : BaseAdapter<Sessions>(sessionsList),
    SessionListener {
    var preferenceService: PreferenceService? = null
    override fun onCreateViewHolderBase(viewGroup: ViewGroup?, position: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup?.context).inflate(R.layout.sessions_layout, viewGroup, false)
        return SessionListViewHolder(view)
    }

    override fun onBindViewHolderBase(holder: RecyclerView.ViewHolder?, position: Int) {
        with((holder as SessionListViewHolder).binding!!) {
            this?.setHandler(this@SessionListAdapter)
            val sessions = list[position] as Sessions
            this?.sessions = sessions
            // Each bind replaces the adapter-wide preferenceService with one built from this row's
            // context.
            preferenceService = PreferenceService(txtSessionName.context)
            txtSessionName.text = txtSessionName.context.getString(R.string.text_session, sessions.id)
            // Recycled rows still show the previous session, so these steps hide the remarks,
            // clear the date and time and restore the default background before the status branch
            // applies its own look.
            txtRemarks.showOrhide(false)
            txtDate.text = ""
            txtTime.text = ""
            rootLayout.background = ContextCompat.getDrawable(rootLayout.context, R.drawable.ic_rectangle_rounded_corner_session)
            // Status "0" with zero closingCash is an active session. Status "0" with any other
            // closingCash, e.g. 250.0, is pending and shows the remarks and the admin-pending text
            // in txtDate. Any other status gets a white details area with the opening cash in
            // txtTime.
            when {
                sessions.status.equals("0", ignoreCase = true) && sessions.closingCash == 0.0 -> {
                    this?.detailsLayout?.setBackgroundColor(
                        ContextCompat.getColor(
                            this.detailsLayout.context,
                            R.color.sessionActiveBackground
                        )
                    )
                    this?.rootLayout?.background = ContextCompat.getDrawable(
                        this.rootLayout.context,
                        R.drawable.ic_rectangle_rounded_corner_session
                    )
                }
                sessions.status.equals("0", ignoreCase = true) && sessions.closingCash != 0.0 -> {
                    //Pending sessions
                    this?.detailsLayout?.setBackgroundColor(
                        ContextCompat.getColor(
                            this.detailsLayout.context,
                            R.color.sensionPendin
                        )
                    )
                    this?.rootLayout?.background = ContextCompat.getDrawable(
                        this.rootLayout.context,
                        R.drawable.ic_rectangle_rounded_pending_corner_session
                    )
                    txtRemarks.showOrhide(true)
                    this?.txtDate?.text = this.txtDate.context.getString(R.string.admin_pending_session)
                }
                else -> {
                    this?.detailsLayout?.setBackgroundColor(
                        ContextCompat.getColor(
                            this.detailsLayout.context,
                            R.color.white
                        )
                    )
                    txtTime.text = Common.rupee + sessions.openingCash
                }
            }
            // Timestamps stored as milliseconds are converted to date strings before display
            if (!sessions.endDateTime.isNullOrEmpty() && (sessions.endDateTime.isNullOrEmpty() || !sessions.status.equals(
                    "0",
                    true
                ))
            ) {
                // The first clause already requires a non-empty endDateTime, so this branch runs
                // only when endDateTime is set and status is not "0".
                if (TextUtils.isDigitsOnly(sessions.startDateTime))
                    // A digits-only value is read as epoch milliseconds and overwritten in the
                    // model with its formatted form. A later rebind then finds dashes and colons
                    // and skips the conversion.
                    sessions.startDateTime = Common.getDatesForMilliSecound(
                        sessions.startDateTime.toLong(),
                        "yyyy-MM-dd HH:mm:ss"
                    )
                if (TextUtils.isDigitsOnly(sessions.endDateTime))
                    sessions.endDateTime = Common.getDatesForMilliSecound(
                        sessions.endDateTime.toLong(),
                        "yyyy-MM-dd HH:mm:ss"
                    )
                // txtAmount gets a start-to-end text that Common.returnDateWithEndDate builds from
                // both formatted strings.
                txtAmount.text = Common.returnDateWithEndDate(
                    sessions.startDateTime,
                    sessions.endDateTime
                )
            } else {
                // Sessions with status "0" or no end time show only the start date.
                if (TextUtils.isDigitsOnly(sessions.startDateTime))
                    sessions.startDateTime = Common.getDatesForMilliSecound(
                        sessions.startDateTime.toLong(),
                        "yyyy-MM-dd HH:mm:ss"
                    )
                txtAmount.text = Common.findDateFormat(sessions.startDateTime, true)
            }
        }
    }

    /**
     * The start is made from the application context rather than an Activity, which is why
     * FLAG_ACTIVITY_NEW_TASK is added. The JSON includes any date strings already rewritten during
     * binding.
     */
    override fun onSessionSelected(sessions: Sessions) {
        GFTApp.context!!.startActivity(
            Intent(GFTApp.context!!, SessionActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("selectedSession", Gson().toJson(sessions))
                .putExtra("action", "edit")
        )
    }

    class SessionListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding type is nullable, and onBindViewHolderBase asserts it is non-null.
         */
        val binding: SessionItemBinding2? = DataBindingUtil.bind(view)
    }
}
