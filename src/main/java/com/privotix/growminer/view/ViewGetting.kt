package com.privotix.growminer.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ScrollView
import android.widget.TextView

/**
 * The read-only counterpart of VeiwSetting. A null view reads as 0f or false.
 */
object ViewGetting {
    fun Alpah(view:View?):Float { return view?.alpha ?: 0f }

    fun Visible(view:View?):Boolean { return view?.visibility == View.VISIBLE }

    fun x(view:View?):Float { return view?.x ?: 0f }

    fun y(view:View?):Float { return view?.y ?: 0f }

    fun ScaleX(view:View?):Float { return view?.scaleX ?: 0f }

    /**
     * Float because callers scale it straight into R_H(Float). It is 0f before the text is laid out.
     */
    fun T_Line(txtv:TextView?):Float { return (txtv?.lineCount ?: 0).toFloat() }

    fun ScrTop(scrollview:ScrollView?):Boolean { return scrollview != null && !scrollview.canScrollVertically(-1) }

    fun ScrBottom(scrollview:ScrollView?):Boolean { return scrollview != null && !scrollview.canScrollVertically(1) }

    /**
     * The view as it is drawn now, at its own size. A view that is not laid out yet gives null.
     */
    fun BitmapFromView(view:View?):Bitmap?
    {
        if(view==null || view.width==0 || view.height==0) return null
        val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bmp))
        return bmp
    }
}
