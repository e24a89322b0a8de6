package app.adapter

import android.content.Context
import android.widget.ArrayAdapter

/** Spinner adapter of the banks on the add-card screen: shows each bank's name; [symbols] are their codes, in the same order. */
class BankAdapter(
    context: Context,
    names: List<String>,
    val symbols: List<String>
) : ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, names)
