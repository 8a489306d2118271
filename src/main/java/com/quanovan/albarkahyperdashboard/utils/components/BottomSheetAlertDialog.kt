/*
 * Builds a bottom-anchored dialog from one layout and fills either a customer-details section or a
 * status picker, chosen by the TAG of the BottomSheetData passed in. init must run first, because
 * showDialog and onDismiss use the lateinit dialog and context it sets, and calling them earlier
 * throws. In the status view, checking a radio button posts a "status,order id" string to the
 * caller's MutableLiveData and dismisses the dialog. The result therefore travels back through
 * LiveData rather than a return value. The same Dialog instance is reused for every showDialog
 * call.
 */
package com.quanovan.albarkahyperdashboard.utils.components

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.quanovan.albarkahyperdashboard.R
import com.quanovan.data.bills.utils.BillsStatusEnum

class BottomSheetAlertDialog {

    private lateinit var dialog: Dialog
    private lateinit var mcontext: Context

    fun init(context: Context) {
        dialog = Dialog(context)
        mcontext = context
    }

    /**
     * Setting the content view on every call replaces the views and listeners of any earlier call.
     * Each findViewById is asserted non-null, so the layout must contain all of these ids or the
     * call throws.
     */
    fun showDialog(data: BottomSheetData, popupMenuItemLiveData: MutableLiveData<String>) {

        dialog.setContentView(R.layout.bottomsheet_layout)
        val customer_layout: LinearLayout = dialog.findViewById<LinearLayout>(R.id.customer_layout)!!;
        val header: TextView = dialog.findViewById<TextView>(R.id.header)!!
        val customer_name: TextView = dialog.findViewById<TextView>(R.id.customer_name)!!
        val facility_name: TextView = dialog.findViewById<TextView>(R.id.facility_name)!!
        val phone: TextView = dialog.findViewById<TextView>(R.id.phone)!!
        val address: TextView = dialog.findViewById<TextView>(R.id.address)!!
        val close_btn: LinearLayout = dialog.findViewById<LinearLayout>(R.id.close)!!
        val status_layout: LinearLayout = dialog.findViewById<LinearLayout>(R.id.status_layout)!!
        val facility_sname: TextView = dialog.findViewById<TextView>(R.id.facility_sname)!!
        val delivered: RadioButton = dialog.findViewById<RadioButton>(R.id.delivered)!!
        val refused: RadioButton = dialog.findViewById<RadioButton>(R.id.refused)!!
        val cancelled: RadioButton = dialog.findViewById<RadioButton>(R.id.cancelled)!!
        if (data.TAG.equals("Customer")) {

            customer_layout.visibility = View.VISIBLE
            status_layout.visibility = View.GONE

            header.text = data.customer_data
            customer_name.text =  data.customer_name
            facility_name.text = data.facility_name
            phone.text = data.phone
            phone.setTextColor(ContextCompat.getColor(mcontext, com.quanovan.resources.R.color.color_blue_4))
            address.text = data.address
        } else if (data.TAG.equals("Status")) {

            customer_layout.visibility = View.GONE
            status_layout.visibility = View.VISIBLE
            facility_sname.text = data.facility_name
            // Only the status view wires the radio buttons. In the customer view they have no
            // listeners from this call.
            checkRedioEvents(data.order_id,delivered,refused,cancelled,popupMenuItemLiveData)
        }

        // The close row dismisses without posting anything to the LiveData.
        close_btn.setOnClickListener { onDismiss() }

        dialog.show()
        // Window layout, background, animation and gravity are applied after show(), giving a
        // full-width sheet pinned to the bottom with the resource's window animation.
        dialog.window?.setLayout(  WindowManager.LayoutParams.MATCH_PARENT,
                                    WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog.window?.attributes?.windowAnimations =
            com.quanovan.resources.R.style.dialog_animation
        dialog.window?.setGravity(Gravity.BOTTOM)
        if (dialog.window != null) {
            dialog.setCancelable(true);
        }
    }

    /**
     * Each listener acts only when its button becomes checked, and unchecking fires nothing.
     * Example: checking refused for order id 42 posts BillsStatusEnum.Returned.value followed by
     * ",42". postValue hands the value to the main thread, so observers receive it after this
     * callback returns.
     */
    private fun checkRedioEvents(order_id: String, delivered: RadioButton,
                                 refused: RadioButton, cancelled: RadioButton,
                                 popupMenuItemLiveData : MutableLiveData<String>) {


        delivered.setOnCheckedChangeListener { compoundButton, b ->
            if (b){
                popupMenuItemLiveData.postValue(BillsStatusEnum.Delivered.value+","+order_id)
                onDismiss()
            }
        }
        refused.setOnCheckedChangeListener { compoundButton, b ->
            if (b){
                popupMenuItemLiveData.postValue(BillsStatusEnum.Returned.value+","+order_id)
                onDismiss()
            }
        }
        cancelled.setOnCheckedChangeListener { compoundButton, b ->
            if (b){
                popupMenuItemLiveData.postValue(BillsStatusEnum.Canceled.value+","+order_id)
                onDismiss()
            }
        }

    }

    /**
     * Dismissing keeps the Dialog instance, so a later showDialog can reuse it without calling
     * init again.
     */
    fun onDismiss(): Boolean {
        dialog.dismiss()
        return true
    }
}
