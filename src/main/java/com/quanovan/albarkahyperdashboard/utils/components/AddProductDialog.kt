/*
 * Shows a centered, title-less dialog with two tappable rows, each of which navigates from the
 * storage screen to a product destination and then dismisses. The parent fragment, reached through
 * the listener getter, is told true when onCreateDialog builds the dialog and false in onDismiss,
 * so the attached flag spans the dialog's life. Both signals require the parent fragment to
 * implement OnAttachChangeListener.
 */
package com.quanovan.albarkahyperdashboard.utils.components

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.navigation.fragment.findNavController
import com.quanovan.albarkahyperdashboard.MainActivity
import com.quanovan.albarkahyperdashboard.databinding.DialogAddProductBinding
import com.quanovan.albarkahyperdashboard.features.storage.fragments.StorageFragmentDirections
import com.quanovan.albarkahyperdashboard.utils.listeners.OnAttachChangeListener
import com.quanovan.resources.R

/**
 * Offers two routes out of the storage screen and tells the listener, the fragment that shows it,
 * whether the dialog is attached. It has no constructor arguments, so the system can rebuild it.
 */
class AddProductDialog : AppCompatDialogFragment() {

    /**
     * The cast runs on every access. A missing parent fragment, or one that does not implement
     * OnAttachChangeListener, makes it throw when the dialog is created or dismissed.
     */
    val listener get() = parentFragment as OnAttachChangeListener

    private var _binding: DialogAddProductBinding? = null
    /**
     * Non-null view of the binding. Reading it before onCreateDialog assigns _binding throws.
     */
    private val binding get() = _binding!!
    private var onAttachChangeListener: OnAttachChangeListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        _binding = DialogAddProductBinding.inflate(layoutInflater)

        // Attachment is reported before the dialog object exists, and onDismiss later sends the
        // matching false.
        listener.updateAttached(true)

        val dialog = super.onCreateDialog(savedInstanceState)

        // A transparent window background hides the default dialog frame, so only the inflated
        // layout's own drawing is visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        onAttachChangeListener = requireActivity() as MainActivity

        binding.addProduct.textView.text = getString(R.string.add_product)
        binding.addCodedProduct.textView.text = getString(R.string.add_coded_product)
        binding.addProduct.root.setOnClickListener {

            // Passes null as the destination argument. Navigation runs on the host NavController
            // first, and the dismiss after it leads to onDismiss reporting false.
            val action =
                StorageFragmentDirections.viewAddNewProductFragment(null)
            findNavController().navigate(action)
            dismiss()
        }

        binding.addCodedProduct.root.setOnClickListener {

            val action =
                StorageFragmentDirections.viewCodedProducts()

            findNavController().navigate(action)
            dismiss()
        }

        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        // Sizing the window after setContentView gives a dialog that spans the full width and is
        // only as tall as its content.
        dialog.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.CENTER)

        setStyle(STYLE_NORMAL, R.style.CustomAlertDialogTheme)

        return dialog
    }

    /**
     * Runs after a row tap, and also after a back press or outside touch, because both cancel
     * flags are enabled.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.updateAttached(false)
    }

}
