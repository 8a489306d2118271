package com.quanovan.albarkahyperdashboard.utils.components

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import com.quanovan.albarkahyperdashboard.utils.components.general.Helper

/**
 * Emits whether the internet is reachable, by the same rule as Helper.isConnected: some Wi-Fi,
 * cellular or Ethernet network with the INTERNET capability. Listens only while observed.
 */
class ConnectionLiveData(private val context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = update()

        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = update()

        // The lost network can still be listed while this runs, so it is left out.
        override fun onLost(network: Network) = update(lost = network)
    }

    /**
     * Callbacks arrive off the main thread, so the value is posted.
     */
    private fun update(lost: Network? = null) {
        if (lost == null) {
            postValue(Helper.isConnected(context))
            return
        }
        postValue(connectivityManager.allNetworks.any { network ->
            val cap = connectivityManager.getNetworkCapabilities(network)
            network != lost && cap != null &&
                cap.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                (cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        })
    }

    override fun onActive() {
        super.onActive()
        // The current state first; the callback then reports each change.
        update()
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            networkCallback
        )
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
