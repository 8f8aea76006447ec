/*
 * Builds a RecyclerView item whose data binding receives a string and the holder itself, and whose
 * container hosts one OutlineSettingsView. create inflates the layout and hands the binding to the
 * constructor. Its init attaches parent and context, takes the adapter from the parent
 * RecyclerView, then inserts the settings view once. Later bind calls only push a new string
 * through bindText.
 */
package app.viewholder

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import adapter.CustomMultiItemAdapter
import base.BaseHolder
import callback.SettingsCallback
import app.databinding.BindingBase
import ui.outline.OutlineSettingsView
import java.util.HashMap

class EventViewHolder(parent: ViewGroup, view: View?, binding: ViewDataBinding) : BaseHolder(view), View.OnClickListener {

    companion object {
        fun create(parent: ViewGroup): EventViewHolder {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), 2131493013, parent, false)
            val view = binding.root
            return EventViewHolder(parent, view, binding)
        }
    }

    val binding: BindingBase

    /**
     * Order matters here: the context must be attached before addEventView calls
     * holderContext()!!, and the parent must be a RecyclerView whose adapter is a
     * CustomMultiItemAdapter, or the casts throw ClassCastException.
     */
    init {
        this.binding = binding as BindingBase
        attachParent(parent)
        attachContext(parent.context)
        setAdapter((getParentView() as RecyclerView).getAdapter() as CustomMultiItemAdapter)
        initLayout()
        initListeners()
        addEventView()
    }

    private fun initLayout() {

    }

    private fun initListeners() {

    }


    /**
     * A non-String item fails this cast with ClassCastException, while null is passed on to
     * bindText.
     */
    override fun bind(item: Any?) {
        bindText(item as String?)
    }

    fun addEventView() {
        // Clearing first keeps exactly one settings view in the container even if this method runs
        // again.
        binding.eventContainer.removeAllViews()
        val context = holderContext()!!
        val eventDetailView = OutlineSettingsView(context)
        eventDetailView.callback = DataCallback()

        val layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        layoutParams.gravity = Gravity.TOP

        binding.eventContainer.addView(eventDetailView, layoutParams)
        binding.contentView.visibility = View.VISIBLE
    }




    fun bindText(item: String?) {
        binding.setVariable(2, item)
        binding.setVariable(4, this)
        // Flushing here applies the new string to the views within this call instead of waiting
        // for the next frame.
        binding.executePendingBindings()
    }




    override fun onClick(v: View) {

    }

    // Results delivered by the event view are ignored here
    class DataCallback : SettingsCallback {
        override fun onSettingsChanged(result: HashMap<*, *>?) {
        }
    }
}
