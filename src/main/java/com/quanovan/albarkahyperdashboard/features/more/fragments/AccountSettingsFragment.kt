/*
 * Shows the stored user's name, email, phone and photo, lets the user edit them, and opens a
 * password-change dialog. The fields are filled from SharedPreferencesManager when the view is
 * created. Save sends the edited text, plus any picked image written to a cache JPEG, to
 * moreViewModel's intent channel. Two view-scoped coroutines collect the auth and more view
 * states: profile results are written back to preferences, button states drive ProgressButton, and
 * password results are re-posted into LiveData shared with PopupDialog. The picked image arrives
 * through startActivityForResult, so bitmap stays null until onActivityResult sets it.
 */
package com.quanovan.albarkahyperdashboard.features.more.fragments

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quanovan.albarkahyperdashboard.databinding.FragmentAccountSettingsBinding
import com.quanovan.albarkahyperdashboard.features.auth.state.AuthViewState
import com.quanovan.albarkahyperdashboard.features.auth.viewmodels.AuthViewModel
import com.quanovan.albarkahyperdashboard.features.more.intents.MoreIntent
import com.quanovan.albarkahyperdashboard.features.more.states.MoreViewState
import com.quanovan.albarkahyperdashboard.features.more.viewmodels.MoreViewModel
import com.quanovan.albarkahyperdashboard.utils.components.PopupDialog
import com.quanovan.albarkahyperdashboard.utils.components.ProgressButton
import com.quanovan.albarkahyperdashboard.utils.components.general.Helper
import com.quanovan.albarkahyperdashboard.utils.listeners.NavigationBarVisibilityListener
import com.quanovan.data.auth.local.SharedPreferencesManager
import com.quanovan.data.auth.utils.UserTypeEnum
import com.quanovan.domain.auth.requests.UpdatePasswordRequest
import com.quanovan.domain.auth.responses.UpdatePasswordResponse
import com.quanovan.domain.more.requests.AccountSettingRequest
import com.quanovan.resources.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountSettingsFragment : Fragment() {
    private var _binding: FragmentAccountSettingsBinding? = null
    /**
     * Valid only after onCreateView assigns _binding; reading it earlier throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var popupDialog: PopupDialog
    private lateinit var progressButton: ProgressButton
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    private val authViewModel: AuthViewModel by viewModel()
    /**
     * Handed to PopupDialog with the response LiveData below, so the dialog and this fragment
     * share both objects.
     */
    private var updatePasswordResetMutableLiveData = MutableLiveData<UpdatePasswordRequest>()
    /**
     * Written by collectResponseFromAuth and observed in observeViews, so the auth result reaches
     * both the dialog and the navigation check.
     */
    private var updatePasswordResponseMutableLiveData = MutableLiveData<UpdatePasswordResponse>()
    private var uriFilePath: Uri? = null
    /**
     * Null means no new photo was picked, and then save sends a null file in the request.
     */
    private var bitmap: Bitmap? = null
    private val moreViewModel: MoreViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must come first, because initViews, events and observeViews all read binding.
        _binding = FragmentAccountSettingsBinding.inflate(inflater, container, false)
        initViews()
        events()
        observeViews()
        return binding.root
    }

    private fun initViews() {
        popupDialog = PopupDialog(requireContext())
        progressButton = ProgressButton(requireContext(), binding.signBtnProgress)
        binding.toolbar.mainToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbar.tvTitle.text = getString(R.string.account_setting)
        // With no stored photo, a gray circle drawable is shown instead.
        sharedPreferencesManager.getUserPhoto()?.let {
            Helper.loadImage(requireContext(), it, binding.profilePic)
        } ?: kotlin.run {
            binding.profilePic.setImageResource(R.drawable.circle_gray)
        }
        binding.name.setText(sharedPreferencesManager.getName())
        binding.email.setText(sharedPreferencesManager.getEmail())
        binding.phoneNumber.setText(sharedPreferencesManager.getPhone())
        binding.toolbar.mainToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.signBtnProgress.textView.text = getString(R.string.save)
    }

    private fun events() {
        binding.ivCamera.setOnClickListener {
            // When permission is already granted the gallery opens at once. Otherwise this tap
            // only requests it with request code 1, and the gallery opens on a later tap once the
            // permission is granted.
            if (ContextCompat.checkSelfPermission(
                    requireContext(), READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                openGallery()
            } else {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(READ_EXTERNAL_STORAGE),
                    1
                )
            }
        }

        binding.signBtnProgress.constraintsLayout.setOnClickListener {
            // The fixed name "userPhoto" in cacheDir means each save overwrites the same file. It
            // is only created when a new image was picked.
            val file = bitmap?.let { bitmapToFile(it, "userPhoto") }
            val name = binding.name.text.toString()
            val phone = binding.phoneNumber.text.toString()
            val email = binding.email.text.toString()
            val accountSettingData = AccountSettingRequest(name, file, phone, email)
            // The send runs in a coroutine because sending to a channel can suspend. It uses the
            // fragment's scope, not the view's.
            lifecycleScope.launch {
                moreViewModel.moreIntent.send(MoreIntent.AccountSetting(accountSettingData))
            }
        }

        binding.changePass.setOnClickListener {
            popupDialog.showDialog(
                updatePasswordResetMutableLiveData,
                viewLifecycleOwner,
                authViewModel,
                updatePasswordResponseMutableLiveData
            )
        }
    }

    private fun observeViews() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs until the view lifecycle is destroyed, and each state is passed to
            // the mapper below.
            authViewModel.viewState.collect {
                collectResponseFromAuth(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            moreViewModel.viewState.collect {
                collectResponseFromMore(it)
            }
        }
        // Only a successful password change goes to the login screen; a failure stays here.
        // Observed once per view, so the move happens once.
        updatePasswordResponseMutableLiveData.observe(viewLifecycleOwner) {
            if (it?.success == true) {
                findNavController().navigate(com.quanovan.albarkahyperdashboard.R.id.toLogin)
            }
        }
    }

    /**
     * Maps each more state to UI or storage work. States not listed fall into else and are
     * ignored.
     */
    private fun collectResponseFromMore(moreViewState: MoreViewState?) {
        when (moreViewState) {
            is MoreViewState.Profile -> {
                sharedPreferencesManager.savePhone(moreViewState.user.phone)
                sharedPreferencesManager.saveObject("USER", moreViewState.user)
                // Owner accounts keep email, name and avatar on the nested user object; other
                // types keep them on the top-level object. Phone and the "USER" object are saved
                // for both.
                if (sharedPreferencesManager.getUserType() == UserTypeEnum.Owner.value) {
                    sharedPreferencesManager.saveEmail(moreViewState.user.user?.email)
                    sharedPreferencesManager.saveName(moreViewState.user.user?.name)
                    // Avatar is saved only when non-null, so a missing avatar leaves the
                    // previously stored photo in place.
                    moreViewState.user.user?.let { user ->
                        user.avatar?.let {
                            sharedPreferencesManager.saveUserPhoto(it)
                        }
                    }
                } else {
                    sharedPreferencesManager.saveEmail(moreViewState.user.email)
                    sharedPreferencesManager.saveName(moreViewState.user.name)
                    moreViewState.user.avatar?.let {
                        sharedPreferencesManager.saveUserPhoto(it)
                    }
                }
            }

            is MoreViewState.BtnLoading -> {
                progressButton.btnActivated()
            }

            is MoreViewState.BtnSuccess -> {
                progressButton.btnFinishedSuccessfully(btnText = getString(R.string.save), style = null)
                lifecycleScope.launch {
                    // The 700 ms pause keeps the success state of the button visible before
                    // leaving the screen.
                    delay(700)
                    findNavController().popBackStack()
                }
            }

            is MoreViewState.Error -> {
                progressButton.btnFinishedFailed(btnText = getString(R.string.save), style = null)
                // Messages containing "Unauthorized" reset the button but show no dialog.
                if (!moreViewState.message.contains("Unauthorized")) {
                    Helper.showErrorDialog(requireContext(), moreViewState.message)
                }
            }

            else -> {}
        }
    }

    /**
     * Turns auth states into UpdatePasswordResponse values for the shared LiveData, or into error
     * dialogs.
     */
    private fun collectResponseFromAuth(authViewState: AuthViewState?) {
        when (authViewState) {
            is AuthViewState.UpdatePasswordMessage -> {
                // A success is posted with true, which the observer in observeViews turns into
                // navigation to login.
                updatePasswordResponseMutableLiveData.postValue(
                    UpdatePasswordResponse(
                        true,
                        authViewState.message
                    )
                )
            }

            is AuthViewState.Error -> {
                // A "server_error" message shows a generic dialog and posts nothing, so the popup
                // receives no response for that attempt.
                if (authViewState.message.contains("server_error")) {
                    Helper.showErrorDialog(requireContext(), getString(R.string.server_error))
                } else {
                    // Other errors are posted as a false response, which keeps the user on this
                    // screen.
                    updatePasswordResponseMutableLiveData.postValue(
                        UpdatePasswordResponse(
                            false,
                            authViewState.message
                        )
                    )
                    if (!authViewState.message.contains("Unauthorized")) {
                        Helper.showErrorDialog(requireContext(), authViewState.message)
                    }
                }
            }

            else -> {}
        }
        // Clearing the state after handling it means a collector started later, such as after the
        // view is recreated, does not act on the same result again.
        authViewModel.viewState.value = null
    }

    private fun openGallery() {
        val intent = Intent()
        intent.action = Intent.ACTION_GET_CONTENT
        intent.type = "image/*"
        // Request code 10 must match the check in onActivityResult.
        startActivityForResult(intent, 10)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or another request code leaves uriFilePath and bitmap as they were.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            uriFilePath = data?.data
            if (uriFilePath != null) {
                Log.i("here", "uri path" + uriFilePath)
                // The preview is loaded from the uri before decoding. If getBitmap throws
                // IOException, the new image shows but bitmap keeps its earlier value, and that
                // earlier value is what save sends.
                Helper.loadImage(requireContext(), uriFilePath.toString(), binding.profilePic)
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(
                        requireContext().contentResolver,
                        uriFilePath
                    )
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Compresses the image to JPEG at quality 50 in memory, then writes the bytes to a cache file.
     * The file is returned even when writing throws, because the IO exceptions are only printed.
     */
    private fun bitmapToFile(bitmap: Bitmap, fileNameToSave: String): File {
        //create a file to write bitmap data
        val file = File(requireContext().cacheDir, fileNameToSave)
        // Returns false with no effect if the file already exists; FileOutputStream later
        // truncates the old content.
        file.createNewFile()

        //Convert bitmap to byte array
        val bos = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 50, bos)
        val bitmapData = bos.toByteArray()

        //write the bytes in file
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        try {
            fos!!.write(bitmapData)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return file
    }

    /**
     * Hides the navigation bar on every start. The host activity must implement
     * NavigationBarVisibilityListener, or the cast throws ClassCastException.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }
}
