/*
 * Builds the form for adding a new discount or editing an existing one, and talks to
 * DiscountViewModel through intents sent on its discountIntent and states collected from
 * discountState. onCreateView runs initViews, which prefills the form from the navigation argument
 * and starts the first data request, then events wires the inputs, then observeViews routes each
 * state to a handler. The pickers form a chain: choosing an owner requests that owner's shops,
 * choosing a shop requests products for the owner and shop, and choosing a product sets the base
 * price. The addNewDiscount request and the id and price fields are shared state that the
 * listeners fill step by step; setData copies the text fields in just before the store or update
 * intent is sent.
 */
package com.quanovan.albarkahyperdashboard.features.storage.fragments.tabs.discount

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.quanovan.albarkahyperdashboard.databinding.FragmentAddNewDiscountBinding
import com.quanovan.albarkahyperdashboard.features.storage.adapters.DropDownAdapter
import com.quanovan.albarkahyperdashboard.features.storage.intents.DiscountIntent
import com.quanovan.albarkahyperdashboard.features.storage.states.DiscountsStates
import com.quanovan.albarkahyperdashboard.features.storage.viewmodels.DiscountViewModel
import com.quanovan.albarkahyperdashboard.utils.components.general.Helper
import com.quanovan.albarkahyperdashboard.utils.listeners.NavigationBarVisibilityListener
import com.quanovan.data.auth.local.SharedPreferencesManager
import com.quanovan.data.auth.utils.UserTypeEnum
import com.quanovan.domain.auth.models.User
import com.quanovan.domain.storage.enums.ProductAction
import com.quanovan.domain.storage.models.Discount
import com.quanovan.domain.storage.models.Owner
import com.quanovan.domain.storage.models.Product
import com.quanovan.domain.storage.models.Shop
import com.quanovan.domain.storage.requests.AddNewDiscount
import com.quanovan.resources.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AddNewDiscountFragment : Fragment() {
    private var _binding: FragmentAddNewDiscountBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModel<DiscountViewModel>()
    /**
     * Non-null means edit mode, which decides the button and toolbar text, the Edit or Add action
     * and the success message.
     */
    var discount: Discount? = null
    /**
     * The same request object is kept for the whole life of the fragment, so ids set by earlier
     * picks stay in it until a later pick replaces them.
     */
    val addNewDiscount = AddNewDiscount()
    private var productDropDownAdapter: DropDownAdapter<Product>? = null
    private var ownerDropDownAdapter: DropDownAdapter<Owner>? = null
    private var shopDropDownAdapter: DropDownAdapter<Shop>? = null
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    private var productId: Int? = null
    private var shopId: Int? = null
    private var ownerId: Int? = null
    /**
     * Base price for the percent calculation; it comes from the picked product, or in edit mode
     * from the stored price before.
     */
    private var productPrice: Float? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddNewDiscountBinding.inflate(inflater, container, false)
        // initViews already uses the binding, so it must run after the inflate.
        initViews()
        events()
        observeViews()
        return binding.root
    }

    private fun initViews() {
        // With no arguments the method returns at once, so no owners or shops are requested and
        // the titles keep their layout text.
        val arguments = arguments ?: return
        discount = AddNewDiscountFragmentArgs.fromBundle(arguments).discount
        // Owner users cannot pick an owner, so the picker is hidden and their own id from
        // preferences is used to load shops directly; any other user type loads the owner list
        // first.
        if (sharedPreferencesManager.getUserType() == UserTypeEnum.Owner.value) {
            binding.ownerCont.visibility = View.GONE
            ownerId = sharedPreferencesManager.getOwnerId()
            addNewDiscount.ownerId = ownerId
            getShopsByOwnerId()
        } else {
            getOwners()
        }
        if (discount != null) {
            addNewDiscount.discountId = discount!!.discountId
            binding.addDiscount.textView.text = getString(R.string.edit)
            binding.toolbar.tvTitle.text = getString(R.string.edit)
            // Only admins take the owner from the stored discount, because owner users already got
            // ownerId from preferences above.
            if (sharedPreferencesManager.getUserType() == UserTypeEnum.Admin.value) {
                ownerId = discount!!.owner?.id
            }
            shopId = discount!!.shop?.shopId

            binding.ownerList.setText(discount?.owner?.user?.name, false)
            binding.productList.setText(discount?.product?.name, false)
            binding.shopList.setText(discount?.shop?.name, false)
            binding.minQty.setText(discount!!.minimumOrderNumber.toString())
            binding.maxQty.setText(discount!!.maximumOrderNumber.toString())
            binding.priceAfter.setText(discount!!.priceAfter.toString())
            binding.priceBefore.setText(discount!!.priceBefore.toString())
            binding.percent.setText(discount!!.percent.toString())
            binding.startDate.setText(discount!!.start)
            binding.endDate.setText(discount!!.end)
            // Loads the shops of the discount's owner so that the shop can still be changed while
            // editing.
            getShopsByOwnerId()
            addNewDiscount.ownerId = ownerId
            addNewDiscount.productId = discount!!.product?.id
            addNewDiscount.shopId = discount!!.shop?.shopId
            // Seeding the base price lets percent edits recompute the price after without picking
            // the product again.
            productPrice = if (discount!!.priceBefore != null) discount!!.priceBefore else null
            getProductsByOwnerAndShopId()
        } else {
            binding.addDiscount.textView.text = getString(R.string.add_discount)
            binding.toolbar.tvTitle.text = getString(R.string.add_discount)
        }
    }


    /**
     * Needs both ownerId and shopId set; it is called only from edit mode and after a shop is
     * picked.
     */
    private fun getProductsByOwnerAndShopId() {
        lifecycleScope.launch {
            viewModel.discountIntent.send(DiscountIntent.GetProductsByOwnerAndShopId(ownerId!!,shopId!!))
        }
    }

    fun setProductsDropDown(products: ArrayList<Product>?) {
        // An empty list gets one entry with a blank name, so the dropdown still shows a row.
        if (products?.isEmpty() == true) {
            products.add(0, Product(name = " "))
        }
        productDropDownAdapter = DropDownAdapter(
            requireContext(),
            com.quanovan.albarkahyperdashboard.R.layout.item_dropdown,
            products!!
        )
        binding.productList.setAdapter(productDropDownAdapter)
        // Picking a product stores its id in both places and shows its price as the price before.
        binding.productList.setOnItemClickListener { _, _, i, _ ->
            binding.productList.setText(products[i].name, false)
            addNewDiscount.productId=products[i].id
            productId=products[i].id
            productPrice = products[i].price
            binding.priceBefore.setText(productPrice.toString())
        }
    }


    fun setOwnerDropDown(owners: ArrayList<Owner>?) {
        if (owners?.isEmpty() == true) {
            owners.add(0, Owner(user =  User(name = " ")))
        }
        ownerDropDownAdapter = DropDownAdapter(
            requireContext(),
            com.quanovan.albarkahyperdashboard.R.layout.item_dropdown,
            owners!!
        )
        binding.ownerList.setAdapter(ownerDropDownAdapter)
        // Picking an owner then requests that owner's shops, which come back as a ViewShops state.
        binding.ownerList.setOnItemClickListener { _, _, i, _ ->
            binding.ownerList.setText(owners[i].user?.name, false)
            addNewDiscount.ownerId=owners[i].id
            ownerId=owners[i].id
            getShopsByOwnerId()
        }
    }


    fun setShopDropDown(shops: ArrayList<Shop>?) {
        if (shops?.isEmpty() == true) {
            shops.add(0, Shop(name = " "))
        }
        shopDropDownAdapter = DropDownAdapter(
            requireContext(),
            com.quanovan.albarkahyperdashboard.R.layout.item_dropdown,
            shops!!
        )
        binding.shopList.setAdapter(shopDropDownAdapter)
        // Picking a shop requests products for the current ownerId together with this shop.
        binding.shopList.setOnItemClickListener { _, _, i, _ ->
            binding.shopList.setText(shops[i].name, false)
            shopId=shops[i].id
            addNewDiscount.shopId=shops[i].id
            getProductsByOwnerAndShopId()
        }
    }


    private fun getShopsByOwnerId() {
        lifecycleScope.launch {
            // Does nothing while ownerId is null, for example for an admin who has not yet picked
            // an owner.
            ownerId?.let {
                // Call ViewModel to fetch shops based on ownerId
                viewModel.discountIntent.send(DiscountIntent.GetShopsByOwnerId(it))
            }
        }
    }

    private fun getOwners() {
        lifecycleScope.launch {
            viewModel.discountIntent.send(DiscountIntent.GetOwners)
        }
    }

    private fun events() {
        binding.toolbar.mainToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.startDate.setOnClickListener { setDatePicker(binding.startDate) }
        binding.endDate.setOnClickListener { setDatePicker(binding.endDate) }
        binding.percent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty or unfinished percent (such as ".") counts as 0, so the price after
                // equals the price before.
                val percent: Float = if (s!=null && s.isNotEmpty()) {
                        s.toString().toFloatOrNull() ?: 0F
                } else 0F
                // With no base price, the price after field is left as it is.
                if (productPrice != null) {
                    // Works in hundredths: price times 100, minus percent times price, cut to
                    // whole numbers and then divided by 100. Example: a price of 12.5 at 20
                    // percent gives 1250 minus 250, which is 1000, so 10.0; a price of 9.99 at 15
                    // percent gives 999 minus 149, which is 850, so 8.5.
                    val total = (productPrice!!*100).toInt() - ((percent *productPrice!!).toInt())
                    val price: Float = total / 100.0F
                    binding.priceAfter.setText("$price")
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        binding.addDiscount.root.setOnClickListener {
            // Reads the latest field values into the request before it is sent.
            setData()
            val action = if (discount != null) ProductAction.Edit else ProductAction.Add
            lifecycleScope.launch {
                viewModel.discountIntent.send(DiscountIntent.StoreUpdateDiscount(addNewDiscount, action))
            }
        }

    }

    private fun setDatePicker(date: TextInputEditText) {
        val cal = Calendar.getInstance()
        // Opens the dialog on the date already in the field, which is read in the same yyyy-MM-dd
        // form it is written in.
        if (date.text!=null && date.text!!.isNotEmpty()) {
            val dat = SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH).parse(date.text.toString())
            cal.time = dat
        }
        val dpd = DatePickerDialog(
            requireContext(),
            R.style.MySpinnerDatePickerStyle,
            { _, year, month, dayOfMonth ->
                if (date.text.toString().isNotEmpty()) {
                    val dat = SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH).parse(date.text.toString())
                    cal.time = dat
                }
                // DatePickerDialog months start at zero, so 1 is added; month 0 and day 5 give a
                // text ending in -01-05.
                val dat = String.format(Locale.ENGLISH,"%04d-%02d-%02d",year,(month+1),dayOfMonth)
                date.setText(dat)
            },
            cal[Calendar.YEAR],
            cal[Calendar.MONTH],
            cal[Calendar.DAY_OF_MONTH]
        )
        // Dates before the current moment cannot be picked, for start and end dates alike and in
        // edit mode too.
        dpd.datePicker.minDate = Date().time
        dpd.show()
    }

    private fun setData() {
        // Blank fields are sent as null rather than as empty strings.
        addNewDiscount.start = binding.startDate.text.toString().ifEmpty { null }
        addNewDiscount.end = binding.endDate.text.toString().ifEmpty { null }
        addNewDiscount.percent = binding.percent.text.toString().ifEmpty { null }
        addNewDiscount.priceAfter = binding.priceAfter.text.toString().ifEmpty { null }
        // Taken from the product price when known; otherwise from the text field, null when blank.
        addNewDiscount.priceBefore = productPrice?.toString()
            ?: binding.priceBefore.text.toString().ifEmpty { null }
        addNewDiscount.minimumOrderNumber = binding.minQty.text.toString().ifEmpty { null }
        addNewDiscount.maximumOrderNumber = binding.maxQty.text.toString().ifEmpty { null }


    }

    private fun observeViews() {
        // Uses the view's lifecycle so that collection stops when the view, and with it the
        // binding, is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.discountState.collect { state ->
                binding.loading.root.visibility = View.GONE
                binding.msgLayout.root.visibility = View.GONE
                when (state) {
                    is DiscountsStates.Loading -> {
                        binding.loading.root.visibility = View.VISIBLE
                    }

                    is DiscountsStates.Error -> {
                        // Errors whose text contains "Unauthorized" get no dialog.
                        if (!state.error.contains("Unauthorized")) {
                            Helper.showErrorDialog(requireContext(), state.error)
                        }
                    }

                    //View Products
                    is DiscountsStates.ViewProducts -> {
                        setProductsDropDown(state.products)
                    }
                    //View Owners
                    is DiscountsStates.ViewOwners -> {
                        setOwnerDropDown(state.owners)
                    }
                    //View Shops
                    is DiscountsStates.ViewShops -> {
                        setShopDropDown(state.shops)
                    }
                    is DiscountsStates.Success -> {
                        // The message depends on edit mode, the same test as the Add or Edit
                        // action.
                        val msg = if (discount != null) {
                            getString(R.string.discount_updated)
                        } else {
                            getString(R.string.add_discount_success)
                        }
                        Helper.showSuccessDialog(requireContext(), msg)
                        // Leaves the form once the success dialog has been shown.
                        findNavController().popBackStack()
                    }

                    is DiscountsStates.Idle  -> {}
                    else -> {}
                }
            }
        }
    }

    override fun onStart() {
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to the destroyed view.
        _binding = null
    }
}
