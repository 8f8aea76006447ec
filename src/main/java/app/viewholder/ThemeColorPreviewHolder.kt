/*
 * Renders a ThemeColorData entry as a styled card and returns it to MainViewModel on selection.
 * create inflates the layout, and the constructor attaches parent, context and adapter, stores the
 * view model, then sizes the card once for the display mode. bind stores the item and feeds it,
 * the view model and this holder to the data binding. It then sets colors, tiled pattern, bold,
 * shadow and font directly on the views. onThemeSelected passes the stored item to setThemeColor,
 * so a bind must come first.
 */
package app.viewholder

import android.graphics.Color
import android.graphics.Shader
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import adapter.CustomMultiItemAdapter
import base.BaseHolder
import com.meldatro.apps.leddisplay.data.ThemeColorData
import common.utils.FontLookup
import common.utils.ViewUtils
import app.databinding.ThemeColorItemBase
import graphics.TileDrawable
import logging.Logger
import global.Globals
import helper.ObjectHelper
import viewmodel.MainViewModel

class ThemeColorPreviewHolder(parent: ViewGroup, view: View?, binding: ViewDataBinding,viewModel: MainViewModel?) : BaseHolder(view), View.OnClickListener {

    companion object {
        fun create(parent: ViewGroup,viewModel: MainViewModel?): ThemeColorPreviewHolder {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), 2131493014, parent, false)
            val view = binding.root
            return ThemeColorPreviewHolder(parent, view, binding,viewModel)
        }
    }

    val binding: ThemeColorItemBase
    /**
     * Holds the item from the last bind for onThemeSelected; it is null before any bind.
     */
    var themeColor: ThemeColorData? = null
    val callback: MainViewModel?

    init {
        this.binding = binding as ThemeColorItemBase
        attachParent(parent)
        attachContext(parent.context)
        setAdapter((getParentView() as RecyclerView).getAdapter() as CustomMultiItemAdapter)
        this.callback = viewModel

        // Only init sizes the card, so holders built before a mode change keep their earlier
        // width.
        applyHorizontalWidth()
        initListeners()
    }

    private fun initListeners() {

    }

    private fun applyHorizontalWidth() {
        Logger.log("themeColorMode : ${callback?.settings?.value}")

        // In horizontal mode the item takes half of the screen width
        if (callback?.settings?.value.equals("horizontal")) {
            val widthPx = Globals.INSTANCE.getDisplayMetrics()!!.widthPixels * 0.5f
            val params = binding.cardView.layoutParams
            params.width = widthPx.toInt()
            binding.cardView.layoutParams = params
        }
    }

    override fun bind(item: Any?) {
        bindThemeColor(item as ThemeColorData?)
    }


    fun bindThemeColor(themeColor: ThemeColorData?) {
        this.themeColor = themeColor

        binding.setVariable(5, callback)
        binding.setVariable(2, themeColor)
        binding.setVariable(4, this)
        // The pending bindings are executed first, so the direct view styling that follows comes
        // after them.
        binding.executePendingBindings()

        // Color.parseColor throws unless textColor and bgColor are strings it accepts, such as
        // "#00FF00".
        binding.titleText.setTextColor(Color.parseColor(themeColor?.textColor))
        binding.rootLayout.setBackgroundColor(Color.parseColor(themeColor?.bgColor))
        binding.titleText.text = themeColor?.text

        // A non-empty pattern is resolved to a drawable resource and repeated as a tile. Otherwise
        // the background is set transparent, so a pattern from a previously bound item does not
        // remain on a reused holder.
        if (!ObjectHelper.isEmpty(themeColor?.pattern)) {
            val resId = FontLookup.getPatternResource(holderContext(), themeColor?.pattern)
            val bg = ContextCompat.getDrawable(holderContext()!!, resId)
            binding.colorPreview.background = TileDrawable(bg!!, Shader.TileMode.REPEAT)
        } else {
            binding.colorPreview.setBackgroundResource(android.R.color.transparent)
        }

        // These settings are looked up on each bind, so edits show when items are rebound. A
        // disabled shadow becomes a transparent glow color rather than no glow call.
        ViewUtils.setFontStyle(binding.titleText, if (FontLookup.getBoolean(holderContext(), "IS_TEXT_BOLD",true)) Typeface.BOLD else Typeface.NORMAL)
        if (FontLookup.getBoolean(holderContext(), "IS_TEXT_SHADOW",true)) {
            ViewUtils.setShadowGlow(binding.titleText, ContextCompat.getColor(holderContext()!!, android.R.color.black))
        } else{
            ViewUtils.setShadowGlow(binding.titleText, ContextCompat.getColor(holderContext()!!, android.R.color.transparent))
        }

        ViewUtils.setFontFamily(binding.titleText, FontLookup.getString(holderContext(), "FONT", "system")!!)
    }

    fun onThemeSelected(view: View) {
        // Throws on themeColor!! when nothing non-null has been bound.
        callback?.setThemeColor(themeColor!!)
    }

    override fun onClick(v: View) {

    }

}
