/*
 * Builds and shows modal dialogs on one shared Dialog: a reason form for cancel or return, a
 * language picker list and a change-password form. Each show method replaces the dialog's content
 * view, wires click handlers, shows it, then sizes the window to wrap content on a transparent
 * background. Results go back through MutableLiveData. The reason form posts "text,type", and the
 * language adapter receives the LiveData itself. The password form posts a request that an
 * observer forwards to AuthViewModel.updatePassword, and a second observer restyles the button
 * from the response. clearPasswordObservers lets a reopened password form remove the previous
 * observer pair first.
 */
package com.quanovan.albarkahyperdashboard.utils.components

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.albarkahyperdashboard.R
import com.quanovan.albarkahyperdashboard.features.auth.viewmodels.AuthViewModel
import com.quanovan.albarkahyperdashboard.features.more.adapters.LanguageAdapter
import com.quanovan.albarkahyperdashboard.utils.components.general.Helper
import com.quanovan.domain.auth.requests.UpdatePasswordRequest
import com.quanovan.domain.auth.responses.UpdatePasswordResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PopupDialog(context: Context) {

    /**
     * Every show method reuses this one Dialog, so calling another show method replaces the
     * earlier content view and its handlers.
     */
    val dialog = Dialog(context)
    val mcontext = context
    /**
     * Holds a lambda that removes the observers registered by the latest showDialog call; it stays
     * null until showDialog has run once.
     */
    private var clearPasswordObservers: (() -> Unit)? = null

    /**
     * popup must inflate views with ids message, header, close, cancel and close_img, or the !!
     * lookups throw. The header reads cancel_reason only when type equals "cancel"; any other
     * value, null included, gives return_reason.
     */
    fun cancelOrReturnConfirmMessage(
        context: Context,
        popup:Int,
        type:String?,
        popupMenuItemLiveData: MutableLiveData<String>,
    ){
        dialog.setContentView(popup)
        val message = dialog.findViewById<EditText>(R.id.message)!!
        val header = dialog.findViewById<TextView>(R.id.header)!!
        val close = dialog.findViewById<ConstraintLayout>(R.id.close)!!
        val cancel = dialog.findViewById<ConstraintLayout>(R.id.cancel)!!

        // close and cancel each contain a child with id textView, so the lookup is scoped to each
        // container to reach the right label.
        val closeText = close.findViewById<TextView>(R.id.textView)!!
        val cancelText = cancel.findViewById<TextView>(R.id.textView)!!
        val closeImg = dialog.findViewById<ImageView>(R.id.close_img)!!
        closeText.text= context.getString(com.quanovan.resources.R.string.back)
        cancelText.text= context.getString(com.quanovan.resources.R.string.ok)

        // equals on a nullable String is Kotlin's extension, so a null type yields false and
        // selects the return header without throwing.
        if(type.equals("cancel")){
            header.text = context.getString(com.quanovan.resources.R.string.cancel_reason)
        }else{
            header.text = context.getString(com.quanovan.resources.R.string.return_reason)
        }

        closeImg.setOnClickListener { dialog.dismiss() }

        // The dialog is dismissed on both branches, so an empty message shows the error dialog and
        // also closes the form.
        cancel.setOnClickListener {
           if(message.text.isNullOrEmpty()){
             Helper.showErrorDialog(context,context.getString(com.quanovan.resources.R.string.message_empty_list_general))
           }else{
               // Joins message and type with a comma: text "Late" with type "return" posts
               // "Late,return". postValue delivers later on the main thread, so observers see it
               // after this handler returns.
               popupMenuItemLiveData.postValue("${message.text},$type")
           }
            dialog.dismiss()
        }

        close.setOnClickListener { dialog.dismiss() }

        dialog.show()
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        if (dialog.window != null) {
            dialog.setCancelable(true);
        }
    }

    fun showLanguageDialog(
        context: Context,
        languagePopup:Int,
        listOfLanguages:List<String>,
        popupMenuItemLiveData: MutableLiveData<String>
    ){
        dialog.setContentView(languagePopup)
        val languageRv = dialog.findViewById<RecyclerView>(R.id.languageRV)!!
        // The adapter receives both the LiveData and the dialog, so posting the chosen language
        // and closing the dialog happen inside LanguageAdapter, not here.
        languageRv.adapter = LanguageAdapter(context, listOfLanguages, popupMenuItemLiveData, dialog)
        dialog.show()
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        if (dialog.window != null) {
            dialog.setCancelable(true);
        }

    }

    /**
     * A valid click posts an UpdatePasswordRequest into mutableliveDate. requestObserver then
     * calls authViewModel.updatePassword and clears that LiveData. The caller's
     * updatePasswordResponseMutableLiveData then drives responseObserver, which restyles the
     * button.
     */
    fun showDialog( mutableliveDate: MutableLiveData<UpdatePasswordRequest>,
                    viewLifecycleOwner: LifecycleOwner,
                    authViewModel:AuthViewModel,
                    updatePasswordResponseMutableLiveData: MutableLiveData<UpdatePasswordResponse>
                    ){
        dialog.setContentView(R.layout.dialog_changepassword)
        val oldPass = dialog.findViewById<EditText>(R.id.old_pass)!!
        val newPass = dialog.findViewById<EditText>(R.id.new_password)!!
        val confirmPass = dialog.findViewById<EditText>(R.id.confirm_pass)!!
        val buttonLayout = dialog.findViewById<ConstraintLayout>(R.id.sign_btn_progress)!!
        val progressBar = buttonLayout.findViewById<ProgressBar>(R.id.progressBar2)!!
        val btnTextView = buttonLayout.findViewById<TextView>(R.id.textView)!!
        btnTextView.text= mcontext.getString(com.quanovan.resources.R.string.change)

        buttonLayout.setOnClickListener {
            // The spinner replaces the label only after validation passes, so a failed check
            // leaves the button showing its text.
            if(checkUiValidity(oldPass, newPass, confirmPass)){
                progressBar.visibility= View.VISIBLE
                btnTextView.visibility = View.GONE
                mutableliveDate.postValue(UpdatePasswordRequest(true,oldPass.text.toString(),newPass.text.toString(),confirmPass.text.toString()))
            }
        }

        // This has to run before the new observers are registered. Without it, each reopen adds
        // another pair, and one click would call updatePassword once per stale observer.
        clearPasswordObservers?.invoke()
        val requestObserver = Observer<UpdatePasswordRequest?> {
            if(it!=null){
                if(it.check)
                    authViewModel.updatePassword(
                        UpdatePasswordRequest(
                            true,
                            it.old_password,
                            it.password,
                            it.password_confirmation
                        )
                    )
                // LiveData replays its current value to newly added observers, so resetting to
                // null keeps a later registration from re-sending this request. The null check
                // above skips the reset value.
                mutableliveDate.value=null
            }
        }


        val responseObserver = Observer<UpdatePasswordResponse?> {
            if(it!=null){
                // success is force-unwrapped, and so is message on failure, so a response carrying
                // null in either throws here.
                if(it.success!!){
                    btnFinishedSuccessfully(buttonLayout,btnTextView,progressBar)
                }else{
                    btnFinishedFailed(buttonLayout,btnTextView,progressBar)
                    Helper.showErrorDialog(mcontext,it.message!!)
                }
                // Cleared for the same reason as the request, so a reopened form does not replay a
                // stale result.
                updatePasswordResponseMutableLiveData.value=null
            }
        }
        // Both observers are bound to viewLifecycleOwner, so they also detach when that owner is
        // destroyed, apart from clearPasswordObservers.
        mutableliveDate.observe(viewLifecycleOwner, requestObserver)
        updatePasswordResponseMutableLiveData.observe(viewLifecycleOwner, responseObserver)
        clearPasswordObservers = {
            mutableliveDate.removeObserver(requestObserver)
            updatePasswordResponseMutableLiveData.removeObserver(responseObserver)
        }

        dialog.show()
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        if (dialog.window != null) {
            dialog.setCancelable(true);
        }

    }

    /**
     * Fields are checked in order, and only the first problem is reported: empty old password,
     * then empty new password, then a confirmation that is empty or does not match. With old "a",
     * new "b" and confirm "c", the third check fails.
     */
    fun checkUiValidity(oldPass:EditText,newPass:EditText,confirmPass:EditText):Boolean{
        if(oldPass.text.isNullOrEmpty()){
            Helper.showErrorDialog(mcontext,mcontext.getString(com.quanovan.resources.R.string.invalid_old_password))
        }else if (newPass.text.isNullOrEmpty()){
            Helper.showErrorDialog(mcontext,mcontext.getString(com.quanovan.resources.R.string.invalid_new_password))
        }else if(confirmPass.text.toString()!=newPass.text.toString() || confirmPass.text.isNullOrEmpty()){
            Helper.showErrorDialog(mcontext,mcontext.getString(com.quanovan.resources.R.string.confirm_password_isincorrect))
        }else{
            return true
        }
        return false
    }

    /**
     * Shows a green "done" state for 1000 ms, then restores btn_style and the change label and
     * dismisses the dialog. The coroutine runs in a fresh Main scope that is not tied to any
     * lifecycle.
     */
    fun btnFinishedSuccessfully(constraintLayout: ConstraintLayout, textview: TextView, progressbar:ProgressBar ) {
        CoroutineScope(Dispatchers.Main).launch {
            constraintLayout.background= ResourcesCompat.getDrawable(
                mcontext.resources,
                com.quanovan.resources.R.drawable.btn_green, mcontext.theme)
            progressbar.visibility= View.GONE
            textview.visibility = View.VISIBLE
            textview.text = mcontext.getString(com.quanovan.resources.R.string.done)
            delay(1000)
            constraintLayout.background= ResourcesCompat.getDrawable(
                mcontext.resources,
                com.quanovan.resources.R.drawable.btn_style, mcontext.theme)
            progressbar.visibility= View.GONE
            textview.text = mcontext.getString(com.quanovan.resources.R.string.change)
            dialog.dismiss()
        }
    }

    /**
     * Mirrors the success path with a red "fail" state for 1500 ms, but it leaves the dialog open
     * so the fields can be edited and resubmitted. The error dialog from responseObserver appears
     * alongside it.
     */
    private fun btnFinishedFailed(
        constraintLayout: ConstraintLayout,
        textview: TextView,
        progressbar: ProgressBar
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            constraintLayout.background= ResourcesCompat.getDrawable(mcontext.resources,
                com.quanovan.resources.R.drawable.btn_red, mcontext.theme)
            progressbar.visibility= View.GONE
            textview.visibility = View.VISIBLE
            textview.text = mcontext.getString(com.quanovan.resources.R.string.fail)
            delay(1500)
            constraintLayout.background= ResourcesCompat.getDrawable(mcontext.resources,
                com.quanovan.resources.R.drawable.btn_style, mcontext.theme)
            progressbar.visibility= View.GONE
            textview.text = mcontext.getString(com.quanovan.resources.R.string.change)
        }
    }

}
