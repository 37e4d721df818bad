/*
 * Binds each RepairEntity to one list row, writing the entity's type and result into the row's
 * text views and passing the entity's color to the result view through its extension call.
 */
package app.repair.adapter

import app.repair.databinding.ItemRepairBinding
import app.repair.model.RepairEntity
import com.android.oiactsfs.llctsspeed.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import oOOO0Oo0.O000.O000.O0o0oo0

class RepairAdapter : BaseQuickAdapter<RepairEntity, BaseDataBindingHolder<ItemRepairBinding>>(R.layout.irj) {
    override fun convert(holder: BaseDataBindingHolder<ItemRepairBinding>, item: RepairEntity) {
        val binding = holder.dataBinding
        // The holder's binding can be null, and then run skips the whole block and the row keeps
        // whatever it showed before.
        binding?.run {
            type.text = item.type
            result.text = item.result
            result.O0o0oo0(item.color)
        }
    }
}
