/*
 * Collects nine letters for a custom puzzle, one per EditText in a 3x3 grid. onCreateDialog
 * inflates the binding, makes each field move focus right once it has text, and builds the dialog
 * with no button handlers. onStart then attaches the Load and Reset handlers. Load runs
 * checkLetters, which either asks to confirm a full set or offers to fill the blank fields
 * randomly and press Load again. Confirming calls saveLetters, which stores the letters in
 * MainActivity.CustomLetters, posts a result under TAG and dismisses.
 */
package com.solnono.nineletterword

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.solnono.nineletterword.databinding.DialogLoadCustomBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class CustomPuzzleDialogFragment : DialogFragment() {

    private var _binding: DialogLoadCustomBinding? = null
    /**
     * Throws if read before onCreateDialog assigns _binding.
     */
    private val binding get() = _binding!!
    companion object {
        const val TAG = "CustomPuzzleDialog"
    }
    /**
     * This order, row by row and left to right, is the order the letters are joined in
     * checkLetters and saveLetters.
     */
    private val letterFieldIds: Array<Int> = arrayOf(R.id.TopL_Text, R.id.TopC_Text, R.id.TopR_Text,
                  R.id.MidL_Text, R.id.MidC_Text, R.id.MidR_Text,
                  R.id.BottomL_Text, R.id.BottomC_Text, R.id.BottomR_Text)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        _binding = DialogLoadCustomBinding.inflate(requireActivity().layoutInflater)

        //have the keyboard move to next field automatically; added once here, since onStart runs
        // again after every stop
        for (fieldId in letterFieldIds) {
            binding.root.findViewById<EditText>(fieldId).addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    binding.root.findViewById<EditText>(fieldId)?.let {
                        if (it.length() > 0) {
                            // focusSearch returns null when nothing lies to the right, so after
                            // the last field focus stays where it is.
                            it.focusSearch(View.FOCUS_RIGHT)?.requestFocus()
                        }

                    }
                }
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(s: Editable) {}
            })
        }

        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.load_custom_dialog_title)
            .setPositiveButton("Load", null)
            .setNeutralButton("Cancel", null)
            .setNegativeButton("Reset", null)
            .setView(binding.root)
            .create()
    }

    override fun onStart() {
        super.onStart()

        //override the positive and reset buttons so they don't dismiss the dialog
        val alertDialog = dialog as AlertDialog?
        alertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
            // Handlers set here replace the null listeners passed to the builder, since getButton
            // only returns buttons once the dialog is showing.
            checkLetters(alertDialog)
        }
        alertDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)?.setOnClickListener {
            for (fieldId in letterFieldIds) {
                binding.root.findViewById<EditText>(fieldId).text.clear()
            }
            // After clearing, typing starts again at the top-left field.
            binding.TopLText.requestFocus()
        }
    }

    private fun checkLetters(alertDialog: AlertDialog?) {
        var str = ""
        for (fieldId in letterFieldIds) {
            str += binding.root.findViewById<EditText>(fieldId).text
        }
        // Checks the joined text of all fields, so one blank field with single letters elsewhere
        // gives 8 and leads to the generate prompt.
        if (str.length == 9) {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.load_custom_confirm)
                .setPositiveButton("Yes") { _, _ ->
                    saveLetters()
                }
                .setNegativeButton("No", null)
                .show()
        } else {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.load_custom_generate)
                .setPositiveButton("Yes") { _, _ ->
                    // fill in the remaining spaces and then trigger the positive button again
                    for (fieldId in letterFieldIds) {
                        binding.root.findViewById<EditText>(fieldId).let {
                            if (it.text.isNullOrEmpty()) {
                                val alphabet = 'A'..'Z'
                                // Only blank fields get a letter, so letters already typed stay as
                                // they are.
                                it.setText(alphabet.random().toString())
                            }
                        }
                    }
                    //have to click the button again
                    alertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.performClick()
                }
                .setNegativeButton("No", null)
                .show()
        }
    }

    private fun saveLetters() {
        var str = ""
        for (fieldId in letterFieldIds) {
            str += binding.root.findViewById<EditText>(fieldId).text
        }
        // Uppercasing makes typed lowercase letters match the generated ones.
        MainActivity.CustomLetters = str.uppercase()

        // Notify the host that custom letters are now set, then dismiss.
        setFragmentResult(TAG, bundleOf("dialogResult" to "OK"))
        // This is only reached from the confirm prompt, after a full set of nine letters.
        dismiss()
    }
}
