/*
 * Lets the user turn score targets on or off and edit three rising thresholds (good, very good,
 * excellent), which live in MainActivity's shared fields. onCreateDialog inflates the binding and
 * fills it from those fields once. onStart then takes over the OK button's click handling, so the
 * dialog stays open until the input is valid. On valid input, saveTargets writes the values back,
 * posts a fragment result under TAG and dismisses. The switch controls, through setUIState,
 * whether the three fields can be edited.
 */
package com.solnono.nineletterword

import android.app.Dialog
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

import com.solnono.nineletterword.databinding.DialogTargetBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class TargetDialogFragment : DialogFragment() {
    private var _binding: DialogTargetBinding? = null
    /**
     * Throws if read before onCreateDialog has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DialogTargetBinding.inflate(requireActivity().layoutInflater)
        // Loaded once here, not in onStart, so edits survive the app going to the background.
        loadTargets()
        val dialogBuilder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.target_dialog_title)
            .setPositiveButton("OK", null)
            .setNeutralButton("Cancel", null)
            .setView(binding.root)
        return dialogBuilder.create()
    }

    override fun onStart() {
        super.onStart()
        // The switch was already set by loadTargets before its listener is attached below, so this
        // call applies the initial enabled state.
        setUIState()
        val dialog = dialog as AlertDialog? // Override the Handler behaviour to prevent dialog
        // from closing when validation doesn't pass
        if (dialog != null) {
            // The null check covers a dialog whose buttons have not been created yet.
            val positiveButton: Button? = dialog.getButton(Dialog.BUTTON_POSITIVE)
            positiveButton?.setOnClickListener {
                if (binding.TargetSwitch.isChecked) {
                    // Targets must be whole numbers and strictly rising, for example 10, 20, 30
                    // passes but 10, 10, 30 does not. Fields that are empty or too large for an Int
                    // are tested first so toInt is never reached on them.
                    if (binding.GoodText.text.toString().toIntOrNull() == null ||
                        binding.VeryGoodText.text.toString().toIntOrNull() == null ||
                        binding.ExcellentText.text.toString().toIntOrNull() == null ||
                        binding.GoodText.text.toString()
                            .toInt() >= binding.VeryGoodText.text.toString().toInt() ||
                        binding.VeryGoodText.text.toString()
                            .toInt() >= binding.ExcellentText.text.toString().toInt()
                    ) {
                        // The warning opens as a second dialog over this one, and the target
                        // dialog stays open for correction.
                        MaterialAlertDialogBuilder(requireContext())
                            .setMessage(
                                getString(
                                    R.string.target_warning,
                                    getString(R.string.target_good),
                                    getString(R.string.target_excellent)
                                )
                            )
                            .setPositiveButton("OK", null)
                            .show()
                    } else {
                        saveTargets()
                    }
                } else {
                    // With targets off, the fields are not validated, so saveTargets may store
                    // unparseable text as 0.
                    saveTargets()
                }
            }
        }
        binding.TargetSwitch.setOnCheckedChangeListener { _, _ ->
            setUIState()
        }
    }

    private fun setUIState() {
        binding.GoodText.isEnabled = binding.TargetSwitch.isChecked
        binding.VeryGoodText.isEnabled = binding.TargetSwitch.isChecked
        binding.ExcellentText.isEnabled = binding.TargetSwitch.isChecked
    }

    private fun loadTargets() {
        binding.TargetSwitch.isChecked = MainActivity.targetEnabled
        binding.GoodText.setText(MainActivity.good.toString())
        binding.VeryGoodText.setText(MainActivity.veryGood.toString())
        binding.ExcellentText.setText(MainActivity.excellent.toString())
    }

    private fun saveTargets() {
        MainActivity.targetEnabled = binding.TargetSwitch.isChecked
        MainActivity.good = binding.GoodText.text.toString().toIntOrNull() ?: 0
        MainActivity.veryGood = binding.VeryGoodText.text.toString().toIntOrNull() ?: 0
        MainActivity.excellent = binding.ExcellentText.text.toString().toIntOrNull() ?: 0
        // Cancel sends no result and leaves the MainActivity fields untouched, so a listener keyed
        // on TAG only hears about saved changes.
        setFragmentResult(TAG, bundleOf("dialogResult" to "OK"))
        dismiss()
    }

    companion object {
        const val TAG = "TargetDialog"
    }
}
