/*
 * Shows the lines of an order in a RecyclerView, lets the user choose which lines to deliver and
 * how many units, records returns through a bottom sheet, and publishes running totals. Rows read
 * from itemListFiltered, while edits write back into the matching element of itemList, found with
 * indexOf, so both lists must hold the same Items objects. Most changes to a checkbox, quantity
 * text or return end in calculateAmount, which emits a (total, selected) pair on updateAmountEvent
 * for the host to display. statusTag and isEditable decide which controls show and accept input,
 * and getFilter narrows the shown rows by item name.
 */
package com.rennero.gftdelivery.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.bottomdialogfragment.ReturnBottomSheetDialog
import com.rennero.gftdelivery.databinding.DeliveryPaymentBinding
import com.rennero.gftdelivery.extensions.concatenateWith
import com.rennero.gftdelivery.extensions.formatDecimal
import com.rennero.gftdelivery.extensions.formatDecimals
import com.rennero.gftdelivery.extensions.gone
import com.rennero.gftdelivery.extensions.invisible
import com.rennero.gftdelivery.extensions.showOrhide
import com.rennero.gftdelivery.extensions.showToast
import com.rennero.gftdelivery.extensions.visible
import com.rennero.gftdelivery.extensions.visibleIf
import com.rennero.gftdelivery.model.entity.Items
import com.rennero.gftdelivery.utils.AppConstants
import com.rennero.gftdelivery.utils.PreferenceService
import com.jakewharton.rxbinding.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList
import java.util.Locale
import timber.log.Timber

/**
 * itemDetails stays the full list; selectAll and an empty filter query both fall back to it.
 */
class OrderDetailsAdapter(private val itemDetails: List<Items>, var context: Context, var statusTag: Int,
                          var isEditable: Boolean, var supportFragmentManager: FragmentManager
) : RecyclerView.Adapter<OrderDetailsViewHolder>(), Filterable {
    /**
     * Rows currently shown; getItemCount and bindData index into this list, and the filter or
     * selectAll replaces it.
     */
    var itemListFiltered: List<Items> = ArrayList()
    /**
     * Full list that edits and filtering work against. Once a filter is active, its positions
     * differ from row positions, so the code looks items up with indexOf, which depends on how
     * Items defines equality.
     */
    var itemList: List<Items> = ArrayList()
    /**
     * lateinit: first assigned by calculateAmount, so reading it before any calculation throws.
     */
    lateinit var disposable: Disposable
   /**
    * Private so only this adapter can push totals; hosts subscribe through updateAmountEvent and
    * receive (sum of every shown row's net amount, amount for the checked quantities).
    */
   private val updateAmount: PublishSubject<Pair<Double,Double>> = PublishSubject.create()
    val updateAmountEvent: Observable<Pair<Double, Double>> = updateAmount
    var getThePod: ((Int,Items)->Unit)? = null
    companion object{
        const val API_NORMAL_POD_SHOW = 1
    }

    /**
     * Every item starts checked, so the first totals count all shown lines until the user unchecks
     * some.
     */
    init {
        this.itemList = itemDetails
        this.itemListFiltered = itemDetails
        itemDetails.forEach { it.checked = true }

    }

    /**
     * Clears any filter by pointing both lists back at the full list. It then checks or unchecks
     * every item and resets qtyToDeliver to the undelivered remainder, e.g. itemQty 5 with 2
     * delivered gives 3. calculateAmount is not called here.
     */
    fun selectAll(status: Boolean) {
        this@OrderDetailsAdapter.itemList = itemDetails
        this@OrderDetailsAdapter.itemListFiltered = itemDetails
        rx.Observable.from(itemDetails).forEach {
            it.checked = status
            it.qtyToDeliver = it.itemQty - it.deliveredItemQty
        }
        notifyDataSetChanged()
    }

    /**
     * bindData uses this position as an index into itemListFiltered.
     */
    override fun onBindViewHolder(itemHolder: OrderDetailsViewHolder, position: Int) {
        itemHolder.bindData(itemHolder.absoluteAdapterPosition, this)

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): OrderDetailsViewHolder {
        val binding = DataBindingUtil.inflate<DeliveryPaymentBinding>(LayoutInflater.from(viewGroup.context),
                R.layout.inflate_order_details, viewGroup, false)
        return ViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position is its own view type, so a holder is only ever reused for the same row and
     * its listeners and tags never move to another item, at the cost of one holder per row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }



   open inner class ViewHolder(var binding: DeliveryPaymentBinding) : OrderDetailsViewHolder(binding) {
       /**
        * Replaced on every bind so each view has only one live text-change chain.
        */
       private var textSubscription: rx.Subscription? = null
       override fun bindData(position: Int, adapter: OrderDetailsAdapter) {
          binding.apply {
              // Status tags 2 and 4 lock the quantity: typed text is ignored and the field shows
              // the delivered quantity instead.
              val canEditQty = statusTag != 2 && statusTag != 4
              // A field that loses focus while empty is filled with 0.0.
              secondEditText.setOnFocusChangeListener { _, hasFocus ->
                  if (!hasFocus && secondEditText.text.toString().isNotEmpty().not()) {
                      secondEditText.setText("0.0")
                  }
              }
              textSubscription?.unsubscribe()
              // Each edit is checked against the undelivered remainder. With itemQty 5 and 2
              // delivered, "3" becomes qtyToDeliver, while "4" clears the field, and the resulting
              // empty text sets 0. Text that fails to parse also sets 0. Emissions are skipped
              // while the field has no tag.
              textSubscription = RxTextView.textChanges(secondEditText).filter{secondEditText.tag !=null }.map {
                  val item1 = secondEditText.tag as Items
                  try {
                        if(canEditQty) {
                            // The rewritten text and cursor move cause another emission, which
                            // goes through these same checks.
                            if (it.toString().startsWith(".")) {
                                secondEditText.setText(it.toString().concatenateWith("0"))
                                secondEditText.setSelection(secondEditText.text.toString().length)
                            }

                            if (it.toString().isNotEmpty()) {
                                if (it.toString().toFloat() <= (item1.itemQty - item1.deliveredItemQty)) {

                                    item1.qtyToDeliver = it.toString().toFloat()

                                } else {
                                    secondEditText.text.clear()
                                }
                            } else {
                                item1.qtyToDeliver = 0f
                            }
                        }
                        secondEditText.tag = item1

                    } catch (e: Throwable) {

                        item1.qtyToDeliver = 0f
                    }
                }.subscribe {
                    // Totals follow typing: every emission in an editable status recalculates.
                    if (statusTag != 2 && statusTag != 4)
                        calculateAmount()
                }


              try {
                  // Maps the row back to the same object in itemList; if it is absent, indexOf
                  // gives -1, the lookup throws, and the catch below only logs, leaving the row
                  // unbound.
                  val items = itemList[itemList.indexOf(itemListFiltered[position])]
                  // For name Tea and itemQty 2.0 the text is "Tea X2.0", and the span below runs
                  // from index 3 to 8, i.e. 3 + 3 + 2.
                  val ss = SpannableString(items.itemName + " X" + items.itemQty)

                  // Tapping the quantity part of the title mirrors the checkbox: checked follows
                  // whether the quantity field is enabled, and a disabled field is refilled with
                  // the remaining quantity before totals are recalculated. The item comes from the
                  // title's tag, set further down.
                  val clickableSpan1 = object : ClickableSpan() {
                      override fun onClick(textView: View) {
                          itemView.context.showToast("Clicked")
                          val id = itemList.indexOf(textView.tag as Items)
                          itemList[id].checked = secondEditText.isEnabled
                          firstEditText.isEnabled = secondEditText.isEnabled
                          if (!secondEditText.isEnabled) {
                              secondEditText.setText((itemList[id].itemQty - itemList[id].deliveredItemQty).toString())
                          }
                          secondEditText.tag = itemList[id]
                          calculateAmount()
                      }

                      override fun updateDrawState(textPaint: TextPaint) {
                          textPaint.color = ContextCompat.getColor(itemView.context, R.color.colorRed)
                          textPaint.isUnderlineText = false
                      }

                  }

                  // The span covers the " X<qty>" part that follows the item name
                  ss.setSpan(clickableSpan1, items.itemName.length,
                          items.itemName.length + items.itemQty.toString().length + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                  discountText.text = ss
                  // With no focus or keyboard, a tap reaches the click listener below, which opens
                  // the return sheet instead of allowing inline editing.
                  secondEditText.isFocusable = false
                  secondEditText.isFocusableInTouchMode = false
                  txtItemReturnState.showOrhide(!items.returnValues.isNullOrEmpty())
                  if (txtItemReturnState.isVisible)
                      txtItemReturnState.text = items.returnValues

                  // Tapping the return state clears the return and restores the full quantity
                  txtItemReturnState.setOnClickListener { textreturn->

                      items.checked = true
                      // -1 means no return reason, the same value showBottomSheetItems checks
                      // before looking up notDeliveredTag.
                      items.selectedReturnFunction = -1
                      items.returnValues = ""
                      items.returnItemCounts = 0f
                      items.notDeliveredTag = ""
                      txtItemReturnState.showOrhide(false)
                      secondEditText.setText(items.itemQty.formatDecimals())
                      secondEditText.tag = items
                      txtItemReturnState.gone()
                      calculateAmount()

                  }
                  secondEditText.setOnClickListener {
                      // Returns can only be recorded when editing is allowed and statusTag is not
                      // 0, 2 or 4; the index passed is the item's place in itemList, not the row
                      // position.
                      if (isEditable && statusTag != 0
                              && statusTag != 2 && statusTag != 4)
                          showBottomSheetItems(binding, items, supportFragmentManager, it, itemList.indexOf(items))
                  }

                  // This setText runs while the text subscription is live, so if the field already
                  // carries a tag, it passes through the watcher above.
                  secondEditText.setText(if(canEditQty)items.itemQty.toString() else items.deliveredQuantity.formatDecimal())

                 if (items.deliveredItemQty > 0) {
                     textItemDelivered.text = textItemDelivered.context.getString(R.string.text_delivered_qty).format(items.deliveredItemQty)
                  textItemDelivered.visible()
              } else {
                  textItemDelivered.gone()
              }

              if (items.customerOffer.isNotEmpty()) {
                  textCustomOffer.visible()
                  textCustomOffer.text = items.customerOffer
              }
              validateStatusAndInitView(binding, items)

              // The text watcher reads and writes the field's tag, and the span click reads the
              // title's tag, so both must point at this row's item.
              secondEditText.tag = items

              discountText.tag = items
              secondEditText.setSelection(secondEditText.text.length)


              // A zero net amount adds nothing to either total.
              textItemMsg.visibleIf(items.itemNetAmount == 0f)

              if (items.itemNetAmount == 0f)
                  textItemMsg.text = "Free Item"


              // In status 2, calculateAmount does nothing, so the net amount is shown here
              // directly.
              if (statusTag == 2) {
                  netText.text = items.itemNetAmount.toString()
              }
              validateBatchExpiry(binding, items)

          } catch (exe: Exception) {
              Timber.e(exe.message, exe)
              exe.printStackTrace()
          } }

        }
    }

    /**
     * Opens the return sheet for one item. On confirm, the item is unchecked only if the whole
     * itemQty is returned (itemQty 5, value 5); otherwise it stays checked (value 2) and the field
     * shows itemQty minus value, here 3.
     */
    private fun showBottomSheetItems(binding: DeliveryPaymentBinding, items: Items,
                                     supportFragmentManager: FragmentManager, view: View, position: Int) {
        val returnfunction = ReturnBottomSheetDialog(items.selectedReturnFunction,items)
                returnfunction.setAddNumberListener { selectedFunction, value, returnvalueFromBottom ->
            itemList[position].checked = !(itemList[position].itemQty == value.toFloat())
            Timber.d("Item checked or not ${itemList[position].checked}")
            Timber.d("Item delivered Quanity ${itemList[position].checked}")
            itemList[position].selectedReturnFunction = selectedFunction

            itemList[position].returnValues = returnvalueFromBottom
            binding.txtItemReturnState.text = returnvalueFromBottom
            itemList[position].returnItemCounts = value.toFloat()
            if (selectedFunction != -1)
                // selectedFunction indexes deliveryReturnList; -1 leaves notDeliveredTag as it
                // was.
                itemList[position].notDeliveredTag = AppConstants.deliveryReturnList[selectedFunction]
            binding.txtItemReturnState.showOrhide(!itemList[position].returnValues.isNullOrEmpty())
            // Because returnValues is now set, calculateAmount keeps the qtyToDeliver that the
            // text watcher stores from this text (when it parses) instead of resetting it to the
            // full remainder.
            binding.secondEditText.setText((itemList[position].itemQty - value).formatDecimals())
            binding.secondEditText.tag = itemList[position]
            binding.txtItemReturnState.visible()
            binding.txtItemReturnState.text = returnvalueFromBottom


            calculateAmount()
        }
        Common.setFirstForChange(false)
        returnfunction.show(supportFragmentManager, null)
    }


    /**
     * Shows batch and expiry in one text view only when the preference is on. The view is hidden
     * first, a batch line is added when batchNo has non-blank text, and the expiry is appended on
     * a new line if text is already present. Expiry strings longer than 10 characters are cut to
     * their first 10, so a 19-character value shows its leading 10.
     */
    private fun validateBatchExpiry(binding: DeliveryPaymentBinding, items: Items) {
        Timber.d("Show Batch Expiry ${PreferenceService(context).showBatchExpiry}")
        if (PreferenceService(context).showBatchExpiry) {
            binding.txtItemTenderTypes.gone()
            if (items.batchNo.isNotEmpty() && items.batchNo.isNotBlank()) {
                binding.txtItemTenderTypes.visible()
                binding.txtItemTenderTypes.text = context.resources.getString(R.string.text_batch_no).format(items.batchNo)
            }
            Timber.d("Current Expiry time is ${items.expiry} || ${items.expiryDate}")
            if (items.expiryDate.isNotEmpty()) {
                binding.txtItemTenderTypes.visible()
                binding.txtItemTenderTypes.text = (if (binding.txtItemTenderTypes.text.toString().isNotEmpty())
                    "${binding.txtItemTenderTypes.text}\n${context.resources.getString(R.string.text_expiry).format(if (items.expiryDate.length > 10) items.expiryDate.substring(0, 10) else items.expiryDate)}" else
                    "${context.resources.getString(R.string.text_expiry).format(if (items.expiryDate.length > 10) items.expiryDate.substring(0, 10) else items.expiryDate)}")
            }
        } else
            binding.txtItemTenderTypes.gone()
    }

    /**
     * delivered == 1 locks the row: the checkbox is hidden (invisible in status 1 or 3, keeping
     * its space), forced checked, and the inputs are disabled. Otherwise the checkbox shows only
     * in status 1 or 3. isEditable then decides the field: non-editable rows are checked and
     * locked, while editable ones follow items.checked and enable the field even outside status 1
     * or 3.
     */
    private fun validateStatusAndInitView(binding: DeliveryPaymentBinding, items: Items) {
        if (items.delivered == 1) {
            if (statusTag == 1 || statusTag == 3)
                binding.itemCheckbox.invisible()
            else binding.itemCheckbox.gone()
            items.checked = true
            binding.itemCheckbox.isChecked = true

            binding.reasonText.isEnabled = false
            binding.textItemDelivered.isEnabled = false
            binding.secondEditText.isEnabled = false
            binding.amountText.isEnabled = false
            binding.totalText.isEnabled = false
        } else {
            binding.itemCheckbox.visibility = if (statusTag == 1 || statusTag == 3)
                View.VISIBLE else View.GONE
            if (statusTag == 1 || statusTag == 3) {
                binding.secondEditText.setTextColor(ContextCompat.getColor(binding.secondEditText.context, R.color.colorRed))
                binding.secondEditText.isEnabled = true
                binding.secondEditText.background = ContextCompat.getDrawable(binding.secondEditText.context, R.drawable.dash_underline_edittext)
            } else binding.secondEditText.isEnabled = false
            if (!isEditable) {
                binding.itemCheckbox.isChecked = true
                binding.secondEditText.isEnabled = false
            } else {
                binding.itemCheckbox.isChecked = items.checked
                binding.secondEditText.isEnabled = true
            }
            // Writes the checkbox state back so the item matches what is shown; a non-editable row
            // becomes checked here.
            items.checked = binding.itemCheckbox.isChecked
            // Unchecking resets the field text to the undelivered remainder; totals are then
            // recalculated with the new checked flag.
            binding.itemCheckbox.setOnClickListener {
                val id = itemList.indexOf(items)
                itemList[id].checked = binding.itemCheckbox.isChecked
                binding.secondEditText.isEnabled = binding.itemCheckbox.isChecked
                if (!binding.itemCheckbox.isChecked)
                    binding.secondEditText.setText((itemList[id].itemQty - itemList[id].deliveredItemQty).toString())
                binding.secondEditText.tag = itemList[id]

                calculateAmount()
            }
        }

    }

    override fun getItemCount(): Int {
        return itemListFiltered.size
    }

    open override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Filter runs this off the main thread and builds the new list here, while
             * publishResults sets itemListFiltered and refreshes the rows. Matching is a case-insensitive substring
             * test on the item name, and an empty query restores the full list.
             */
            override fun performFiltering(charSequence: CharSequence): Filter.FilterResults {
                val charString = charSequence.toString()
                val filteredItems = if (charString.isEmpty()) {
                    itemList
                } else {
                    val filteredList = ArrayList<Items>()
                    for (items in itemList) {


                        if (items.itemName.lowercase(Locale.ROOT).contains(charString.lowercase(Locale.ROOT))) {
                            filteredList.add(items)
                        }
                    }
                    filteredList

                }
                val filterResults = FilterResults()
                filterResults.values = filteredItems
                filterResults.count = filteredItems.size
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: Filter.FilterResults) {
                // performFiltering always stores a List<Items> in values, so this cast holds.
                itemListFiltered = filterResults.values as List<Items>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Totals come from itemListFiltered, so while a filter is active only shown rows count. count
     * adds every row's itemNetAmount. For each checked row, selectedCount adds the full net amount
     * when delivered plus to-deliver units equal itemQty, or a pro-rata share otherwise. Example:
     * itemQty 4, net 100, 1 delivered and 1 to deliver gives 2 * (100 / 4) = 50. Status 2 skips
     * everything.
     */
    private fun calculateAmount() {
        if (statusTag != 2) {
            var count = 0f
            var selectedCount = 0f
            // just already holds the list, so subscribeOn moves no work; the sums run on the main
            // thread, where the item fields are also edited.
            disposable = Observable.just(itemListFiltered).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        val selectedItems = ArrayList<Items>()
                        it.forEach {
                            if (it.checked)
                                selectedItems.add(it)
                        }
                        Timber.d("Selected Items is $selectedItems")
                        if (it.isNotEmpty())
                            for (items in it) {
                                count += items.itemNetAmount
                            }

                        if (selectedItems.isNotEmpty())
                            for (items in selectedItems) {
                                // Checked items with no return recorded are reset to their remaining
                                // quantity, which overrides any smaller value typed into
                                // the quantity field.
                                if (items.returnValues.isNullOrEmpty())
                                    items.qtyToDeliver = items.itemQty - items.deliveredItemQty
                                selectedCount += if ((items.qtyToDeliver + items.deliveredItemQty) == items.itemQty)
                                    items.itemNetAmount
                                else
                                    (items.qtyToDeliver + items.deliveredItemQty) * (items.itemNetAmount / items.itemQty)
                            }
                        Timber.d("totla amount is$count")
                        Timber.d("selected amount is$selectedCount")
                        updateAmount.onNext(Pair(count.toDouble(), selectedCount.toDouble()))
                        // The run ends after its single emission, and the subscription is released
                        // here.
                        disposable.dispose()

                    }

        }

    }

}
