/*
 * Activity for the About screen. It colours the status bar, wires a card that expands and
 * collapses, and shows a fixed version label. It also lists new features from the newfeatures.json
 * asset: onCreate reads the asset text, Gson parses it into AboutRecyclerModel, and that model's
 * list feeds AboutRecylerAdapter.
 */
package com.rennero.gftdelivery.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.adapter.viewpager.aboutAdapter.AboutRecyclerModel
import com.rennero.gftdelivery.adapter.viewpager.aboutAdapter.AboutRecylerAdapter
import com.rennero.gftdelivery.databinding.DropDownCardBinding
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class About : Hilt_About() {
    lateinit var fragmentAboutBinding: DropDownCardBinding
    lateinit var aboutRecylerAdapter: AboutRecylerAdapter
    lateinit var newFeaturesList: AboutRecyclerModel

    /**
     * Reads available() bytes in a single read call and treats them as the whole file. The text
     * then passes through JSONObject, which throws on malformed JSON. A failure while opening,
     * reading or parsing returns an empty string.
     */
    fun loadJSONFromAsset(): String {
        var json: String = ""
        try {
            val assetManager = this.getAssets()
            val ims = assetManager.open("newfeatures.json")
            val size = ims.available()
            val buffer = ByteArray(size)
            ims.read(buffer)
            ims.close()
            json = String(buffer, charset("UTF-8"))
            json = JSONObject(json).toString()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            return ""
        }
        return json
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentAboutBinding = DataBindingUtil.setContentView(this, R.layout.fragment_about)
        val window = getWindow()
        window?.setStatusBarColor(ContextCompat.getColor(this,R.color.colorzakyablack))
        // Tapping the title acts like the back button.
        fragmentAboutBinding.titleText.setOnClickListener{
            onBackPressed()
        }
        // The details start hidden; tapping the card shows them and the drop-down icon hides them
        // again.
        fragmentAboutBinding.setMainVisible(false)
        fragmentAboutBinding.cardView.setOnClickListener { fragmentAboutBinding.setMainVisible(true) }
        fragmentAboutBinding.dropDownIcon.setOnClickListener {   fragmentAboutBinding.setMainVisible(false) }
        fragmentAboutBinding.versionText.text = "v 2.0.7"

        newFeaturesList = Gson().fromJson(loadJSONFromAsset(), AboutRecyclerModel::class.java)
        aboutRecylerAdapter = AboutRecylerAdapter(newFeaturesList.arraylistofAbout)
        fragmentAboutBinding.recyclerView.adapter = aboutRecylerAdapter
    }
}
