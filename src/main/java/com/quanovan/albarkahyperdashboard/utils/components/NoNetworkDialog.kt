package com.quanovan.albarkahyperdashboard.utils.components

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quanovan.albarkahyperdashboard.databinding.DialogNoNetworkBinding
import com.quanovan.albarkahyperdashboard.utils.components.general.Helper
import com.quanovan.albarkahyperdashboard.utils.listeners.OnAttachChangeListener

/**
 * Offline notice shown by MainActivity. It tells the activity when it is on screen and when it
 * goes, so the activity can fall back to its snackbar while still offline. Refresh closes it once
 * the connection is back.
 */
class NoNetworkDialog : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DialogNoNetworkBinding.inflate(inflater, container, false)
        binding.noNetworkView.refresh.setOnClickListener {
            if (Helper.isConnected(requireContext())) dismiss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        (activity as? OnAttachChangeListener)?.updateAttached(true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? OnAttachChangeListener)?.updateAttached(false)
    }
}
