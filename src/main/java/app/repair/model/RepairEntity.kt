/*
 * One row's data: styled result text, a type label and a color resource id.
 */
package app.repair.model

import android.text.SpannableString

data class RepairEntity(
    var result: SpannableString,
    val type: String,
    val color: Int
)
