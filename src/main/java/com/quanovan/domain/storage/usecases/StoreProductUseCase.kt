/*
 * Turns a domain AddNewProduct into a multipart AddNewProductRequest and sends it to StorageRepo
 * as a create or an update. invoke first builds the text attributes, then adds image and icon file
 * parts and flattens sizes and colors into indexed form keys, each step writing into the same
 * request object. Null or empty images, sizes and colors and a null icon are skipped, so this
 * method leaves those request fields unset. The request is sent only after every part is filled.
 */
package com.quanovan.domain.storage.usecases

import com.quanovan.domain.common.BaseResponse
import com.quanovan.domain.storage.enums.ProductAction
import com.quanovan.domain.storage.models.AddColor
import com.quanovan.domain.storage.models.AddSize
import com.quanovan.domain.storage.models.Product
import com.quanovan.domain.storage.repositories.StorageRepo
import com.quanovan.domain.storage.requests.AddNewProduct
import com.quanovan.domain.storage.requests.AddNewProductRequest

import java.io.File
import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class StoreProductUseCase(
    private val storageRepo: StorageRepo,
) {
    suspend operator fun invoke(domainRequest: AddNewProduct, productAction: ProductAction): BaseResponse<Product> {
        val request = prepareAttributesPart(domainRequest)
        domainRequest.images.also {
            if (it != null && it.isNotEmpty()) {
                iterateFiles(it, request)
            }
        }
        domainRequest.icon.also {
            if (it != null) {
                request.icon = prepareFilePart("icon", it)
            }
        }
        domainRequest.productSizes.also {
            if (it != null && it.isNotEmpty()) {
                iterateSizes(it, request)
            }
        }
        domainRequest.productColors.also {
            if (it != null && it.isNotEmpty()) {
                iterateColors(it, request)
            }
        }
        // Add stores a new product; any other ProductAction updates, so both paths share one
        // request shape.
        return if (productAction == ProductAction.Add) storageRepo.storeProduct(request) else storageRepo.updateProduct(request)
    }

    private fun prepareAttributesPart(domainRequest: AddNewProduct): AddNewProductRequest {
        return AddNewProductRequest().apply {
            // productId is copied as is, unlike the other ids, which become text bodies.
            productId = domainRequest.productId
            // Numeric fields go through toString to become text/plain parts, so a categoryId of 12
            // is sent as the text 12.
            categoryId = domainRequest.categoryId.toString().toRequestBody("text/plain;charset=utf-8".toMediaType())
            subCategoryId = domainRequest.subCategoryId.toString().toRequestBody("text/plain;charset=utf-8".toMediaType())
            ownerId = domainRequest.ownerId.toString().toRequestBody("text/plain;charset=utf-8".toMediaType())
            shopId = domainRequest.shopId.toString().toRequestBody("text/plain;charset=utf-8".toMediaType())
            minimumOrderNumber = domainRequest.minimumOrderNumber.toString().toRequestBody("text/plain;charset=utf-8".toMediaType())
            maximumOrderNumber = domainRequest.maximumOrderNumber.toString().toRequestBody("text/plain;charset=utf-8".toMediaType())
            // Safe calls keep a null text field null instead of turning it into a body.
            nameAr = domainRequest.nameAr?.toRequestBody("text/plain;charset=utf-8".toMediaType())
            nameEn = domainRequest.nameEn?.toRequestBody("text/plain;charset=utf-8".toMediaType())
            descriptionAr = domainRequest.descriptionAr?.toRequestBody("text/plain;charset=utf-8".toMediaType())
            descriptionEn = domainRequest.descriptionEn?.toRequestBody("text/plain;charset=utf-8".toMediaType())
            video = domainRequest.video?.toRequestBody("text/plain;charset=utf-8".toMediaType())
            price = domainRequest.price.toString().toRequestBody("text/plain;charset=utf-8".toMediaType())
        }
    }

    private fun iterateFiles(files: ArrayList<File>, request: AddNewProductRequest) {
        val multipartedList = arrayListOf<MultipartBody.Part>()
        // Each file gets an indexed part name, so three files become images[0], images[1] and
        // images[2].
        files.forEachIndexed { index, file ->
            multipartedList.add(prepareFilePart("images[$index]", file))
        }
        request.images = multipartedList
    }

    private fun iterateSizes(sizes: ArrayList<AddSize>, request: AddNewProductRequest) {
        // Keys carry the index, so the HashMap's unordered iteration still ties each field to its
        // size; two sizes yield six entries.
        val sizeMap = hashMapOf<String,String>()
        sizes.forEachIndexed {index,size ->
            sizeMap["sizes[$index][name:ar]"] = size.nameAr
            sizeMap["sizes[$index][name:en]"] = size.nameEn
            sizeMap["sizes[$index][price]"] = size.price.toString()
        }
        request.productSizes = sizeMap
    }

    private fun iterateColors(colors: ArrayList<AddColor>, request: AddNewProductRequest) {
        // Same indexed-key scheme as sizes, three entries per color: Arabic name, English name and
        // code.
        val colorsMap = hashMapOf<String,String>()
        colors.forEachIndexed {index,color ->
            colorsMap["colors[$index][name:ar]"] = color.nameAr
            colorsMap["colors[$index][name:en]"] = color.nameEn
            colorsMap["colors[$index][code]"] = color.code
        }
        request.productColors = colorsMap
    }

    private fun prepareFilePart(partName: String, file: File): MultipartBody.Part {
        val requestFile = file.asRequestBody("image/*".toMediaType())
        // partName sets the form field, while the file's own name becomes the uploaded filename.
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }
}
