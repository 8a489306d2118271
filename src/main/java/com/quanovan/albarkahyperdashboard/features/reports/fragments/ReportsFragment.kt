/*
 * Shows order counts and sales totals for a chosen owner, shop and date range, and loads the owner
 * and shop lists that feed those choices. User picks send intents to
 * reportsViewModel.reportsIntent, and results come back through reportsViewModel.viewState, which
 * observers feeds into collectResponse. collectResponse switches on the state, updates the views,
 * then sets the state back to null. The selected owner, shop and dates live in fields that later
 * picks overwrite, and getReports reads all four at the time it runs. Picking an owner loads
 * shops, while picking a shop or a "to" date requests a report.
 */
package com.quanovan.albarkahyperdashboard.features.reports.fragments

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.quanovan.albarkahyperdashboard.databinding.FragmentReportsBinding
import com.quanovan.albarkahyperdashboard.features.reports.adapters.ReportsAdapter
import com.quanovan.albarkahyperdashboard.features.reports.intents.ReportsIntent
import com.quanovan.albarkahyperdashboard.features.reports.states.ReportsViewState
import com.quanovan.albarkahyperdashboard.features.reports.viewmodels.ReportsViewModel
import com.quanovan.albarkahyperdashboard.utils.components.general.Helper
import com.quanovan.data.auth.local.SharedPreferencesManager
import com.quanovan.data.auth.utils.UserTypeEnum
import com.quanovan.domain.reports.request.ReportRequest
import com.quanovan.domain.reports.response.ReportResponse
import com.quanovan.domain.storage.models.Owner
import com.quanovan.domain.storage.models.Shop
import com.quanovan.resources.R
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReportsFragment : Fragment() {
    private var _binding: FragmentReportsBinding? = null
    /**
     * Throws if read while _binding is null, so it is only valid between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private val reportsViewModel: ReportsViewModel by viewModel()
    private lateinit var adapter: ReportsAdapter
    private lateinit var ownerAdapter: ArrayAdapter<String>
    private lateinit var shopAdapter: ArrayAdapter<String>
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    /**
     * Comes from preferences when the fragment is built. Non-admin users keep this id, while
     * admins replace it when they pick an owner whose ownerId is not null.
     */
    private var selectedOwnerId: Int = sharedPreferencesManager.getOwnerId()
    /**
     * Stays -1 until a shop is picked, and getReports then sends it as the string "-1".
     */
    private var selectedShopId: Int = -1
    /**
     * Both dates stay empty until a picker sets them, and getReports sends whatever value they
     * hold at that moment.
     */
    private var selectedFromDate: String = ""
    private var selectedToDate: String = ""
    private val listOfOwners = arrayListOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before initViews and observers run, because both read views
        // through it.
        _binding = FragmentReportsBinding.inflate(inflater, container, false)
        initViews()
        observers()
        events()
        return binding.root
    }

    /**
     * Only the shown text is cleared: selectedOwnerId, selectedShopId and both dates keep their
     * earlier values, so the next request still uses them. The two-argument setText with false
     * sets the date text without filtering the dropdown.
     */
    override fun onResume() {
        super.onResume()
        binding.owner.setText("")
        binding.shop.setText("")
        binding.to.setText("",false)
        binding.from.setText("",false)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    private fun initViews() {
        adapter = ReportsAdapter(requireContext(), arrayListOf())
        binding.reportsRV.adapter = adapter
        setEmptyReports(true)
        // Admins choose an owner first. Other users never see the owner picker and get shops for
        // the owner id stored in preferences.
        if(sharedPreferencesManager.getUserType() == UserTypeEnum.Admin.value) {
            getOwners()
        }
        else{
            binding.ownerCont.visibility = View.GONE
            getShops()
        }

        initCalenderFrom()
        initCalenderTo()
        binding.toolbarTitle.toolbarTitle.text = getString(R.string.nav_reports)
    }
    private fun events(){

    }

    private fun setEmptyReports(status: Boolean) {
        if (status) {
            binding.reportsRV.visibility = View.GONE
            binding.layout.layout.visibility = View.VISIBLE
            binding.layout.icon.setAnimation(R.raw.lottie_error)
        } else {
            binding.reportsRV.visibility = View.VISIBLE
            binding.layout.layout.visibility = View.GONE
        }
    }
    private fun getOwners(){
        lifecycleScope.launch {
            reportsViewModel.reportsIntent.send(ReportsIntent.GetOwners)
        }
    }
    fun collectResponse(viewState: ReportsViewState?) {
        // null is the handled mark set below; it must leave the screen as the last state left it.
        if (viewState == null) return
        // Hides the loader and the empty layout first, so that each state shows only its own views
        // and a finished Loading does not leave the spinner up.
        Helper.loadingAnimationVisibility(View.GONE, binding.actionLoadingAnimation.root)
        binding.layout.root.visibility = View.GONE

        when (viewState) {
            is ReportsViewState.Idle -> Unit
            is ReportsViewState.Loading -> {
                Helper.loadingAnimationVisibility(View.VISIBLE, binding.actionLoadingAnimation.root)
            }
            is ReportsViewState.GetReports -> {
                setReportsAdapter(viewState.reports)

            }
            is ReportsViewState.GetOwners -> {
                setOwnerAdapter(viewState.owners)
            }
            is ReportsViewState.GetShopsByOwnerId -> {
                setShopsAdapter(viewState.shops)

            }
            is ReportsViewState.Error -> {
                // A message that contains "Unauthorized" gets no dialog, but it is still written
                // into the empty layout below.
                if(!viewState.message.contains("Unauthorized")) {
                    Helper.showErrorDialog(requireContext(), viewState.message)
                }
                binding.reportsRV.visibility = View.GONE
                binding.layout.layout.visibility = View.VISIBLE
                binding.layout.icon.setAnimation(R.raw.lottie_error)
                binding.layout.tvMessage.text = viewState.message

            }
            is ReportsViewState.ServerError -> {
                Helper.showErrorDialog(requireContext(), viewState.error)
                binding.reportsRV.visibility = View.GONE
                binding.layout.layout.visibility = View.VISIBLE
                binding.layout.icon.setAnimation(R.raw.lottie_error)
                binding.layout.tvMessage.text = viewState.error
            }
            else -> Unit
        }

        // Resetting the state to null after handling it stops the same result from being handled
        // again if collection restarts; null returns at the top and does nothing.
        reportsViewModel.viewState.value = null

    }
    /**
     * Builds 13 strings in a fixed order: positions 0 to 6 are the counts from new orders through
     * customers, and positions 7 to 12 are the formatted sales totals, ending with the overall
     * total. The list always has these 13 entries, so the reports list is shown.
     */
    private fun setReportsAdapter(data: ReportResponse) {
        val mutableData = mutableListOf<String>()
        mutableData.add(data.countOrderNew.toString())
        mutableData.add(data.countOrderPreparing.toString())
        mutableData.add(data.countOrderDelivered.toString())
        mutableData.add(data.countOrderReturned.toString())
        mutableData.add(data.countOrderCanceled.toString())
        mutableData.add(data.countProducts.toString())
        mutableData.add(data.countCustomers.toString())
        mutableData.add(changeNumberFormat(data.totalSalesNew))
        mutableData.add(changeNumberFormat(data.totalSalesPreparing))
        mutableData.add(changeNumberFormat(data.totalSalesDelivered))
        mutableData.add(changeNumberFormat(data.totalSalesReturned))
        mutableData.add(changeNumberFormat(data.totalSalesCanceled))
        mutableData.add(changeNumberFormat(data.totalSales))

        if (mutableData.isNotEmpty()) {
            setEmptyReports(false)
            adapter.updateList(mutableData)
        } else {
            setEmptyReports(true)
        }

    }
    /**
     * toInt drops the fraction before grouping, so 12345.67 becomes 12345 and is shown as "12,345"
     * with US separators. Kotlin's Double.toInt saturates, so totals beyond the Int range are
     * shown as Int.MAX_VALUE or Int.MIN_VALUE.
     */
    private fun changeNumberFormat(totalSales: Double): String {
        val formatter: NumberFormat = NumberFormat.getInstance(Locale.US)
        return formatter.format(totalSales.toInt())
    }
    private fun setShopsAdapter(shops: List<Shop>){
        Log.i("testRenter","shops")
        // A null name becomes an empty string instead of being skipped, so dropdown positions stay
        // matched to indexes in shops, which the click listener uses.
        val listOfShops = mutableListOf<String>()
        for(shop in shops){
            listOfShops.add(shop.name ?: "")
        }
        shopAdapter = ArrayAdapter(
            requireContext(),
            com.quanovan.albarkahyperdashboard.R.layout.item_dropdown,
            listOfShops
        )

        binding.shop.setAdapter(shopAdapter)
        // Choosing a shop requests a report right away with whatever dates are currently set.
        binding.shop.setOnItemClickListener { _, _, position, _ ->
            binding.shop.setText(shops[position].name,false)
            selectedShopId = shops[position].shopId!!
            getReports()
        }

    }
    private fun getReports(){
        lifecycleScope.launch {
            // The ReportRequest arguments go in the order from, to, owner id and shop id, and both
            // ids are sent as strings.
            reportsViewModel.reportsIntent.send(ReportsIntent.GetReports(
                ReportRequest(
                    selectedFromDate,
                    selectedToDate,
                    selectedOwnerId.toString(),
                    selectedShopId.toString()
                )
            ))
        }
    }
    private fun setOwnerAdapter(owners: List<Owner>){
        Log.i("testRenter","owners")
        // The field list is cleared before refilling, so each GetOwners result replaces the
        // earlier entries instead of adding to them.
        listOfOwners.clear()
        for(owner in owners){
            listOfOwners.add(owner.user?.name ?: "")
        }
        ownerAdapter = ArrayAdapter(
            requireContext(),
            com.quanovan.albarkahyperdashboard.R.layout.item_dropdown,
            listOfOwners
        )

        binding.owner.setAdapter(ownerAdapter)
        // If the chosen owner's ownerId is null, selectedOwnerId keeps its earlier value, and
        // shops are still fetched for that earlier owner.
        binding.owner.setOnItemClickListener { _, _, position, _ ->
            binding.owner.setText(owners[position].user?.name,false)
            owners[position].ownerId?.let { selectedOwnerId = it }
            getShops()

        }
    }
    private fun getShops(){
        lifecycleScope.launch {
            reportsViewModel.reportsIntent.send(ReportsIntent.GetShopsByOwnerId(selectedOwnerId))

        }
    }
    private fun observers() {
        // Collection uses the view lifecycle, so it stops when the view is destroyed and
        // collectResponse never touches a nulled binding. Intents are sent from the fragment's own
        // lifecycleScope instead.
        viewLifecycleOwner.lifecycleScope.launch {
            reportsViewModel.viewState.collect {
                collectResponse(it)
            }
        }
    }

    private fun initCalenderFrom() {
        // The closure keeps this Calendar, so it starts at today and each later dialog opens on
        // the last date picked. Both the end icon and the field open the same dialog with the same
        // listener.
        val myCalendar = Calendar.getInstance()
        val datePicker = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            myCalendar[Calendar.YEAR] = year
            // DatePickerDialog and Calendar.MONTH both count months from 0, so the value is stored
            // as given. The formatter later prints month 0 as "01".
            myCalendar[Calendar.MONTH] = month
            myCalendar[Calendar.DAY_OF_MONTH] = day
            updateFromDateTextView(myCalendar)
        }

        binding.fromCont.setEndIconOnClickListener {
            DatePickerDialog(
                requireContext(),
                R.style.MySpinnerDatePickerStyle,
                datePicker,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            )
                .show()
        }
        binding.from.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                R.style.MySpinnerDatePickerStyle,
                datePicker,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()

        }
    }

    private fun initCalenderTo() {
        // Works like initCalenderFrom with its own Calendar, so the two pickers remember their
        // dates separately.
        val myCalendar = Calendar.getInstance()
        val date = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = month
            myCalendar[Calendar.DAY_OF_MONTH] = day
            updateToDateTextView(myCalendar)
        }

        binding.toCont.setEndIconOnClickListener {
            DatePickerDialog(
                requireContext(),
                R.style.MySpinnerDatePickerStyle,
                date,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            )
                .show()
        }
        binding.to.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                R.style.MySpinnerDatePickerStyle,
                date,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()

        }
    }

    private fun updateFromDateTextView(myCalendar: Calendar) {
        // "yyyy-MM-dd" gives a four-digit year and two-digit month and day. The same formatted
        // string is shown in the field and stored in selectedFromDate.
        val myFormat = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        binding.from.setText(myFormat.format(myCalendar.time), false)
        selectedFromDate = myFormat.format(myCalendar.time)
        // Picking a "from" date enables the "to" field container. It does not request a report on
        // its own.
        binding.toCont.isEnabled = true
        binding.toCont.isClickable = true

    }

    private fun updateToDateTextView(myCalendar: Calendar) {
        val myFormat = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        binding.to.setText(myFormat.format(myCalendar.time), false)
        selectedToDate = myFormat.format(myCalendar.time)
        // Picking the "to" date is the step that requests a report, using the current from date,
        // owner and shop, even if no shop has been picked yet.
        getReports()


    }

}
