/*
 * Shows a compass that turns a Qibla pointer and a direction dial as the device heading changes,
 * and that colours and vibrates when the heading meets the Kaaba bearing. Setup asks for location
 * permission, then checks that GPS is on and starts location updates, which the fragment forwards
 * to QiblaViewModel to compute the bearing. The compass runs from onResume until onPause or
 * onStop. Each heading the view model posts drives the colour check, the haptic check and two
 * rotation animations, in that order. currentAzimuth keeps the last heading so that each animation
 * starts where the previous one ended.
 */
package com.selmenix.ui.qibla

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.selmenix.ui.R
import com.selmenix.ui.base.BaseFragment
import com.selmenix.ui.databinding.FragmentQiblaBinding
import com.selmenix.utils.compass.GPSTracker
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class QiblaFragment : BaseFragment(), GPSTracker.GPSTrackerListener {

    val viewModel: QiblaViewModel by viewModel()
    private val gps: GPSTracker by inject()

    lateinit var binding: FragmentQiblaBinding
    /**
     * Last heading applied to the views; it starts at 0, so the first animations turn from 0
     * degrees.
     */
    private var currentAzimuth: Float = 0f
    /**
     * Tags the permission request so that onRequestPermissionsResult acts only on its own answer.
     */
    private val locationPermissionRequestCode = 1221

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentQiblaBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Both events navigate up only when their value is true; a false value leaves the screen
        // open.
        viewModel.navigateBack.observe(this, Observer<Boolean> {
            if (!it) return@Observer
            findNavController().navigateUp()
        })

        // Without the needed sensors there is no heading to show, so the screen closes.
        viewModel.noSensorEvent.observe(this, Observer<Boolean> {
            if (!it) return@Observer
            findNavController().navigateUp()
        })

        // The haptic check and both animations read the previous heading in currentAzimuth, so it
        // is overwritten last.
        viewModel.angle.observe(viewLifecycleOwner, Observer<Float> { angle ->
            if (angle == null) return@Observer

            changeColorAndPerformHaptic(angle)
            adjustQiblaPointer(angle)
            // The dial gets the heading relative to the Kaaba bearing; before any fix the bearing
            // counts as 0.
            adjustGeoDirections(angle - (viewModel.kaabaAngle.value ?: 0f))
            currentAzimuth = angle
        })

        // Set before setupCompass so that locations produced after gps.start reach
        // onLocationChanged.
        gps.listener = this

        setupCompass()
        return binding.root
    }

    private fun setupCompass() {
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED -> {
                viewModel.setPermissionGranted(true)
                checkGPS()
            }
            // From API 23 the permission must be asked at runtime, and the answer arrives in
            // onRequestPermissionsResult with code 1221.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                viewModel.setPermissionGranted(false)
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ), locationPermissionRequestCode
                )
            }
            else -> {
                // Below API 23 location permission is granted at install, so it is treated as
                // granted.
                viewModel.setPermissionGranted(true)
                checkGPS()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // context is null when the fragment is detached, and then the compass is not started; GPS
        // updates are restarted on every resume.
        context?.let { viewModel.startCompass(it) }
        gps.start()
    }

    override fun onPause() {
        super.onPause()
        // Stops sensor use while the screen is not in front; onStop also ends GPS updates.
        viewModel.stopCompass()
    }

    override fun onStop() {
        super.onStop()
        viewModel.stopCompass()
        gps.stopUsingGPS()
    }

    private fun changeColorAndPerformHaptic(angle: Float) {
        val kaabaAngle = viewModel.kaabaAngle.value ?: 0f
        // Vibrates only when the whole-degree heading first lands on the bearing: with a bearing
        // of 58.7 and the heading moving from 57.4 to 58.2, 58 equals 58 and the previous 57
        // differs, so it fires once, and later readings at 58 stay silent.
        if (kaabaAngle.toInt() == angle.toInt() && currentAzimuth.toInt() != angle.toInt()) {
            binding.qiblaBorderArrow.performHapticFeedback(
                HapticFeedbackConstants.VIRTUAL_KEY,
                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
            )
        }
        // Whole degrees within one of the Kaaba direction count as a match
        val matchColor = if (kaabaAngle.toInt() - 1 <= angle.toInt() && kaabaAngle.toInt() + 1 >= angle.toInt())
            ContextCompat.getColor(requireContext(), R.color.qibla_match)
        else
            ContextCompat.getColor(requireContext(), R.color.qibla_not_match)
        binding.qiblaBorder.setColorFilter(matchColor)
        binding.qiblaBorderArrow.setColorFilter(matchColor)
    }

    private fun adjustQiblaPointer(angle: Float) {
        // Rotates about the view centre from where the last turn ended; fillAfter keeps the end
        // angle after the 500 ms animation.
        val anim = RotateAnimation(
            -currentAzimuth,
            -angle,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        anim.duration = 500
        anim.repeatCount = 0
        anim.fillAfter = true

        // Negated angles turn the pointer against the heading: a heading moving from 40 to 50
        // degrees rotates the pointer from -40 to -50.
        binding.qiblaIndicator.startAnimation(anim)
    }

    /**
     * Receives the heading minus the bearing and starts from the previous heading minus the
     * current bearing, both negated: with a bearing of 58 and the heading going from 40 to 50, the
     * dial turns from 18 to 8 degrees.
     */
    private fun adjustGeoDirections(angle: Float) {
        val anim = RotateAnimation(
            -currentAzimuth + (viewModel.kaabaAngle.value ?: 0f),
            -angle,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        anim.duration = 500
        anim.repeatCount = 0
        anim.fillAfter = true

        binding.geoDirections.startAnimation(anim)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result for request code 100 restarts location updates, whatever its result code.
        if (requestCode == 100) {
            gps.start()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        Log.d("QiblaFragment", "onRequestPermissionsResult: requestCode($requestCode) ")
        if (requestCode == locationPermissionRequestCode) {
            // Only the first result, fine location, decides; an empty array, as Android returns
            // when the request is cancelled, counts as denied.
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                viewModel.setPermissionGranted(true)
                Log.d("QiblaFragment", "onRequestPermissionsResult: Granted!")
                checkGPS()
            } else {
                viewModel.setPermissionGranted(false)
                Toast.makeText(
                    activity?.applicationContext,
                    resources.getString(R.string.toast_permission_required),
                    Toast.LENGTH_LONG
                ).show()
                // Without permission there is no bearing to show, so the screen closes after the
                // toast.
                findNavController().navigateUp()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun checkGPS() {
        // When GPS is off the user gets a settings prompt, and updates are not started here.
        if (!gps.isGPSEnabled(context)) {
            viewModel.setGPSEnabled(false)
            gps.showSettingsAlert(requireActivity())
        } else {
            viewModel.setGPSEnabled(true)
            gps.start()
        }
    }

    override fun onLocationChanged(location: Location) {
        // A delivered fix shows that location is working, so GPS is marked enabled before the
        // bearing is computed.
        viewModel.setGPSEnabled(true)
        viewModel.setNewLocation(location)
    }
}
