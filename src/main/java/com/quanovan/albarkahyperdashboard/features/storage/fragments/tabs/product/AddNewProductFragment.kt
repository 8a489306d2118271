/*
 * Builds the screen for creating a product or, when a Product arrives in the navigation arguments,
 * editing one. onCreateView runs initViews, events and observeViews in that order. initViews fills
 * the form and sends the first intents to ProductViewModel, events wires the buttons, and
 * observeViews collects productState and routes each reply to a dropdown setter, a dialog or a pop
 * of the back stack. Dropdown picks, text fields and image pickers all feed one AddNewProduct
 * request, which the add button sends as an Add or Edit action. Stored images the user removes are
 * collected as ids and deleted together with that update.
 */
package com.quanovan.albarkahyperdashboard.features.storage.fragments.tabs.product

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.dhaval2404.colorpicker.ColorPickerDialog
import com.github.dhaval2404.colorpicker.model.ColorShape
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quanovan.albarkahyperdashboard.databinding.FragmentAddNewProductBinding
import com.quanovan.albarkahyperdashboard.features.storage.adapters.DropDownAdapter
import com.quanovan.albarkahyperdashboard.features.storage.adapters.ProductImagesAdapter
import com.quanovan.albarkahyperdashboard.features.storage.intents.ProductIntent
import com.quanovan.albarkahyperdashboard.features.storage.states.ProductsStates
import com.quanovan.albarkahyperdashboard.features.storage.viewmodels.ProductViewModel
import com.quanovan.albarkahyperdashboard.utils.components.general.Helper
import com.quanovan.albarkahyperdashboard.utils.listeners.NavigationBarVisibilityListener
import com.quanovan.albarkahyperdashboard.utils.listeners.OnItemClickListener
import com.quanovan.data.auth.local.SharedPreferencesManager
import com.quanovan.data.auth.utils.UserTypeEnum
import com.quanovan.domain.auth.models.User
import com.quanovan.domain.orders.requests.DeleteImageRequest
import com.quanovan.domain.storage.enums.ProductAction
import com.quanovan.domain.storage.models.Category
import com.quanovan.domain.storage.models.Image
import com.quanovan.domain.storage.models.Owner
import com.quanovan.domain.storage.models.Product
import com.quanovan.domain.storage.models.Shop
import com.quanovan.domain.storage.requests.AddNewProduct
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.io.IOException
import kotlin.properties.Delegates

/**
 * Also acts as the OnItemClickListener handed to ProductImagesAdapter, so taps on image items come
 * back to onClick, which removes the tapped image.
 */
class AddNewProductFragment : Fragment(), OnItemClickListener {

    private lateinit var binding: FragmentAddNewProductBinding

    private var colorBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    private var sizeBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    private lateinit var imagesAdapter: ProductImagesAdapter

    private var isBottomSheetOpened = false

    /**
     * Delegates.notNull throws if this is read before initViews assigns the app color. After that
     * it holds the last color picked, so the next picker dialog opens on it.
     */
    private var mDefaultColor by Delegates.notNull<Int>()
    /**
     * Holds picked images in the same order as imagesPath, so index i of one matches index i of
     * the other. onClick removes from both by one index, and setFiles turns this list into the
     * upload files.
     */
    private var bitmaps = ArrayList<Bitmap>()
    /**
     * Set to null when nothing was picked, so the request then carries no image list at all rather
     * than an empty one.
     */
    private var files: ArrayList<File>? = null
    /**
     * Built from iconBitmap only when the add button is pressed.
     */
    private var iconFile: File? = null
    private var iconBitmap: Bitmap? = null

    private var categoryDropDownAdapter: DropDownAdapter<Category>? = null
    private var subCategoryDropDownAdapter: DropDownAdapter<Category>? = null
    private var ownerDropDownAdapter: DropDownAdapter<Owner>? = null
    private var shopDropDownAdapter: DropDownAdapter<Shop>? = null

    /**
     * URI strings of picked images. It is also the set that repeated picks are filtered against.
     */
    private var imagesPath: MutableList<String> = mutableListOf()
    /**
     * Stored images of an edited product come first, then picked ones. Both the adapter and
     * showHideUploadImage read this list.
     */
    private var imagesForDisplay: MutableList<Image> = mutableListOf()

    /**
     * Non-null only in edit mode. It decides the title texts, the Edit action and which success
     * message is shown.
     */
    private var product: Product? = null

    /**
     * Owner whose shops are requested, also sent in the delete-images request. It is taken from
     * preferences for an owner user, from the product for an admin in edit mode, or from the owner
     * dropdown.
     */
    var ownerId: Int? = null

    private val sharedPreferencesManager by inject<SharedPreferencesManager>()
    private val viewModel: ProductViewModel by viewModel()
    /**
     * A single mutable request. The dropdown listeners, initViews and setData fill it field by
     * field before the add button sends it.
     */
    val addNewProduct = AddNewProduct()
    /**
     * Ids of stored images removed through onClick. A non-empty list switches the submit to
     * DeleteImagesAndUpdateProduct.
     */
    val imagesIds = ArrayList<Int>()
    /**
     * Category whose subcategories were last requested.
     */
    private var catId : Int? = null

    /**
     * Multi-image picker. Its callback decodes each new URI to a bitmap inside the result callback
     * itself.
     */
    private val getContentForImages =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { result ->
            // Only URIs not picked before are taken, so picking the same image twice keeps a
            // single path and imagesPath and bitmaps grow in the same order.
            val newUris = result.distinct().filter { it.toString() !in imagesPath }
            // A URI whose decode throws IOException is left out of both imagesPath and bitmaps.
            val decoded = newUris.mapNotNull { imageUri ->
                try {
                    imageUri to MediaStore.Images.Media.getBitmap(
                        requireContext().contentResolver,
                        imageUri
                    )
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
            }
            if(decoded.isNotEmpty()) {
                // Example: picking A and B, then A and C, adds only C the second time. imagesPath
                // becomes A, B, C, and the rebuilt picked entries get ids 0, 1, 2 after any stored
                // images.
                imagesPath.addAll(decoded.map { it.first.toString() })
                // Picked entries are rebuilt from imagesPath, so earlier picks are not shown twice.
                // Each gets its position in imagesPath as id and -1 as pathID;
                // onClick relies on pathID -1 to tell picked images from stored ones.
                imagesForDisplay.removeAll { it.pathID == -1 }
                imagesForDisplay.addAll(imagesPath.mapIndexed { index, s ->
                    Image(index, -1, s)
                })
                imagesAdapter.updateImages(imagesForDisplay)
            }
            // Runs even when nothing new was decoded, so the upload buttons always match
            // imagesForDisplay.
            showHideUploadImage()
            // Appended, so earlier picks are uploaded too; a URI whose decode throws IOException
            // is left out.
            bitmaps.addAll(decoded.map { it.second })
        }

    /**
     * Single-image picker for the product icon.
     */
    private val getContent =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            // picker was cancelled
            if (uri == null) return@registerForActivityResult
            // A failed decode returns early, leaving any earlier icon bitmap and its preview
            // unchanged.
            val bitmap = try {
                MediaStore.Images.Media.getBitmap(requireContext().contentResolver, uri)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            } ?: return@registerForActivityResult
            // The preview is loaded from the URI string, while the decoded bitmap is kept for
            // upload by setIcon.
            Helper.loadImage(requireContext(), uri.toString(), binding.icon)
            iconBitmap = bitmap
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must be assigned before the three helpers run, because each of them reaches
        // views through it.
        binding = FragmentAddNewProductBinding.inflate(inflater, container, false)
        initViews()
        events()
        observeViews()
        return binding.root
    }

    private fun initViews() {
        // Emptied on every view creation, and setFiles uploads whatever this list holds at submit
        // time.
        bitmaps = arrayListOf()
        mDefaultColor = requireContext().getColor(com.quanovan.resources.R.color.app_color)

        initSize()
        initColor()
        setImagesAdapter()
        // An owner user cannot pick an owner: the owner field is hidden, and the stored owner id
        // goes straight into the request and the shop request. Any other user type gets the owner
        // list to choose from.
        if (sharedPreferencesManager.getUserType() == UserTypeEnum.Owner.value)
        {
            binding.ownerCont.visibility = View.GONE
            ownerId = sharedPreferencesManager.getOwnerId()
            addNewProduct.ownerId = ownerId
            getShopsByOwnerId()
        }
        else
            getOwners()

        getCategories()

        // With no arguments the method returns here, so neither the add-mode texts nor
        // showHideUploadImage below run.
        val bundle = arguments ?: return
        val arg = AddNewProductFragmentArgs.fromBundle(bundle)
        product = arg.product

        if (product != null) {
            // The productId is copied so the request refers to the product being edited.
            addNewProduct.productId = product?.productId
            binding.addProduct.textView.text = getString(com.quanovan.resources.R.string.edit)
            binding.toolbar.tvTitle.text = getString(com.quanovan.resources.R.string.edit)

            // For an admin the owner comes from the product. An owner user keeps the id read from
            // preferences above.
            if (sharedPreferencesManager.getUserType() == UserTypeEnum.Admin.value)
                    ownerId = product?.owner?.id

            catId = product?.category?.id

            // setText with filter false fills the dropdown fields without filtering or opening the
            // list. The adapters may not exist yet, since their lists arrive later through
            // productState.
            binding.ownerList.setText(product?.owner?.user?.name, false)
            binding.categoryList.setText(product?.category?.name, false)
            binding.subcategoryList.setText(product?.subCategory?.name, false)
            binding.shopList.setText(product?.shop?.name, false)
            binding.videoUrl.setText(product?.video)
            // Names and descriptions are matched by locale "ar" or "en". A missing translation
            // yields null, which leaves the field empty.
            binding.nameAr.setText(product?.translations?.let { it.find { it.locale.equals("ar") }?.name })
            binding.nameEn.setText(product?.translations?.let { it.find { it.locale.equals("en") }?.name })
            binding.descAr.setText(product?.translations?.let { it.find { it.locale.equals("ar") }?.description })
            binding.descEn.setText(product?.translations?.let { it.find { it.locale.equals("en") }?.description })
            binding.minQty.setText(product?.minimumOrderNumber.toString())
            binding.maxQty.setText(product?.maximumOrderNumber.toString())
            binding.price.setText(product?.price.toString())

            // Shops and subcategories are requested so those dropdowns can still be changed; the
            // categories request above covers the main list.
            getShopsByOwnerId()
            catId?.let { getSubCategoriesByCatId(it) }

            // The request starts from the product's current ids and video, so fields the user
            // leaves alone are sent unchanged.
            addNewProduct.ownerId = ownerId
            addNewProduct.categoryId = catId
            addNewProduct.shopId = product?.shop?.shopId
            addNewProduct.subCategoryId = product?.subCategory?.id
            addNewProduct.video = product?.video

            // Only the stored icon URL is previewed; iconBitmap stays null, so no icon file is
            // sent unless a new icon is picked.
            product?.let {
                val icon = it.icon
                if (icon != null)
                    Helper.loadImage(requireContext(), icon, binding.icon)
            }

            // Stored images go first here, and the picker callback appends picked ones after them.
            product?.images?.let { imagesForDisplay.addAll(it) }
            imagesAdapter.updateImages(imagesForDisplay)

        } else {
            binding.addProduct.textView.text = getString(com.quanovan.resources.R.string.add_product)
            binding.toolbar.tvTitle.text =
                getString(com.quanovan.resources.R.string.add_product)
        }

        showHideUploadImage()
    }

    /**
     * An empty list gets one entry named with a single space, so the dropdown still shows a row.
     * Picking a category stores its id in the request and in catId, then requests that category's
     * subcategories.
     */
    fun setCategoryDropDown(categories: ArrayList<Category>?) {
        if (categories.isNullOrEmpty()) {
            categories?.add(0, Category(name = " "))
        }

        categoryDropDownAdapter = DropDownAdapter(
            requireContext(),
            com.quanovan.albarkahyperdashboard.R.layout.item_dropdown,
            categories!!
        )
        binding.categoryList.setAdapter(categoryDropDownAdapter)
        // The listener closes over this same list, so index i reads the entry the adapter showed
        // at that row.
        binding.categoryList.setOnItemClickListener { _, _, i, _ ->
            binding.categoryList.setText(categories[i].name, false)
            addNewProduct.categoryId = categories[i].id
            val id = categories[i].id
            catId = id
            id?.let { getSubCategoriesByCatId(it) }
        }
    }

    /**
     * Same empty-list rule as the category dropdown. Picking an entry stores only its id in the
     * request.
     */
    fun setSubCategoryDropDown(subCategories: ArrayList<Category>?) {
        if (subCategories.isNullOrEmpty()) {
            subCategories?.add(0, Category(name = " "))
        }

        subCategoryDropDownAdapter = DropDownAdapter(
            requireContext(),
            com.quanovan.albarkahyperdashboard.R.layout.item_dropdown,
            subCategories!!
        )
        binding.subcategoryList.setAdapter(subCategoryDropDownAdapter)
        binding.subcategoryList.setOnItemClickListener { _, _, i, _ ->
            binding.subcategoryList.setText(subCategories[i].name, false)
            addNewProduct.subCategoryId = subCategories[i].id
        }
    }


    /**
     * The reply comes back later as ProductsStates.ViewSubCategories in observeViews, which
     * rebuilds the subcategory adapter.
     */
    private fun getSubCategoriesByCatId(catId: Int) {
        lifecycleScope.launch {
            viewModel.productIntent.send(
                ProductIntent.GetSubCategoriesByCatId(
                    catId
                )
            )
        }
    }

    /**
     * Answered by ProductsStates.ViewCategories, which builds the category dropdown.
     */
    private fun getCategories() {
        lifecycleScope.launch {
            viewModel.productIntent.send(
                ProductIntent.GetCategories
            )
        }
    }


    /**
     * Picking an owner updates ownerId and the request, then asks for that owner's shops, which
     * replace the shop list through ViewShops.
     */
    fun setOwnerDropDown(owners: ArrayList<Owner>?) {
        if (owners.isNullOrEmpty()) {
            owners?.add(0, Owner(user = User(name = " ")))
        }

        ownerDropDownAdapter = DropDownAdapter(
            requireContext(),
            com.quanovan.albarkahyperdashboard.R.layout.item_dropdown,
            owners!!
        )
        binding.ownerList.setAdapter(ownerDropDownAdapter)
        binding.ownerList.setOnItemClickListener { _, _, i, _ ->
            binding.ownerList.setText(owners[i].user?.name, false)
            addNewProduct.ownerId = owners[i].id
            ownerId = owners[i].id
            getShopsByOwnerId()
        }
    }

    /**
     * Same empty-list rule as the other dropdowns. A pick stores the shop id in the request.
     */
    fun setShopDropDown(shops: ArrayList<Shop>?) {

        if (shops.isNullOrEmpty()) {
            shops?.add(0, Shop(name = " "))
        }

        shopDropDownAdapter = DropDownAdapter(
            requireContext(),
            com.quanovan.albarkahyperdashboard.R.layout.item_dropdown,
            shops!!
        )
        binding.shopList.setAdapter(shopDropDownAdapter)
        binding.shopList.setOnItemClickListener { _, _, i, _ ->
            binding.shopList.setText(shops[i].name, false)
            addNewProduct.shopId = shops[i].id
        }
    }

    /**
     * Sends nothing while ownerId is null, as for an admin adding a product before choosing an
     * owner.
     */
    private fun getShopsByOwnerId() {
        lifecycleScope.launch {
            ownerId?.let {
                viewModel.productIntent.send(
                    ProductIntent.GetShopsByOwnerId(it)
                )
            }
        }
    }


    private fun getOwners() {
        lifecycleScope.launch {
            viewModel.productIntent.send(
                ProductIntent.GetOwners
            )
        }
    }


    /**
     * The adapter starts empty; initViews and the picker callback fill it through updateImages.
     */
    private fun setImagesAdapter() {
        imagesAdapter = ProductImagesAdapter(ArrayList(), this)
        binding.rvImgs.adapter = imagesAdapter
        binding.rvImgs.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Styles the add-color button as an outlined button and starts its bottom sheet hidden until
     * the button expands it.
     */
    private fun initColor() {
        binding.addColors.textView.text =
            getString(com.quanovan.resources.R.string.add_color)
        binding.addColors.textView.setTextColor(
            requireContext().getColor(
                com.quanovan.resources.R.color.app_color
            )
        )
        binding.addColors.constraintsLayout.background = AppCompatResources.getDrawable(
            requireContext(),
            com.quanovan.resources.R.drawable.bg_btn_notfilled_ripple
        )
        colorBottomSheetBehavior = BottomSheetBehavior.from(binding.bottomAddColors.root)
        colorBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Same setup as initColor for the size sheet, plus the label of the sheet's add button.
     */
    private fun initSize() {
        binding.addSizes.textView.text =
            getString(com.quanovan.resources.R.string.add_size)
        binding.addSizes.textView.setTextColor(
            requireContext().getColor(
                com.quanovan.resources.R.color.app_color
            )
        )
        binding.addSizes.constraintsLayout.background = AppCompatResources.getDrawable(
            requireContext(),
            com.quanovan.resources.R.drawable.bg_btn_notfilled_ripple
        )
        sizeBottomSheetBehavior = BottomSheetBehavior.from(binding.bottomAddSizes.root)
        sizeBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        binding.bottomAddSizes.add.textView.text =
            getString(com.quanovan.resources.R.string.add)
    }


    /**
     * With at least one image, uplaodImages shows and uplaodImages2 is gone. With none,
     * uplaodImages2 shows and uplaodImages is INVISIBLE, so it keeps its layout space.
     */
    private fun showHideUploadImage() {
        if (imagesForDisplay.size > 0) {
            binding.uplaodImages2.visibility = View.GONE
            binding.uplaodImages.visibility = View.VISIBLE
        } else {
            binding.uplaodImages2.visibility = View.VISIBLE
            binding.uplaodImages.visibility = View.INVISIBLE
        }
    }

    private fun events() {
        binding.toolbar.mainToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // A tap expands the sheet, and its close icon below only collapses it back, not hides it.
        binding.addSizes.root.setOnClickListener {
            isBottomSheetOpened = true
            sizeBottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.addColors.root.setOnClickListener {
            isBottomSheetOpened = true
            colorBottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.bottomAddSizes.closeIcon.setOnClickListener {
            sizeBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.bottomAddColors.closeIcon.setOnClickListener {
            colorBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // The chosen color is painted on the swatch and kept in mDefaultColor; it is not written
        // into the request.
        binding.bottomAddColors.colorCodeCont.setOnClickListener {
            ColorPickerDialog
                .Builder(requireActivity())
                .setTitle("Pick Color")
                .setColorShape(ColorShape.CIRCLE)
                .setDefaultColor(mDefaultColor)
                .setColorListener { color, colorHex ->
                    mDefaultColor = color
                    binding.bottomAddColors.color.setBackgroundColor(mDefaultColor)
                }
                .show()
        }

        // The picker opens only on a tap made while the storage permission is held. Otherwise the
        // permission is requested with code 1 and nothing else happens on this tap.
        binding.uplaodImages.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                getContentForImages.launch("image/*")
            } else {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    1
                )
            }

        }

        // Same check and picker as uplaodImages, for the button shown while there are no images.
        binding.uplaodImages2.setOnClickListener {

            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                getContentForImages.launch("image/*")
            } else {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    1
                )
            }


        }

        // Same permission check, but opens the single-image icon picker.
        binding.uplaodIcon.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                getContent.launch("image/*")
            } else {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    1
                )
            }


        }

        // Order matters here. Files and icon are built from the current bitmaps, then setData
        // copies the text fields, so the request holds the form as it is at the moment of the tap.
        // Colors and sizes are always sent as empty lists.
        binding.addProduct.root.setOnClickListener {
            setFiles()
            setIcon()
            addNewProduct.images = files
            addNewProduct.icon = iconFile
            addNewProduct.productColors = ArrayList()
            addNewProduct.productSizes = ArrayList()

            setData()

            val action = if (product != null)
                ProductAction.Edit
            else
                ProductAction.Add


            lifecycleScope.launch {
                // With no removed stored images, only the store/update intent is sent. Otherwise a
                // DeleteImageRequest with owner, shop, removed ids and product id goes along with
                // the product in one intent.
                if(imagesIds.isEmpty()) {
                    viewModel.productIntent.send(
                        ProductIntent.StoreUpdateProduct(
                            addNewProduct,
                            action
                        )
                    )
                }
                else
                {
                    val request = DeleteImageRequest(ownerId!!,addNewProduct.shopId!!, imagesIds, product?.productId)
                    viewModel.productIntent.send(
                        ProductIntent.DeleteImagesAndUpdateProduct(
                            request,
                            addNewProduct,
                            action
                        )
                    )
                }
            }
        }
    }


    /**
     * Each empty field becomes null instead of an empty string. Numbers stay text: a price typed
     * as 12.5 is sent as the string "12.5".
     */
    private fun setData() {
        addNewProduct.video = binding.videoUrl.text.toString().ifEmpty { null }
        addNewProduct.nameAr = binding.nameAr.text.toString().ifEmpty { null }
        addNewProduct.nameEn = binding.nameEn.text.toString().ifEmpty { null }
        addNewProduct.descriptionAr = binding.descAr.text.toString().ifEmpty { null }
        addNewProduct.descriptionEn = binding.descEn.text.toString().ifEmpty { null }
        addNewProduct.price = binding.price.text.toString().ifEmpty { null }
        addNewProduct.minimumOrderNumber = binding.minQty.text.toString().ifEmpty { null }
        addNewProduct.maximumOrderNumber = binding.maxQty.text.toString().ifEmpty { null }
    }

    /**
     * Each file is named from "image" and the bitmap's toString value.
     */
    private fun setFiles() {
        files = arrayListOf()
        if (bitmaps.isEmpty())
            files = null
        else {
            for (bitmap in bitmaps) {
                val file = Helper.bitmapToFile(requireContext(), bitmap, "image$bitmap")
                files?.add(file!!)
            }
        }

    }

    /**
     * Rebuilt on every submit, and null when no icon was picked.
     */
    private fun setIcon() {
        iconFile = iconBitmap?.let { Helper.bitmapToFile(requireContext(), it, "icon") }
    }

    /**
     * Collected in the view lifecycle scope, so collection stops with the view. Each state first
     * hides the loading and message layouts, so only the latest state's UI stays visible.
     */
    private fun observeViews() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.productState.collect {
                binding.loading.root.visibility = View.GONE
                binding.msgLayout.root.visibility = View.GONE
                when (it) {
                    is ProductsStates.Idle -> Unit
                    is ProductsStates.Loading -> {
                        binding.loading.root.visibility = View.VISIBLE
                    }
                    is ProductsStates.Error -> {
                        // Errors whose text contains "Unauthorized" get no dialog here.
                        if (!it.error.contains("Unauthorized"))
                            Helper.showErrorDialog(requireContext(), it.error)
                    }
                    is ProductsStates.ViewCategories -> {
                        setCategoryDropDown(it.categories)
                    }
                    is ProductsStates.ViewOwners -> {
                        setOwnerDropDown(it.owners)
                    }
                    is ProductsStates.ViewShops -> {
                        setShopDropDown(it.shops)
                    }
                    is ProductsStates.ViewSubCategories -> {
                        setSubCategoryDropDown(it.subCategories)
                    }
                    is ProductsStates.Success -> {
                        // The message depends on edit or add mode, and the screen closes after the
                        // dialog is shown.
                        val msg = if (product != null) {
                            getString(com.quanovan.resources.R.string.product_updated)
                        } else getString(com.quanovan.resources.R.string.add_product_success)
                        Helper.showSuccessDialog(requireContext(), msg)
                        findNavController().popBackStack()
                    }
                    else -> Unit
                }
            }
        }
    }

    // "new" images are picked locally and not uploaded yet; "old" images belong to the stored product
    override fun onClick(d: Int, type: String) {
        // For "new", d is a position in imagesPath and bitmaps, which must stay aligned for
        // removeAt to drop the matching pair. Example: removing 1 from A, B, C leaves A, C,
        // renumbered 0 and 1 by the rebuild.
        if(type == "new") {
            imagesPath.removeAt(d)
            bitmaps.removeAt(d)
            // Picked entries are rebuilt so their ids stay the positions in imagesPath and bitmaps.
            imagesForDisplay.removeAll { it.pathID == -1 }
            imagesForDisplay.addAll(imagesPath.mapIndexed { index, s -> Image(index, -1, s) })
        }
        else if(type == "old") {
            // For "old", only an entry whose id and pathID both equal d is removed. d is queued in
            // imagesIds, and the server deletion happens only when the add button is pressed.
            imagesForDisplay.removeIf { it.pathID == it.id && it.id == d }
            imagesIds.add(d)
        }
        // The adapter and the upload buttons are refreshed for both types.
        imagesAdapter.updateImages(imagesForDisplay)
        showHideUploadImage()
    }



    /**
     * The host activity must implement NavigationBarVisibilityListener, or this cast throws. The
     * bar is hidden each time the fragment starts.
     */
    override fun onStart() {
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)

        super.onStart()
    }

}
